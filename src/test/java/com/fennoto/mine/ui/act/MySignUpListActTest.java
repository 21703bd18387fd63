/*
 * Checks the sign-ups list reached from the mine tab. First, one seeded sign-up shows. Then, after
 * eleven activity records are posted through the API, the first page holds ten rows, and a
 * load-more that failed is asked again for the same page, so the eleventh row still arrives.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.fennoto.common.api.AppApiService;
import com.fennoto.common.model.req.ActivityRecommendModel;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.ret.http.api.ServiceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/**
 * The member's activity sign-ups.
 */
public class MySignUpListActTest extends AppTest {

    @Test
    public void listsTheMembersSignUps() {
        Activity main = Host.login(Host.ORDINARY);
        main.findViewById(R.id.rb_mine).performClick();
        Host.settle(300);
        main.findViewById(R.id.tv_sign_up).performClick();
        RecyclerView rows = Host.next().findViewById(R.id.recycler_content);

        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1));
        assertTrue(Host.texts(rows).contains("翡翠湾花园"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        Activity main = Host.login(Host.ORDINARY);
        // Each call blocks until the server answers, so all eleven records with ids a01 to a11
        // exist before the list opens.
        for (int i = 1; i <= 11; i++) {
            ActivityRecommendModel visit = new ActivityRecommendModel();
            visit.setActivityId(String.format("a%02d", i));
            visit.setSourcePort("Android");
            ServiceManager.create(AppApiService.class).getActivityRecord(visit).blockingFirst();
        }
        main.findViewById(R.id.rb_mine).performClick();
        Host.settle(300);
        main.findViewById(R.id.tv_sign_up).performClick();
        Activity list = Host.next();
        RecyclerView rows = list.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_ref);
        // Waiting until the refresh has ended keeps the first-page load from overlapping the
        // load-more below.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));

        // Scrolling to the last of ten rows triggers load-more while requests fail. After the URL
        // is restored, scrolling away and back triggers it again. Reaching eleven items shows the
        // second page was requested again rather than skipped.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        rows.scrollToPosition(9);
        Host.settle(1000);
        System.setProperty("api.base.url", server.baseUrl());
        rows.scrollToPosition(0);
        Host.settle(300);
        rows.scrollToPosition(9);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 11));
    }
}
