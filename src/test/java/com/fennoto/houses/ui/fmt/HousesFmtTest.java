/*
 * Opens the houses tab of the main screen and checks its project list. The checks cover a first
 * page of 10 rows, load-more to 14, a retry after a failed load-more, and district, status and
 * price filters narrowing the list to one project. They also cover the search box and the banner
 * opening their screens. Each test must run openTab first, because it sets the houses and list
 * fields the helpers read.
 */
package com.fennoto.houses.ui.fmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennoto.common.model.HouseModel;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;
import com.fennoto.houses.ui.act.HouseDetilsAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The houses tab lists the projects page by page, filters them and opens them.
 */
public class HousesFmtTest extends AppTest {

    private HousesFmt houses;
    private RecyclerView list;

    private void openTab() {
        FragmentActivity main = (FragmentActivity) Host.launch();
        // rb_houses comes from the app module's R, while the tab's own views come from this
        // module's R.
        main.findViewById(com.fennoto.biyoufang.R.id.rb_houses).performClick();
        // The fragment is found by type among the activity's fragments, and get() throws if none
        // is attached.
        houses = (HousesFmt) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HousesFmt).findFirst().get();
        list = houses.getView().findViewById(R.id.recycler_content);
    }

    /** Waits until the list holds that many rows and its refresh has ended. */
    private boolean shows(int rows) {
        SmartRefreshLayout refresh = houses.getView().findViewById(R.id.smart_ref);
        // Requiring the refresh to have ended keeps a row count reached mid-refresh from passing.
        return Host.waitFor(() -> names().size() == rows && !refresh.isRefreshing());
    }

    private List<String> names() {
        // Names are read from the adapter's data, not from laid-out rows, so rows that are off
        // screen count too.
        return ((BaseQuickAdapter<HouseModel, ?>) list.getAdapter()).getData().stream()
                .map(HouseModel::getProjectName).collect(Collectors.toList());
    }

    /**
     * Unlike the map test's pick, this one does not settle afterwards; callers wait through
     * shows().
     */
    private void pick(int opener, int index) {
        houses.mFitterView.findViewById(opener).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsProjectsAndLoadsTheNextPageAtTheEnd() {
        openTab();
        assertTrue(shows(10));

        // Scrolling to position 11 reaches the end of the first page and loads the next, bringing
        // the names to 14.
        list.scrollToPosition(11);

        assertTrue(Host.waitFor(() -> names().size() == 14));
        list.scrollToPosition(15);
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(15) != null));
        // Row 15 opens project p14. The started intent is read without launching it.
        list.findViewHolderForAdapterPosition(15).itemView.performClick();
        assertEquals("p14", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("projectId"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        openTab();
        assertTrue(shows(10));
        // Requests go to an unresolvable host, so this load-more fails and shows a toast.
        System.setProperty("api.base.url", "http://offline.invalid/");
        int toasts = ShadowToast.shownToastCount();
        list.scrollToPosition(11);
        assertTrue(Host.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        Host.settle(600);

        System.setProperty("api.base.url", server.baseUrl());
        // Scrolling to the top and back down loads more again. Reaching 14 names shows the failed
        // page was fetched on the retry.
        list.scrollToPosition(0);
        Host.settle(100);
        list.scrollToPosition(11);

        assertTrue(Host.waitFor(() -> names().size() == 14));
    }

    @Test
    public void statusPriceAndDistrictFiltersNarrowTheList() {
        openTab();
        assertTrue(shows(10));

        // Each filter applies on top of the earlier ones: district 2 gives 5 rows, status 5 of
        // those gives 2, and price 2 gives 1.
        pick(R.id.linear_address, 2);
        assertTrue(shows(5));
        pick(R.id.linear_status, 5);
        assertTrue(shows(2));
        pick(R.id.linear_price, 2);

        assertTrue(shows(1));
        assertEquals("良渚玉鸣苑 一期", names().get(0));
        // After picking, the price label shows the chosen range.
        assertEquals("1-2万", ((TextView) houses.mFitterView.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void searchBoxOpensSearchAndBannerOpensTheProjectAsFromTheBanner() {
        openTab();
        // The search box starts HouseSearchAct rather than searching in place.
        houses.getView().findViewById(R.id.edt_search).performClick();
        assertEquals("com.fennoto.houses.ui.act.HouseSearchAct",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The banner's first child is its ViewPager. Its pages appear only after the banner data
        // loads, hence the wait.
        ViewPager pages = (ViewPager) houses.banAdv.getChildAt(0);
        assertTrue(Host.waitFor(() -> pages.getChildCount() > 0));

        pages.getChildAt(0).performClick();

        HouseDetilsAct detail = Host.next();
        // A project opened from the banner arrives with source type 3.
        assertEquals(3, detail.mSourceType);
    }
}
