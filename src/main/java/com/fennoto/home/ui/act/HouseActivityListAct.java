package com.fennoto.home.ui.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.home.R;
import com.fennoto.home.R2;
import com.fennoto.home.ui.actions.HouseAction;
import com.fennoto.home.ui.adapter.HouseActivityListAdapter;
import com.fennoto.home.ui.stores.HouseStore;
import com.fennoto.home.view.SpacesItemDecoration;
import com.fennoto.ret.http.exception.ExceptionEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动
 */
public class HouseActivityListAct extends BaseFluxActivity<HouseStore, HouseAction> {

    /**
     * Created in initData and reused, so updateView's replace and add keep acting on the list the
     * RecyclerView shows.
     */
    HouseActivityListAdapter houseActivityAdapter;

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.loadingview)
    LoadingLayout loadingview;

    /**
     * pageNo is the page whose data is on screen; cPageNo is the page just asked for, and it is
     * copied back into pageNo only on a successful result.
     */
    private int pageNo = 1;//当前页
    private int cPageNo = 1;//请求页

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("活动");
        houseActivityAdapter = new HouseActivityListAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.setAdapter(houseActivityAdapter);
        loadingview.setStatus(LoadingLayout.Success);
        recyclerContent.addItemDecoration(new SpacesItemDecoration(30));
    }

    @Override
    public void setListener() {
        // A pull to refresh starts again from page 1.
        smartRefresh.setOnRefreshListener((refreshlayout) -> {
            pageNo = 1;
            cPageNo = pageNo;
            getData();
        });
        // Load more asks for the page after pageNo; pageNo moves on only when that page arrives.
        smartRefresh.setOnLoadmoreListener((refreshlayout) -> {
            cPageNo = pageNo + 1;
            getData();
        });
        // Starts the first load as soon as the listeners are set, so the refresh state is already
        // active when the first result arrives.
        smartRefresh.autoRefresh();
        loadingview.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the loading state at once and waits 500 ms before starting again from page
                // 1.
                loadingview.setStatus(LoadingLayout.Loading);
                loadingview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        cPageNo = pageNo;
                        getData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onError(int code, String message, String url) {
        // NO_NETWORK_ERROR shows the no-network page in place of the base class handling; every
        // other code goes to super.
        if (code == ExceptionEngine.NO_NETWORK_ERROR) {
            loadingview.setStatus(LoadingLayout.No_Network);
        } else {
            super.onError(code, message, url);
        }
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", cPageNo);
        map.put("limit", Contents.limit);
        actionsCreator().getHouseActivity(this, map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_house_act_list;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // A successful event for any url other than "home_activity" changes nothing here, while any
        // failed event closes the refresh and load-more indicators.
        if (event.code == Constants.NOT_CODE) {
            if ("home_activity".equals(event.url)) {
                pageNo = cPageNo;
                List list = (List) event.data;
                // Page 1 replaces the adapter list, also when the error view's reload asked for it
                // with no refresh running; a later page is appended.
                if (cPageNo == 1) {
                    houseActivityAdapter.replace(list);
                } else {
                    houseActivityAdapter.add(list);
                }
                // A page with fewer than 10 items turns load more off; 10 or more turns it back
                // on.
                if (list.size() < Contents.limit) {
                    smartRefresh.setEnableLoadmore(false);
                } else {
                    smartRefresh.setEnableLoadmore(true);
                }
                // The adapter's total count, not the size of this page, decides between the empty
                // and success states.
                if (houseActivityAdapter.getItemCount() == 0) {
                    loadingview.setStatus(LoadingLayout.Empty);
                } else {
                    loadingview.setStatus(LoadingLayout.Success);
                }
                // Both indicators are closed after a 500 ms delay, because the same handler serves
                // refresh and load more.
                smartRefresh.finishRefresh(500);
                smartRefresh.finishLoadmore(500);
            }
        } else {
            // A reload that fails other than for no network leaves the loading page for the error
            // page, whose tap reloads again.
            if (loadingview.getStatus() == LoadingLayout.Loading) {
                loadingview.setStatus(LoadingLayout.Error);
            }
            smartRefresh.finishRefresh(500);
            smartRefresh.finishLoadmore(500);
        }
    }


}
