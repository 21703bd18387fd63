/*
 * Lets the user search buildings by name and hand one back to the screen that started this one.
 * Pressing the keyboard search action starts a pull-to-refresh. The refresh listener reads the
 * search box and asks MineAction for a building search. The reply arrives through the flux store
 * in updateView, which ends the refresh and fills the list. Tapping a row returns that
 * DynatownHouseModel under HOUSE_INFO with RregisterDynatownAct.RESULT_CODE and closes the screen.
 * The adapter is created in initData, so setListener must run after it.
 */
package com.fennoto.mine.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.DynatownHouseModel;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.adapter.HouseDynatownAdapter;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class DynatownHouseAct extends BaseFluxActivity<MineStore, MineAction> {

    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.smart_ref)
    SmartRefreshLayout smartRef;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.edt_search)
    EditText edtSearch;
    HouseDynatownAdapter houseAdapter;
    /**
     * Intent extra key under which the chosen DynatownHouseModel is returned. The receiver must
     * read the result with this same key.
     */
    public static String HOUSE_INFO = "houseInfo";

    @Override
    public void initData(Bundle savedInstanceState) {
        // User type 0 gets its title from string resources. Every other type gets the hard-coded
        // title for editing the adviser info.
        if (TokenManager.getInstance().getUserInfoModel().getUserType() == 0) {
            initToolbar(getResources().getString(com.fennoto.mine.R.string.mine_rregister_dynatown));
        } else {
            initToolbar("修改置业顾问信息");
        }
        houseAdapter = new HouseDynatownAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerContent.setAdapter(houseAdapter);
    }

    @Override
    public void setListener() {
        houseAdapter.setListener(new RecyclerAdapter.AdapterListener<DynatownHouseModel>() {
            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, DynatownHouseModel dynatownHouseModel) {

            }

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, DynatownHouseModel dynatownHouseModel, int position) {
                // The model travels as an intent extra, so the result screen gets it by value
                // through the intent rather than by reference.
                setResult(RregisterDynatownAct.RESULT_CODE, new Intent(getContext(), DynatownHouseAct.class).putExtra(HOUSE_INFO, dynatownHouseModel));
                finish();
            }

            @Override
            public void onAdapterClick(View view, DynatownHouseModel dynatownHouseModel) {

            }
        });
        // Runs for manual pulls and also for autoRefresh from the search action. An empty box
        // stops the spinner after 500 ms and shows a prompt instead of searching.
        smartRef.setOnRefreshListener(refreshLayout -> {
            // The text is read untrimmed, so a box holding only spaces passes the empty check and
            // is sent as the name.
            name = edtSearch.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                getData();
            } else {
                smartRef.finishRefresh(500);
                showToast("请输入楼盘名称");
            }
        });
        // Only IME_ACTION_SEARCH is consumed (it returns true). Other editor actions return false,
        // so their default handling goes on.
        edtSearch.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                // key is trimmed here, so an all-space entry is rejected with a toast. A non-empty
                // key triggers autoRefresh, which runs the refresh listener above.
                key = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    smartRef.autoRefresh();
                } else {
                    showToast("请输入登记编号，或身份证号查询");
                }
                return true;
            }
            return false;
        });
        // Only refresh is used; load-more paging is switched off.
        smartRef.setEnableLoadmore(false);
    }

    /**
     * name is what getData sends. It is set only in the refresh listener.
     */
    String name;
    private String key = "";

    /**
     * Passes this activity and the current name to the action creator. The result comes back later
     * through updateView, not as a return value.
     */
    public void getData() {
        actionsCreator().getBuildingSearch(this, name);
    }

    @Override
    public int getLayoutId() {
        return com.fennoto.mine.R.layout.mine_act_dynatown_house;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // Every store event ends the refresh animation, so a reply that does not match below still
        // stops the spinner.
        smartRef.finishRefresh(500);
        // The list is replaced only when event.code equals Constants.NOT_CODE and event.url is
        // "getRegistrations". Other events leave it unchanged. event.data is cast unchecked to a
        // list of DynatownHouseModel.
        if (event.code == Constants.NOT_CODE && "getRegistrations".equals(event.url)) {
            houseAdapter.replace((List<DynatownHouseModel>) event.data);
        }
    }
}
