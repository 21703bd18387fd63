/*
 * Opens the consultants list from the mine tab of a logged-in ordinary member and checks each row
 * action by the intent it starts or the clipboard it fills. It then checks that a retry after a
 * failed refresh does not duplicate rows. consultants() drives the navigation and returns the next
 * activity. started() pops the next intent the application recorded, so each call consumes one
 * intent and the calls must follow the taps in order.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The member's consultants: call, copy the WeChat number, save as contact, open one.
 */
public class MyDynatownActTest extends AppTest {

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity consultants(Activity main) {
        main.findViewById(R.id.rb_mine).performClick();
        // Gives the tab switch time to run before the entry row is tapped.
        Host.settle(300);
        main.findViewById(R.id.tv_my_dynatown).performClick();
        return Host.next();
    }

    @Test
    public void listsTheConsultantsAndCallsCopiesSavesAndOpensOne() {
        Activity list = consultants(Host.login(Host.ORDINARY));
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        // Two rows are expected from the fixture data; the wait covers the asynchronous load.
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 2));
        assertTrue(Host.texts(rows).containsAll(Arrays.asList("陈思远", "西溪云庐", "刘晓峰")));
        View row = rows.getChildAt(0);

        row.findViewById(R.id.relat_call_phone).performClick();
        // The call button must start a dial intent carrying the number; started() consumes it, so
        // the next assertion sees the save-contact intent.
        assertEquals("tel:13700001111", started().getDataString());
        row.findViewById(R.id.relat_sava).performClick();
        assertEquals("陈思远", started().getStringExtra(ContactsContract.Intents.Insert.NAME));
        // Copying the WeChat id is expected to show a dialog; the settle lets it appear before the
        // clipboard and the dialog are read.
        row.findViewById(R.id.relat_wc).performClick();
        Host.settle(300);
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("chensiyuan88", clipboard.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Host.settle(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Tapping the row itself must open the detail page with the consultant id as the "id"
        // extra; the first row is expected to carry c02.
        row.performClick();
        assertEquals("c02", started().getStringExtra("id"));
    }

    @Test
    public void aReloadAfterAFailedRefreshListsEachConsultantOnce() {
        Activity list = consultants(Host.login(Host.ORDINARY));
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        LoadingLayout loading = list.findViewById(R.id.loading_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_ref);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 2 && !refresh.isRefreshing()));

        // Points the API at a local port where requests fail, so the pull-to-refresh ends in the
        // Error state. The URL is restored before the retry so that only the retry succeeds; the
        // test relies on the property being read at each request.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        refresh.autoRefresh();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));
        System.setProperty("api.base.url", server.baseUrl());
        // The Error view is the child at index LoadingLayout.Error, and clicking it retries. An
        // item count of 2 rather than 4 shows the reload replaced the earlier rows instead of
        // appending to them.
        loading.getChildAt(LoadingLayout.Error).performClick();

        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Success));
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
