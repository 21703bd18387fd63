/*
 * Searches housing projects by name and lists the results in a paged, pull-to-refresh list. The
 * name is taken from the search box only when the keyboard's search action fires, and that action
 * starts a refresh. Refresh, load-more and the error page's reload all call getData with a
 * requested page in cPageNo. updateView receives the "home_search" result, commits cPageNo into
 * pageNo, then replaces or appends the rows and sets the LoadingLayout status. Tapping a row opens
 * the project's detail route.
 */
package com.fennoto.houses.ui.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.biyoufang.R;
import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.adapter.HouseAdapter;
import com.fennoto.houses.ui.stores.HouseStore;
import com.fennoto.ret.http.exception.ExceptionEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼房搜索
 */

@Route(path = "/House/HouseSearchAct")
public class HouseSearchAct extends BaseFluxActivity<HouseStore, HouseAction> {


    /**
     * Its status decides which page is shown: Loading during a reload, then Success, Empty, Error
     * or No_Network once a result or error arrives.
     */
    @BindView(com.fennoto.mine.R.layout.ucrop_activity_photobox)
    LoadingLayout loadingView;
    @BindView(R2.id.title_tv) TextView titleTv;
    @BindView(R2.id.smart_ref) SmartRefreshLayout smartRef;
    @BindView(R2.id.recycler_content) RecyclerView recyclerContent;
    @BindView(R2.id.toolbar) Toolbar toolbar;
    @BindView(R.layout.item_only_text) EditText edtSearch;
    /**
     * Created in initData, and setListener attaches to it, so initData has to run before
     * setListener.
     */
    HouseAdapter houseAdapter;
    /**
     * pageNo is the last page that loaded successfully, and cPageNo is the page being requested.
     * Keeping them apart lets a failed load-more leave pageNo unchanged.
     */
    int pageNo = 1;
    int cPageNo = 1;
    /**
     * Holds the last submitted query, not the live text. Editing the box without pressing search
     * leaves it as it was, and while it is empty, refresh and load-more only show a prompt toast.
     */
    private String name = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Asks for the soft keyboard whenever the window gets focus, and the box below takes focus
        // so that typing goes straight into it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        initToolbar(getResources().getString(com.fennoto.houses.R.string.house_info));
        edtSearch.setFocusable(true);
        edtSearch.requestFocus();
        houseAdapter = new HouseAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerContent.setAdapter(houseAdapter);
    }

    /**
     * Sends the page in cPageNo, the page size Contents.limit and the current name. The reply is
     * handled in updateView, not here.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", cPageNo);
        map.put("limit", Contents.limit);
        map.put("name", name);
        actionsCreator().getHouseSearch(this, map);
    }

    @Override
    public void setListener() {
        houseAdapter.setListener(new RecyclerAdapter.AdapterListener<HouseModel>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, HouseModel houseModel, int position) {
                // Opens the detail screen with the tapped row's projectId, a source type of 0 and
                // an empty source id.
                ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct")
                        .withString("projectId", houseModel.getProjectId())
                        .withInt("mSourceType", 0)
                        .withString("mSourceId", "")
                        .navigation();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, HouseModel houseModel) {
            }

            @Override
            public void onAdapterClick(View view, HouseModel houseModel) {
            }
        });

        // A refresh resets both counters to 1, so that a successful reply replaces the list. With
        // no name it ends the spinner at once, so the refresh header does not stay open.
        smartRef.setOnRefreshListener(refreshlayout -> {
            if(!TextUtils.isEmpty(name)){
                pageNo = 1;
                cPageNo = pageNo;
                getData();
            }else{
                smartRef.finishRefresh();
                showToast("请输入楼盘名称");
            }
        });
        // Load-more asks for pageNo + 1. pageNo itself is only committed from cPageNo once a
        // successful response arrives.
        smartRef.setOnLoadmoreListener(refreshlayout -> {
            if(!TextUtils.isEmpty(name)){
                // Example: with pages 1 and 2 shown, pageNo is 2 and this asks for 3. If page 3
                // fails, pageNo stays 2 and the next load-more asks for 3 again.
                cPageNo = pageNo + 1;
                getData();
            }else{
                smartRef.finishLoadmore();
                showToast("请输入楼盘名称");
            }
        });

        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                name = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    // The request goes through the refresh listener, which asks for page 1, so the
                    // list is replaced, not appended.
                    smartRef.autoRefresh();
                }else{
                    showToast("请输入楼盘名称");
                }
                return true;
            }
            return false;
        });

        // Shows the loading state, then after 500 ms requests page 1 with the current name, so a
        // successful reply replaces the list. This path does not check whether the name is empty.
        loadingView.setOnReloadListener(v -> {
            loadingView.setStatus(LoadingLayout.Loading);
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNo = 1;
                    cPageNo = pageNo;
                    getData();
                }
            }, 500);
        });
    }

    @Override
    public void onError(int error, String message, String url) {
        // A no-network error shows the no-network page only during a refresh. During load-more, the
        // base class handles it instead.
        if (error == ExceptionEngine.NO_NETWORK_ERROR && smartRef.isRefreshing()) {
            loadingView.setStatus(LoadingLayout.No_Network);
        } else {
            super.onError(error, message, url);
        }
    }

    @Override
    public int getLayoutId() {
        return com.fennoto.houses.R.layout.house_act_house_search;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        super.updateView(changeEvent);
        switch (changeEvent.code) {
            case Constants.NOT_CODE:
                // Successful results for other URLs are ignored and leave both spinners running.
                if ("home_search".equals(changeEvent.url)) {
                    // Commits the requested page only on success, so a failed request never moves
                    // pageNo.
                    pageNo = cPageNo;
                    List<HouseModel> houseModels = (List<HouseModel>) changeEvent.data;
                    // Page 1 (a refresh or the error page's reload) replaces the list and a
                    // load-more appends to it.
                    if (cPageNo == 1) {
                        houseAdapter.replace(houseModels);
                    } else {
                        houseAdapter.add(houseModels);
                    }

                    // The count is taken after replacing or appending. A load-more that returns no
                    // rows therefore keeps Success while earlier rows remain.
                    if (houseAdapter.getItemCount() == 0) {
                        loadingView.setStatus(LoadingLayout.Empty);
                    } else {
                        loadingView.setStatus(LoadingLayout.Success);
                    }

                    // A page shorter than Contents.limit is treated as the last one, so load-more
                    // is switched off. A full page turns it back on, even if the next page turns
                    // out to be empty.
                    if (houseModels.size() < Contents.limit) {
                        smartRef.setEnableLoadmore(false);
                    } else {
                        smartRef.setEnableLoadmore(true);
                    }
                    // Both spinners are ended because the event does not say whether a refresh or
                    // a load-more started the request.
                    smartRef.finishRefresh(500);
                    smartRef.finishLoadmore(500);
                }
                break;
            default:
                // Only a failed page 1 (a refresh or the error page's reload) switches to the error
                // page. A failed load-more keeps the rows already shown.
                if (cPageNo == 1) {
                    loadingView.setStatus(LoadingLayout.Error);
                }
                smartRef.finishRefresh(500);
                smartRef.finishLoadmore(500);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The search box stops taking focus before the default back handling runs.
        edtSearch.setFocusable(false);
        super.onBackPressed();
    }
}
