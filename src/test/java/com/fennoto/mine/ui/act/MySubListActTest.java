/*
 * Drives the subscriptions list opened from the mine tab: listing and cancelling the seeded
 * subscription, retrying after a failed refresh, and paging in tens. subscribe() posts a
 * subscription through the API with a blocking call, so the server holds it before the list loads.
 * subscriptions() opens the list and returns the new activity. The paging tests add 9, 10 or 11
 * subscriptions to the seeded one so that the total lands on, or just past, a page boundary.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.fennoto.common.api.AppApiService;
import com.fennoto.common.model.req.SubscriptionProjectModel;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.ret.http.api.ServiceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The member's subscriptions, ten a page, and cancelling one.
 */
public class MySubListActTest extends AppTest {

    private static Activity subscriptions(Activity main) {
        main.findViewById(R.id.rb_mine).performClick();
        Host.settle(300);
        main.findViewById(R.id.tv_sub_house).performClick();
        return Host.next();
    }

    @Test
    public void listsTheSubscriptionAndCancelsIt() {
        Activity list = subscriptions(Host.login(Host.ORDINARY));
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        // The single seeded subscription is expected to show its notice type and the receiving
        // phone number.
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1));
        assertTrue(Host.texts(rows).containsAll(java.util.Arrays.asList("开盘通知", "接收手机号13800000001")));

        // The row button opens a confirmation dialog whose submit cancels the subscription.
        // Because nothing is left, the loading layout must switch to Empty, and the toast reports
        // success.
        rows.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        Host.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();

        LoadingLayout loading = list.findViewById(R.id.loading_content);
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Empty));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    private static void subscribe(String projectId) {
        SubscriptionProjectModel model = new SubscriptionProjectModel();
        model.setSubscriptionType(2);
        model.setProjectId(projectId);
        model.setPhoneNumber("13800000001");
        ServiceManager.create(AppApiService.class).projectSubscription(model).blockingFirst();
    }

    @Test
    public void aReloadAfterAFailedRefreshListsTheSubscriptionOnce() {
        Activity list = subscriptions(Host.login(Host.ORDINARY));
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        LoadingLayout loading = list.findViewById(R.id.loading_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_ref);
        // Waiting for the first refresh to end lets autoRefresh() below start a fresh one.
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1 && !refresh.isRefreshing()));

        // Same failing-refresh pattern as the consultants list; a count of 1 after the retry shows
        // the reload did not append a duplicate.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        refresh.autoRefresh();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));
        System.setProperty("api.base.url", server.baseUrl());
        loading.getChildAt(LoadingLayout.Error).performClick();

        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Success));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyLastPageKeepsTheListAndAFailedLoadMoreAsksForItsPageAgain() {
        Activity main = Host.login(Host.ORDINARY);
        // Nine added plus the seeded one make exactly ten, a full first page. Scrolling to its end
        // asks for page two, which comes back empty. The list must keep its ten rows and stay in
        // Success rather than switch to Empty.
        for (int i = 1; i <= 9; i++) {
            subscribe(String.format("p%02d", i));
        }
        Activity list = subscriptions(main);
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_ref);
        LoadingLayout loading = list.findViewById(R.id.loading_content);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));
        rows.scrollToPosition(9);
        Host.settle(1000);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(LoadingLayout.Success, loading.getStatus());

        // A tenth addition makes eleven, and the refresh reloads page one, so page two now holds
        // one item. The load-more for it fails; after scrolling away and back, the retry must ask
        // for page two again, ending at eleven.
        subscribe("p10");
        rows.scrollToPosition(0);
        refresh.autoRefresh();
        Host.settle(1000);
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        rows.scrollToPosition(9);
        Host.settle(1000);
        System.setProperty("api.base.url", server.baseUrl());
        rows.scrollToPosition(0);
        Host.settle(300);
        rows.scrollToPosition(9);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 11));
        assertEquals(LoadingLayout.Success, loading.getStatus());
    }

    @Test
    public void loadsTheNextPageAtTheEndAndStopsAfterTheLast() {
        Activity main = Host.login(Host.ORDINARY);
        // Eleven added plus the seeded one make twelve: ten on page one and two on page two.
        for (int i = 1; i <= 11; i++) {
            subscribe(String.format("p%02d", i));
        }
        Activity list = subscriptions(main);
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_ref);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));

        rows.scrollToPosition(9);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 12));
        // Lets the second page settle before scrolling to the new end. That scroll asks for a
        // third page, which must add nothing and leave the status at Success.
        Host.settle(600);
        rows.scrollToPosition(11);
        Host.settle(1000);

        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals(LoadingLayout.Success, ((LoadingLayout) list.findViewById(R.id.loading_content)).getStatus());
    }
}
