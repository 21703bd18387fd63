/*
 * Lists the houses for one status, which show passes in along with the screen title. Each refresh
 * or reload asks HouseAction for the list. The answer returns to updateView as a store event
 * matched by the url "getHouseList", where it replaces or extends the adapter and sets the loading
 * layout to empty or success. Failures become an error page or a no-network page only while a
 * refresh or reload is running. setListener uses the adapter built in initData, so initData must
 * run first.
 */
package com.fennoto.home.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.home.R;
import com.fennoto.home.R2;
import com.fennoto.home.ui.actions.HouseAction;
import com.fennoto.home.ui.adapter.HouseAdapter;
import com.fennoto.home.ui.stores.HouseStore;
import com.fennoto.home.view.HouseItemDecoration;
import com.fennoto.ret.http.exception.ExceptionEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

/**
 * 楼盘列表
 */
public class HouseListAct extends BaseFluxActivity<HouseStore, HouseAction> {

    HouseAdapter houseAdapter;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.loadingview)
    LoadingLayout loadingview;

    /**
     * pageNo is the page last shown and cPageNo the page last asked for; updateView copies cPageNo
     * into pageNo on success and uses cPageNo == 1 to choose replace over append.
     */
    private int pageNo = 1;//当前页
    private int cPageNo = 1;//请求页
    /**
     * Read from the intent extras in initData; getStringExtra gives null for both when the
     * activity was started without show.
     */
    String status, title;

    /**
     * The extra keys put here must match the ones initData reads.
     */
    public static void show(Context context, String status, String title) {
        context.startActivity(new Intent(context, HouseListAct.class)
                .putExtra("status", status)
                .putExtra("title", title));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        status = getIntent().getStringExtra("status");
        title = getIntent().getStringExtra("title");
        initToolbar(title);
        houseAdapter = new HouseAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.setAdapter(houseAdapter);
        recyclerContent.addItemDecoration(new HouseItemDecoration(15));
    }

    @Override
    public void setListener() {
        // Load more is switched off before any request, and nothing in this class turns it back
        // on.
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.setOnRefreshListener((refreshlayout) -> {
            pageNo = 1;
            cPageNo = pageNo;
            getData();
        });
        smartRefresh.setOnLoadmoreListener((refreshlayout) -> {
            // If load more fires, pageNo is advanced before the request, so cPageNo is above 1 and
            // updateView appends the result.
            pageNo++;
            cPageNo = pageNo;
            getData();
        });
        smartRefresh.autoRefresh();

        houseAdapter.setListener(new RecyclerAdapter.AdapterListener<HouseModel>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, HouseModel houseModel, int position) {
                // Opens the detail route with the tapped house's project id, a fixed mSourceType
                // of 2 and an empty mSourceId.
                ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct").withString("projectId", houseModel.getProjectId())
                        .withInt("mSourceType", 2).withString("mSourceId", "").navigation();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, HouseModel houseModel) {

            }

            @Override
            public void onAdapterClick(View v, HouseModel houseModel) {

            }

        });

        // Tapping the error or no-network page shows the loading page and requests again after 500
        // ms without resetting the page counters, so updateView replaces or appends according to
        // the last cPageNo.
        loadingview.setOnReloadListener((v) -> {
            loadingview.setStatus(LoadingLayout.Loading);
            loadingview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 500);
        });

    }


    public void getData() {
        // The request carries only status; the page counters decide only how updateView merges the
        // answer.
        actionsCreator().getHouseList(this, status);
    }

    @Override
    public void onError(int code, String message, String url) {
        // The no-network page is shown only while a refresh or reload is running; otherwise the
        // error goes to the base class.
        if (code == ExceptionEngine.NO_NETWORK_ERROR && (smartRefresh.isRefreshing() || loadingview.getStatus() == LoadingLayout.Loading)) {
            loadingview.setStatus(LoadingLayout.No_Network);
            return;
        }
        super.onError(code, message, url);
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
        if (event.code == Constants.NOT_CODE) {
            if ("getHouseList".equals(event.url)) {
                pageNo = cPageNo;
                List<HouseModel> list = (List<HouseModel>) event.data;
                // Page 1 replaces the list, also when the error view's reload asked for it with
                // no refresh running; a later page is appended.
                if (cPageNo == 1) {
                    houseAdapter.replace(list);
                } else {
                    houseAdapter.add(list);
                }
                // The empty page is chosen from the adapter's total count after the merge, not
                // from the size of this answer alone.
                if (houseAdapter.getItemCount() == 0) {
                    loadingview.setStatus(LoadingLayout.Empty);
                } else {
                    loadingview.setStatus(LoadingLayout.Success);
                }
            }
            // The refresh is closed after 500 ms for every successful event, whatever its url.
            smartRefresh.finishRefresh(500);
        } else {
            // The error page is shown only if the failure comes during a refresh or reload, so
            // content already on screen stays visible.
            if (smartRefresh.isRefreshing() || loadingview.getStatus() == LoadingLayout.Loading) {
                loadingview.setStatus(LoadingLayout.Error);
            }
            smartRefresh.finishRefresh(500);
        }
    }


}
