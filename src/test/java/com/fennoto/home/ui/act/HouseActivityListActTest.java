/*
 * Exercises the activity list screen reached from the home tab: paging by scroll, pull-to-refresh
 * and opening a row. It also covers recovery from a failed load-more, an offline refresh, and a
 * failed retry through the loading layout's error views.
 */
package com.fennoto.home.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennoto.home.R;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The activity section's "more" lists the activities ten a page; a row opens its page.
 */
public class HouseActivityListActTest extends AppTest {

    /** The home tab's activity section, its "more". */
    private static Activity open() {
        // Waits for all four home sections, checks that the first is the activity section, and
        // taps its "more" link; Host.next() returns the screen it started.
        Activity main = Host.launch();
        RecyclerView sections = main.findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> sections.getAdapter().getItemCount() == 4 && sections.getChildCount() > 0));
        assertEquals("楼盘活动", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_class_name)).getText().toString());
        sections.getChildAt(0).findViewById(R.id.tv_more).performClick();
        return Host.next();
    }

    @Test
    public void activitiesLoadPageByPageUntilTheLastRefreshAndOpenTheirPage() {
        Activity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        // The first page holds ten rows, and the initial refresh must be over before scrolling.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));

        // A large scroll reaches the end whatever the row height, which asks for the next page.
        rows.scrollBy(0, 100000);
        // The second page adds the last two rows, twelve in all.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 12));
        Host.settle(600);
        rows.scrollBy(0, 100000);
        Host.settle(600);
        // Another scroll to the end adds nothing: there is no third page and no repeated rows.
        assertEquals(12, rows.getAdapter().getItemCount());

        rows.scrollToPosition(0);
        refresh.autoRefresh();
        // Refresh replaces the list with the first page instead of appending to it.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0));

        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first row is activity a05, opened with its page URL, actType 1 and its id.
        assertEquals(server.baseUrl() + "pages/activity-a05.html", opened.getStringExtra("url"));
        assertEquals(1, opened.getIntExtra("actType", 0));
        assertEquals("a05", opened.getStringExtra("id"));
    }

    @Test
    public void aFailedLoadMoreOrRefreshIsAskedForAgainWithoutLosingOrRepeatingActivities() {
        Activity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        LoadingLayout loading = list.findViewById(R.id.loadingview);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));

        // Port 1 on localhost refuses connections, so the next load-more fails with the
        // connection-error toast.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        rows.scrollBy(0, 100000);
        assertTrue(Host.waitFor(() -> "连接网络错误".equals(ShadowToast.getTextOfLatestToast())));
        Host.settle(600);
        System.setProperty("api.base.url", server.baseUrl());
        // Moving up a little first lets the following scroll reach the end again and repeat the
        // load-more.
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        // Exactly twelve rows: the page that failed is loaded, neither lost nor added twice.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 12));

        System.setProperty("api.base.url", "http://offline.invalid/");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network plus an unresolvable host turns the refresh into the no-network state.
        shadowOf(network).setActiveNetworkInfo(null);
        rows.scrollToPosition(0);
        refresh.autoRefresh();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.No_Network));
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        // Tapping the no-network view retries, and the refused port now gives the error state.
        loading.getChildAt(LoadingLayout.No_Network).performClick();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));
        System.setProperty("api.base.url", server.baseUrl());
        // The error view's retry against the real server succeeds and shows the first page again,
        // ten rows.
        loading.getChildAt(LoadingLayout.Error).performClick();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Success));
        assertEquals(10, rows.getAdapter().getItemCount());
    }
}
