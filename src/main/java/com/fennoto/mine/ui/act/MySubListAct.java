/*
 * Shows the user's subscriptions in a paged, pull-to-refresh list, and lets each one be cancelled
 * through a confirmation dialog. Refresh, load-more and the loading layout's reload button each
 * set cPageNo and call getData, which asks the action creator for that page. The reply comes back
 * through updateView and is told apart by event.url. pageNo moves to cPageNo only when a page
 * arrives, so a failed load-more leaves it alone and the next try asks for the same page. A
 * successful cancel starts an automatic refresh, which reloads the list from page 1.
 */
package com.fennoto.mine.ui.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.MySubModel;
import com.fennoto.common.ui.fmt.CancelSubscriptionFmt;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.adapter.MySubListAdapter;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.ret.http.exception.ExceptionEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySubListAct extends BaseFluxActivity<MineStore, MineAction> {

    @BindView(R2.id.loading_content)
    LoadingLayout loadingContent;
    @BindView(R2.id.smart_ref)
    SmartRefreshLayout smartRef;

    /**
     * Starting list handed to the adapter in initData; after that the list changes only through
     * the adapter's replaceData and addData.
     */
    List<MySubModel> models;
    MySubListAdapter mySubListAdapter;


    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * pageNo is the last page whose reply was applied; cPageNo is the page being asked for. For
     * example, once page 2 has loaded, a load-more sets cPageNo to 3 while pageNo stays 2 until
     * the reply arrives.
     */
    private int pageNo = 1;
    private int cPageNo = 1;

    /**
     * Created on the first tap and then reused; each tap gives it new arguments and a new click
     * listener for the item that was tapped.
     */
    CancelSubscriptionFmt subscriptionFmt;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 我的订阅
        initToolbar(getResources().getString(R.string.mine_my_subsc));

        models = new ArrayList<MySubModel>();

        mySubListAdapter = new MySubListAdapter(models);

        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerContent.setAdapter(mySubListAdapter);
    }

    @Override
    public void setListener() {

        // Only the tv_btn child reacts; position indexes the adapter's current data, not the
        // starting models list.
        mySubListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_btn) {
                MySubModel mySubModel = (MySubModel) adapter.getData().get(position);

                if (subscriptionFmt == null) {
                    subscriptionFmt = new CancelSubscriptionFmt();
                }
                Bundle bundle = new Bundle();
                bundle.putString("houseName", mySubModel.getBuildingName());

                // Subscription types 0 and 1 get their own labels; every other value, such as 2 or
                // -1, gets the third label.
                if (mySubModel.getSubscriptionType() == 0) {
                    bundle.putString("msgType", "开盘通知");
                } else if (mySubModel.getSubscriptionType() == 1) {
                    bundle.putString("msgType", "摇号结果通知");
                } else {
                    bundle.putString("msgType", "加推通知");
                }

                subscriptionFmt.setArguments(bundle);

                // The listener captures this item's id. It closes the dialog before sending the
                // cancel request, whose result reaches updateView under "cancelSubscription".
                subscriptionFmt.setSubOnClickListener(v -> {
                    subscriptionFmt.dismiss();
                    actionsCreator().cancelSubscription(this, mySubModel.getId());

                });


                subscriptionFmt.show(getSupportFragmentManager(), "cancelSub");


            }


        });
        // Refresh puts both counters back to 1, so updateView replaces the list instead of
        // appending to it.
        smartRef.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            cPageNo = pageNo;
            getData();
        });
        // Load-more asks for the page after the last one loaded and leaves pageNo as it is until
        // the reply arrives.
        smartRef.setOnLoadmoreListener(refreshLayout -> {
            cPageNo = pageNo + 1;
            getData();
        });
        // Starts the first load as the screen opens, through the refresh listener set just above,
        // so that listener has to be set before this call.
        smartRef.autoRefresh();
        loadingContent.setOnReloadListener(v -> {
            loadingContent.setStatus(LoadingLayout.Loading);
            // Shows Loading first, then after 500 ms reloads from page 1 the same way a refresh
            // does.
            loadingContent.postDelayed(() -> {
                pageNo = 1;
                cPageNo = pageNo;
                getData();
            }, 500);
        });

    }


    /**
     * Sends the requested page and the page size; the result is handled in updateView under
     * "getSubscriptionrecords".
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", cPageNo);
        map.put("limit", Contents.limit);
        actionsCreator().getSubscriptionrecords(this, map);
    }


    @Override
    public void onError(int code, String message, String url) {

        // No network during a pull-to-refresh shows the no-network page; in other cases the base class
        // handles the error.
        if (code == ExceptionEngine.NO_NETWORK_ERROR
                && smartRef.isRefreshing()) {
            loadingContent.setStatus(LoadingLayout.No_Network);
        } else
            super.onError(code, message, url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_my_sub_list;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);


        if (event.code == Constants.NOT_CODE) {
            if ("getSubscriptionrecords".equals(event.url)) {
                // A null list is taken as an empty page.
                List<MySubModel> listData = event.data == null ? new ArrayList<>() : (List<MySubModel>) event.data;


                // The requested page counts as loaded only now, once its data has come back.
                pageNo = cPageNo;

                // Page 1 (a refresh or a reload) replaces the list; a load-more appends to it.
                if (cPageNo == 1) {
                    mySubListAdapter.replaceData(listData);
                } else {
                    mySubListAdapter.addData(listData);
                }

                // Empty only when no subscription is listed at all, not when a load-more page is.
                if (mySubListAdapter.getData().size() == 0) {
                    loadingContent.setStatus(LoadingLayout.Empty);
                } else {
                    loadingContent.setStatus(LoadingLayout.Success);
                }

                // A page shorter than 10 items is the last page, e.g. 7 items turns load-more off.
                if (listData.size() < Contents.limit) {
                    smartRef.setEnableLoadmore(false);
                } else {
                    smartRef.setEnableLoadmore(true);
                }

                // The same handler serves both refresh and load-more, so both indicators are
                // finished.
                smartRef.finishRefresh(500);
                smartRef.finishLoadmore(500);

            } else if ("cancelSubscription".equals(event.url)) {
                showToast("取消成功");
                // Reloads from page 1 so that the cancelled subscription drops out of the list.
                smartRef.autoRefresh();

            }


        } else {
            // The error page is only shown for a failed first-page refresh; no-network errors
            // were already turned into No_Network in onError.
            if (event.code != ExceptionEngine.NO_NETWORK_ERROR &&
                    smartRef.isRefreshing())
                loadingContent.setStatus(LoadingLayout.Error);

            // Both indicators are stopped on failure too, so neither keeps spinning after an
            // error.
            smartRef.finishRefresh(500);
            smartRef.finishLoadmore(500);
        }
    }

    @Override
    protected boolean flux() {
        return true;
    }
}
