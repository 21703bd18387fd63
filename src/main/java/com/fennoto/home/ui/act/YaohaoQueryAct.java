/*
 * Shows a paged list of lottery registrations in one of two modes chosen by is_my_yaohao: a search
 * by registration or ID number, or the user's own subscribed registrations. The refresh and
 * load-more listeners set cPageNo and call getData, which sends a request through the HouseAction
 * creator. Results come back as store events in updateView, which commits cPageNo into pageNo and
 * then replaces or appends adapter data. The subscribe and cancel dialogs fire actions whose
 * success triggers a fresh reload. setListener relies on the adapter built in initData.
 */
package com.fennoto.home.ui.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.YaoHaoModel;
import com.fennoto.common.model.req.SubscriptionlotteryModel;
import com.fennoto.common.ui.fmt.CancelSubscriptionFmt;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.home.R;
import com.fennoto.home.ui.actions.HouseAction;
import com.fennoto.home.ui.adapter.YaoHaoQueryAdapter;
import com.fennoto.home.ui.fmt.SubscriptionlotteryFmt;
import com.fennoto.home.ui.stores.HouseStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 摇号查询
 */
@Route(path = "/Home/YaohaoQueryAct")
public class YaohaoQueryAct extends BaseFluxActivity<HouseStore, HouseAction> {

    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.loadingview)
    LoadingLayout loadingview;
    /**
     * Both dialogs are created on first use and then reused; updateView dismisses them after their
     * action succeeds.
     */
    SubscriptionlotteryFmt subscriptionlotteryFmt;
    CancelSubscriptionFmt cancelSubscriptionFmt;

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_yaohao_query;
    }


    /**
     * 0 selects the search mode, and any other value selects the "my registrations" mode (see
     * initData).
     */
    @Autowired
    public int is_my_yaohao = 0;

    /**
     * Set to null by route injection when the extra is absent, which is why setListener checks it
     * before filling the search box.
     */
    @Autowired(name = "initKey")
    public String initKey = "";

    /**
     * Optional filter that is sent only in search mode and only when it is non-null.
     */
    @Autowired
    String projectId;


    @BindView(R.id.edt_search)
    EditText edtSearch;

    List<YaoHaoModel> list;
    YaoHaoQueryAdapter yaoHaoQueryAdapter;
    /**
     * pageNo is the last page confirmed by a successful response, and cPageNo is the page being
     * requested. For example, with pageNo 2 a load-more asks for page 3; if it fails, pageNo stays
     * 2 and the next load-more asks for 3 again.
     */
    private int pageNo = 1;
    private int cPageNo = 1;
    private String key = "";
    /**
     * Mode flag used by every listener: 0 for search, 1 for my registrations.
     */
    int cpage = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (is_my_yaohao == 0) {
            cpage = 0;
            initToolbar(getResources().getString(R.string.home_yaohao_query));
        } else {
            cpage = 1;
            initToolbar(getResources().getString(R.string.home_my_yaohao));
        }
        list = new ArrayList<>();
        yaoHaoQueryAdapter = new YaoHaoQueryAdapter(list);
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.setAdapter(yaoHaoQueryAdapter);
        // Starts in the Success state so the empty list does not show the empty view before the
        // first load finishes.
        loadingview.setStatus(LoadingLayout.Success);

    }

    /**
     * Search mode sends the key, the requestLottery flag and an optional projectId with the page
     * parameters. My-registrations mode sends only pageNo and limit. Both use cPageNo, so callers
     * must set it first.
     */
    public void getData() {
        if (cpage == 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", cPageNo);
            params.put("limit", Contents.limit);
            params.put("key", key);
            params.put("requestLottery", true);
            if (null != projectId) {
                params.put("projectId", projectId);
            }
            actionsCreator().getHouseRegistrations(this, params);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", cPageNo);
            params.put("limit", Contents.limit);
            actionsCreator().registrationsSub(this, params);
        }

    }

    @Override
    public void setListener() {
        yaoHaoQueryAdapter.setOnItemClickListener((adapter, view, position) -> {
            YaoHaoModel item = (YaoHaoModel) adapter.getData().get(position);
            // Rows with no lottery number ignore taps and open no detail screen.
            if (item.getLotteryNo() == 0) {
                return;
            }
            YaoHaoQuiryDetilAct.show(getContext(), item.getId());
        });

        yaoHaoQueryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            YaoHaoModel item = (YaoHaoModel) adapter.getData().get(position);

            // The time button toggles the subscription: a subscribed row opens the cancel dialog,
            // any other row opens the subscribe dialog.
            if (view.getId() == R.id.tv_select_time) {
                if (item.isIsSubscribed()) {
                    if (null == cancelSubscriptionFmt) {
                        cancelSubscriptionFmt = new CancelSubscriptionFmt();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("houseName", item.getProjectName());
                    bundle.putString("msgType", "订阅通知");
                    cancelSubscriptionFmt.setArguments(bundle);
                    // The listener is set again on every click because the dialog is reused, and
                    // each lambda must capture the row that was tapped.
                    cancelSubscriptionFmt.setSubOnClickListener(consultationModel -> {
                        actionsCreator().cancelSubscription(this, item.getSubscriptionRecordId());
                    });
                    cancelSubscriptionFmt.show(getSupportFragmentManager(), "cancelSub");
                } else {
                    if (null == subscriptionlotteryFmt) {
                        subscriptionlotteryFmt = new SubscriptionlotteryFmt();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("registerTime", item.getRegistrationNo());
                    bundle.putString("IdNumber", item.getIDNumber());
                    subscriptionlotteryFmt.setArguments(bundle);
                    // s is the phone number entered in the dialog, combined with the row's project
                    // and registration number.
                    subscriptionlotteryFmt.setSubOnClickListener(s -> {
                        SubscriptionlotteryModel subscriptionlotteryModel = new SubscriptionlotteryModel();
                        subscriptionlotteryModel.setPhoneNumber(s);
                        subscriptionlotteryModel.setProjectId(item.getProjectId());
                        subscriptionlotteryModel.setRegistrationNo(item.getRegistrationNo());
                        actionsCreator().getSubscriptionlottery(this, subscriptionlotteryModel);
                    });
                    subscriptionlotteryFmt.show(getSupportFragmentManager(), "DialogFragment");
                }
            }


        });

        // A refresh always restarts at page 1. In search mode it first reads the key from the box;
        // an empty key ends the refresh after 500 ms with a hint and sends no request.
        smartRefresh.setOnRefreshListener(refreshlayout -> {
            if (cpage != 0) {
                pageNo = 1;
                cPageNo = pageNo;
                getData();
            } else {
                key = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    pageNo = 1;
                    cPageNo = pageNo;
                    getData();
                } else {
                    smartRefresh.finishRefresh(500);
                    showToast("请输入登记编号，或身份证号查询");

                }
            }
        });

        // In search mode, load-more uses the key saved by the last refresh, not the current box
        // text. Editing the box without searching therefore does not change the paged query.
        smartRefresh.setOnLoadmoreListener(refreshlayout -> {
            if (cpage != 0) {
                cPageNo = pageNo + 1;
                getData();
            } else {
                if (!TextUtils.isEmpty(key)) {
                    cPageNo = pageNo + 1;
                    getData();
                } else {
                    smartRefresh.finishLoadmore();
                    showToast("请输入登记编号，或身份证号查询");
                }

            }
        });
        // In my-registrations mode a search opens a new search-mode instance of this screen with
        // the typed text as initKey. In search mode it starts a refresh, which reads the key
        // again. Returning true consumes the search action.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    if (cpage != 0) {
                        ArouterUtils.getInstance()
                                .navigationAdd("/Home/YaohaoQueryAct")
                                .withInt("is_my_yaohao", 0)
                                .withString("initKey", edtSearch.getText().toString())
                                .navigation();
                    } else {
                        smartRefresh.autoRefresh();
                    }
                } else {
                    showToast("请输入登记编号，或身份证号查询");
                }

                return true;
            }
            return false;
        });
        smartRefresh.autoRefresh();
        // The box is pre-filled only in search mode, and the null guard covers a missing initKey
        // extra.
        if (is_my_yaohao == 0 && null != initKey) {
            edtSearch.setText(initKey);
        }
        // The reload button on the error view simply starts a new refresh.
        loadingview.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                smartRefresh.autoRefresh();
            }
        });


    }

    @Override
    protected boolean flux() {
        return true;
    }


    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // NOT_CODE marks a successful response here, and any other code takes the failure branch
        // below.
        if (event.code == Constants.NOT_CODE) {
            if ("get_house_registers".equals(event.url) || "registrationsSub".equals(event.url)) {
                // The requested page becomes the confirmed page only once its data has arrived.
                pageNo = cPageNo;
                final List<YaoHaoModel> list = (List<YaoHaoModel>) event.data;
                // An active refresh means page 1, so the data replaces the list and sets the empty
                // or success view. Otherwise the result is a load-more page and is appended.
                if (smartRefresh.isRefreshing()) {
                    yaoHaoQueryAdapter.replaceData(list);
                    if (yaoHaoQueryAdapter.getItemCount() == 0) {
                        loadingview.setStatus(LoadingLayout.Empty);
                    } else {
                        loadingview.setStatus(LoadingLayout.Success);
                    }
                } else {
                    yaoHaoQueryAdapter.addData(list);
                }
                // A short page marks the end. With a limit of 10, seven rows disable load-more.
                // Exactly 10 rows keep it enabled, and a later empty page turns it off.
                if (list.size() < Contents.limit) {
                    smartRefresh.setEnableLoadmore(false);
                } else {
                    smartRefresh.setEnableLoadmore(true);
                }
                smartRefresh.finishRefresh(500);
                smartRefresh.finishLoadmore(500);


            } else if ("getSubscriptionlottery".equals(event.url)) {
                // After subscribing, a reload shows the row's new subscription state.
                smartRefresh.autoRefresh();
                showToast("订阅成功！");
                subscriptionlotteryFmt.dismiss();
            } else if ("cancelSubscription".equals(event.url)) {
                smartRefresh.autoRefresh();
                showToast("取消订阅成功！");
                cancelSubscriptionFmt.dismiss();
            }

        } else {
            // Only the list requests switch to the error view. A failed subscribe or cancel leaves
            // the list as it is, and pageNo stays unchanged.
            if ("get_house_registers".equals(event.url) || "registrationsSub".equals(event.url)) {
                loadingview.setStatus(LoadingLayout.Error);
            }
            smartRefresh.finishRefresh(500);
            smartRefresh.finishLoadmore(500);
        }
    }


}
