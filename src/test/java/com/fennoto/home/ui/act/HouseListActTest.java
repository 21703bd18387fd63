/*
 * Checks the stage project list. The home tab's four stage entries are checked only by the intents
 * they start. A section's "more" link is followed into a real list screen, which is refreshed,
 * reloaded after a failing refresh, and followed from its first row to a project's detail.
 */
package com.fennoto.home.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennoto.home.R;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A stage's projects, from the home tab's four entries and a section's "more".
 */
public class HouseListActTest extends AppTest {

    @Test
    public void aStageListsItsProjectsRefreshesAndARowOpensTheProject() {
        Activity main = Host.launch();
        List<String> stages = new ArrayList<>();
        // Each click's intent is taken off the started-activity queue before the next click, so
        // the list keeps the entry order and none of these screens is ever created.
        for (int entry : new int[]{R.id.linear_publicity, R.id.linear_register, R.id.linear_yaohao, R.id.linear_upcoming_sale}) {
            main.findViewById(entry).performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            stages.add(opened.getStringExtra("status") + opened.getStringExtra("title"));
        }
        assertEquals(Arrays.asList("1销售公示", "2正在登记", "3即将摇号", "0即将开盘"), stages);

        RecyclerView sections = main.findViewById(R.id.recycler_content);
        // Child 1 is clicked next, so the wait needs laid-out children as well as the four adapter
        // items.
        assertTrue(Host.waitFor(() -> sections.getAdapter().getItemCount() == 4 && sections.getChildCount() > 1));
        sections.getChildAt(1).findViewById(R.id.tv_more).performClick();
        Activity list = Host.next();
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 2));
        assertEquals("销售公示", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(Host.texts(rows).containsAll(Arrays.asList("江晖府", "良渚玉鸣苑 二期")));

        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        // autoRefresh starts the refresh on a later looper turn; waiting for it to begin keeps the
        // following wait for its end from passing at once.
        refresh.autoRefresh();
        assertTrue(Host.waitFor(refresh::isRefreshing));
        assertTrue(Host.waitFor(() -> !refresh.isRefreshing()));
        // Two items after the refresh means the reload replaced the rows instead of adding to
        // them.
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fennoto.houses.ui.act.HouseDetilsAct", opened.getComponent().getClassName());
        assertEquals("p05", opened.getStringExtra("projectId"));
    }

    @Test
    public void aReloadAfterAFailedRefreshShowsTheProjectsOnce() {
        Host.launch().findViewById(R.id.linear_publicity).performClick();
        Activity list = Host.next();
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        LoadingLayout loading = list.findViewById(R.id.loadingview);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 2 && !refresh.isRefreshing()));

        // Nothing answers on this local port, so the refresh and the first retry both fail; the
        // test relies on each request reading this property again.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        refresh.autoRefresh();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));
        // LoadingLayout's status constant doubles as the index of its error view, and clicking
        // that view is the retry.
        loading.getChildAt(LoadingLayout.Error).performClick();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));
        System.setProperty("api.base.url", server.baseUrl());
        loading.getChildAt(LoadingLayout.Error).performClick();

        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Success));
        // Still two items after a failed refresh and two retries, so the failures left no rows
        // behind and the success added none twice.
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
