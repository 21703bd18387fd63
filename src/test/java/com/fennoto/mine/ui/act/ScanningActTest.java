/*
 * Checks that a consultant's scan icon asks for the camera and, once it is granted, opens the
 * scanner with its viewfinder shown. answerPermissions() plays the system permission dialog. It
 * takes the next started intent as the permission request, gives every permission in it the same
 * result and delivers the answer to the activity, so its calls must follow the requests in order.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.mine.ui.fmt.DynatownFmt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The consultant tab's scan icon asks for the camera; once granted, the scanner is shown.
 */
public class ScanningActTest extends AppTest {

    @Test
    public void theScanIconAsksForTheCameraAndOnceGrantedShowsTheScanner() {
        Activity main = Host.login(Host.CONSULTANT);
        View tab = RregisterDynatownActTest.mineTab(main, DynatownFmt.class);
        answerPermissions(main, false); // the tab asks for its permissions when shown: declined
        tab.findViewById(R.id.left_text).performClick();
        // The scan icon must ask for the camera alone.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), answerPermissions(main, true));
        ScanningAct scan = Host.next();

        assertTrue(Host.texts(scan.getWindow().getDecorView()).contains("扫一扫"));
        assertTrue(scan.findViewById(R.id.viewfinder_view).isShown());
    }

    /** Answers the system's permission dialog the activity opened last; the permissions asked. */
    private static List<String> answerPermissions(Activity main, boolean grant) {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting also updates the application's permission state, so later permission checks see
        // it as held; a denial changes nothing there.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // The result code is RESULT_OK either way; the grant or denial travels in the results
        // array.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return Arrays.asList(names);
    }
}
