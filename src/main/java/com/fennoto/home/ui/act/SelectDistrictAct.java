/*
 * Shows the business cities as a list, loaded when the screen opens by the refresh that
 * autoRefresh starts and loaded again on every pull. HouseAction fetches them, and updateView puts
 * the answer into the adapter when the event url is "getBusinesscities". Tapping an open city or
 * the current-district text closes the screen; tapping a closed city only shows a toast.
 */
package com.fennoto.home.ui.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.Businesscitie;
import com.fennoto.home.R;
import com.fennoto.home.R2;
import com.fennoto.home.ui.actions.HouseAction;
import com.fennoto.home.ui.adapter.SelectDistrictAdapter;
import com.fennoto.home.ui.stores.HouseStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 选区
 */
public class SelectDistrictAct extends BaseFluxActivity<HouseStore, HouseAction> {

    SelectDistrictAdapter districtAdapter;


    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.tv_c_district)
    TextView tvCDistrict;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(getString(R.string.home_select_district));
        districtAdapter = new SelectDistrictAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.setAdapter(districtAdapter);
    }

    @Override
    public void setListener() {

        districtAdapter.setListener(new RecyclerAdapter.AdapterListener<Businesscitie>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, Businesscitie businesscitie, int position) {
                // isIsOpen decides between closing the screen and staying with a toast; no result
                // is set before finish here, so the choice is not passed back.
                if (businesscitie.isIsOpen()) {
                    finish();
                } else {
                    showToast("该城市暂未开通，请敬请期待!");
                }
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, Businesscitie businesscitie) {

            }

            @Override
            public void onAdapterClick(View v, Businesscitie businesscitie) {

            }
        });
        smartRefresh.setOnRefreshListener((refreshlayout) -> {
            getData();
        });
        // Load more is off, so in this class a pull-to-refresh is the only way to ask for the list
        // again.
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.autoRefresh();

        // click comes from the base class, and the subscriber closes the screen.
        click(tvCDistrict).subscribe(o -> {
            finish();
        });
    }

    public void getData() {
        actionsCreator().getBusinesscities(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_act_select_district;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        if (event.code == Constants.NOT_CODE) {
            if ("getBusinesscities".equals(event.url)) {
                // The whole list is replaced on each success, and event.data is cast unchecked, so
                // the store must post a list of Businesscitie under this url.
                districtAdapter.replace((List<Businesscitie>) event.data);
                // The refresh is closed only for a successful event with this url; any failed event
                // closes it in the else branch below.
                smartRefresh.finishRefresh(500);
            }
        } else {
            // A failure leaves the current list as it is, since this screen has no loading or
            // error page.
            smartRefresh.finishRefresh(500);
        }
    }


}
