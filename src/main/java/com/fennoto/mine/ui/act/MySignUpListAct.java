/*
 * Shows the user's registrations as a paged pull-to-refresh list. setListener wires refresh and
 * load-more to getData and starts with autoRefresh. getData asks getRegistrations for the page in
 * cPageNo. updateView takes the getRegistrations event, records the page in pageNo and fills the
 * adapter. Whether a page replaces the list or extends it depends on whether the refresh header is
 * still refreshing when the event arrives.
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
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.adapter.MySubListAdapter;
import com.fennoto.mine.ui.stores.MineStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySignUpListAct extends BaseFluxActivity<MineStore, MineAction> {

    @BindView(R2.id.smart_ref)
    SmartRefreshLayout smartRef;
    @BindView(R2.id.recycler_content)
    RecyclerView       recyclerContent;

    /**
     * Last page received; cPageNo holds the page being requested.
     */
    private int              pageNo         = 1;
    private int              cPageNo         = 1;
    MySubListAdapter         mySubListAdapter;
    List<MySubModel> models;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(getResources().getString(R.string.mine_sign_up));
        models = new ArrayList<>();
        mySubListAdapter = new MySubListAdapter(models);
        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerContent.setAdapter(mySubListAdapter);
    }

    @Override
    public void setListener() {
        // A refresh restarts at page 1.
        smartRef.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            cPageNo = pageNo;
            getData();
        });
        smartRef.setOnLoadmoreListener(refreshLayout -> {
            // pageNo advances only when the page arrives, so a failed load-more asks for it again.
            cPageNo = pageNo + 1;
            getData();
        });
        // Runs the refresh listener above for the first page.
        smartRef.autoRefresh();
    }


    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", cPageNo);
        map.put("limit", Contents.limit);
        // The reply comes back as a store event with url getRegistrations in updateView.
        actionsCreator().getRegistrations(this, map);
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_act_my_sub_list;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        super.updateView(changeEvent);
        if (changeEvent.code == Constants.NOT_CODE) {
            if ("getRegistrations".equals(changeEvent.url)) {
                // A null list is taken as an empty page.
                List<MySubModel> userSubscribeModels = changeEvent.data == null ? new ArrayList<>() : (List<MySubModel>) changeEvent.data;
                pageNo = cPageNo;
                // A page that arrives while the pull-to-refresh is still running replaces the
                // list; otherwise it is appended as a load-more result.
                if (smartRef.isRefreshing()) {
                    mySubListAdapter.replaceData(userSubscribeModels);
                } else {
                    mySubListAdapter.addData(userSubscribeModels);
                }
                // Fewer than 10 items means the last page, so load-more is turned off.
                if (userSubscribeModels.size() < Contents.limit) {
                    smartRef.setEnableLoadmore(false);
                } else {
                    smartRef.setEnableLoadmore(true);
                }
                // Both finish calls are made because either animation may be running; each ends
                // after 500 ms.
                smartRef.finishRefresh(500);
                smartRef.finishLoadmore(500);
            }
        }else {
            // A failed request still ends the animations, and pageNo keeps its value.
            smartRef.finishRefresh(500);
            smartRef.finishLoadmore(500);
        }
    }
}
