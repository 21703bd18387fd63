/*
 * Checks the mine tab for a logged-out member, an ordinary member and an enabled consultant, who
 * gets the consultant fragment instead. It also covers the privacy and points pages, clearing the
 * cache, the update dialog and logout. mine() finds whichever of the two fragments the activity
 * holds. openedTitle() waits for the next started page and reads its title. tap() searches a view
 * tree depth first for a TextView whose whole text matches, and clicks the first one found.
 */
package com.fennoto.mine.ui.fmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.mine.ui.act.LoginAct;
import com.fennoto.ret.http.retrofit.TokenManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab: the logged-out and logged-in member, the consultant tab, the privacy and points
 * pages, clearing the cache, the update check and logout.
 */
public class MineFmtTest extends AppTest {

    private static FragmentActivity mineTab(Activity main) {
        main.findViewById(R.id.rb_mine).performClick();
        Host.settle(300);
        return (FragmentActivity) main;
    }

    /** The app started, its update check answered (its dialog first), on the mine tab. */
    private static FragmentActivity launchedMineTab() {
        Activity main = Host.launch();
        // Waiting for the automatic update dialog ensures the launch check has answered before the
        // version row is read or tapped.
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        return mineTab(main);
    }

    private static Fragment mine(FragmentActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFmt || f instanceof DynatownFmt).findFirst().get();
    }

    /** The title of the page the app opens next. */
    private static String openedTitle() {
        assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return ((TextView) Host.next().findViewById(R.id.title_tv)).getText().toString();
    }

    /** Taps the view under root that shows the text. */
    private static boolean tap(View root, String text) {
        // The match is on the whole text, and a TextView is checked before any children.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        // The loop stops at the first child subtree that reports a click.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void showsTheLoggedOutThenTheLoggedInMember() {
        FragmentActivity main = launchedMineTab();
        assertEquals("请登录", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        // Logged out, a member-only entry must lead to the login page instead.
        main.findViewById(R.id.tv_sub_house).performClick();
        assertTrue(Host.next() instanceof LoginAct);

        FragmentActivity signedIn = mineTab(Host.login(Host.ORDINARY));
        TextView phone = signedIn.findViewById(R.id.tv_phone);

        assertTrue(mine(signedIn) instanceof MineFmt);
        // The phone replaces the placeholder only once the member info has loaded.
        assertTrue(Host.waitFor(() -> "13800000001".equals(phone.getText().toString())));
    }

    @Test
    public void anEnabledConsultantGetsTheConsultantTab() {
        FragmentActivity main = mineTab(Host.login(Host.CONSULTANT));

        assertTrue(Host.waitFor(() -> mine(main) instanceof DynatownFmt && mine(main).isVisible()));
        TextView points = mine(main).getView().findViewById(R.id.tv_jf);
        // The points arrive asynchronously after the consultant tab is shown.
        assertTrue(Host.waitFor(() -> "860".equals(points.getText().toString())));
    }

    @Test
    public void opensThePrivacyAndPointsPages() {
        launchedMineTab().findViewById(R.id.linear_privacy).performClick();
        assertEquals("隐私条款", openedTitle());

        FragmentActivity main = mineTab(Host.login(Host.CONSULTANT));
        assertTrue(Host.waitFor(() -> mine(main) instanceof DynatownFmt && mine(main).getView() != null));
        // The consultant tab asks for its permissions first.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        mine(main).getView().findViewById(R.id.relat_des).performClick();
        assertEquals("积分说明", openedTitle());
    }

    @Test
    public void clearsTheCache() {
        launchedMineTab().findViewById(R.id.linear_hc).performClick();

        assertTrue(Host.waitFor(() -> "清理完成！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void offersTheNewerVersionOnTheHomeTabAndFromTheVersionRow() {
        FragmentActivity main = launchedMineTab();
        AlertDialog automatic = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.1.0", shadowOf(automatic).getTitle().toString());
        // The version row must already show the newer version found by the launch check.
        assertEquals("最新版本 V 1.1.0", ((TextView) main.findViewById(R.id.tv_vsesion_info)).getText().toString());
        main.findViewById(R.id.linear_version).performClick();

        // Tapping the row must open a second dialog, a different instance from the automatic one.
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != automatic));
    }

    @Test
    public void withoutACheckResultTheVersionRowSaysItIsTheLatest() {
        // A base URL whose host cannot resolve leaves no check result, so the version row must
        // toast that this is the latest version.
        System.setProperty("api.base.url", "http://offline.invalid/");
        mineTab(Host.launch()).findViewById(R.id.linear_version).performClick();

        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsOutAfterConfirmation() {
        Activity main = mineTab(Host.login(Host.ORDINARY));
        main.findViewById(R.id.linear_out_login).performClick();
        // Cancel must keep the session. Confirm below must log out, finish the main activity and
        // open login.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertTrue(TokenManager.getInstance().isLogin());

        main.findViewById(R.id.linear_out_login).performClick();
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));

        assertTrue(Host.waitFor(() -> !TokenManager.getInstance().isLogin()));
        assertTrue(main.isFinishing());
        assertTrue(Host.next() instanceof LoginAct);
    }
}
