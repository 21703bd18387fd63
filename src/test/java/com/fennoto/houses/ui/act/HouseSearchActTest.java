/*
 * Exercises the search screen opened from the home tab's search box. Each test types a name and
 * sends the keyboard's search action. The tests then check paging and opening a result, the toast
 * for an empty name, the Empty and Error states of the loading layout, and recovery after failed
 * loads. searchFromHome sets the search and list fields that the tests read afterwards.
 */
package com.fennoto.houses.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The search screen, opened from the home tab's search box, finds projects by name.
 */
public class HouseSearchActTest extends AppTest {

    private HouseSearchAct search;
    private RecyclerView list;

    private void searchFromHome(String name) {
        // Tapping the home screen's left_text view opens the search screen, which is taken from
        // Host.next().
        Host.launch().findViewById(com.fennoto.home.R.id.left_text).performClick();
        search = Host.next();
        list = search.findViewById(R.id.recycler_content);
        EditText box = search.findViewById(R.id.edt_search);
        box.setText(name);
        // Sending IME_ACTION_SEARCH to the box starts the search, as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void findsProjectsByNamePageByPageAndOpensOne() {
        searchFromHome("期");
        SmartRefreshLayout refresh = search.findViewById(R.id.smart_ref);
        // The first page holds 10 rows. Waiting for the refresh to end as well keeps the next
        // scroll from landing mid-refresh.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));

        // Scrolling to the last row loads more, and the second page adds one row, giving 11.
        list.scrollToPosition(9);

        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 11));
        list.scrollToPosition(10);
        // Row 10 is clicked only once its view holder exists after the scroll has laid it out. It
        // opens project p14.
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(10) != null));
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        HouseDetilsAct detail = Host.next();
        assertEquals("p14", detail.projectId);
    }

    @Test
    public void anEmptyNameShowsItsToastAndAnUnknownNameTheEmptyView() {
        // A name of only a space brings up the toast asking for a project name.
        searchFromHome(" ");
        Host.settle(200);
        assertEquals("请输入楼盘名称", ShadowToast.getTextOfLatestToast());

        EditText box = search.findViewById(R.id.edt_search);
        // An unknown name returns no rows, and the loading layout moves to its Empty state.
        box.setText("无此楼盘");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        LoadingLayout loading = search.findViewById(R.id.loading_view);
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Empty));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        searchFromHome("期");
        SmartRefreshLayout refresh = search.findViewById(R.id.smart_ref);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));
        // From here requests go to an unresolvable host, so the load-more at row 9 fails and shows
        // a toast.
        System.setProperty("api.base.url", "http://offline.invalid/");
        int toasts = ShadowToast.shownToastCount();
        list.scrollToPosition(9);
        assertTrue(Host.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        Host.settle(600);

        System.setProperty("api.base.url", server.baseUrl());
        // Scrolling to the top and back to row 9 loads more again. Reaching 11 rows, the same
        // total as a first-try load-more, shows that the retry fetched the second page.
        list.scrollToPosition(0);
        Host.settle(100);
        list.scrollToPosition(9);

        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 11));
    }

    @Test
    public void reloadAfterAFailedRefreshReplacesTheList() {
        searchFromHome("期");
        SmartRefreshLayout refresh = search.findViewById(R.id.smart_ref);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));
        System.setProperty("api.base.url", "http://offline.invalid/");
        EditText box = search.findViewById(R.id.edt_search);
        // Searching again while offline makes the refresh fail and puts the layout in its Error
        // state.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LoadingLayout loading = search.findViewById(R.id.loading_view);
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));

        // The Error constant also serves as the index of the error child view. A retry from it
        // while still offline fails again.
        loading.getChildAt(LoadingLayout.Error).performClick();
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));
        System.setProperty("api.base.url", server.baseUrl());
        loading.getChildAt(LoadingLayout.Error).performClick();

        // Once the server is back, the retry succeeds. Exactly 10 rows follow, so the first page
        // replaced the old rows rather than adding to them.
        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Success));
        Host.settle(200);
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
