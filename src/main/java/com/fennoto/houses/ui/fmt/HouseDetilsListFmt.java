/*
 * Shows a vertical list of related houses and replaces its contents when the store reports
 * nearby-property or similar-property results. newInstance puts the house type, house id and
 * project id into the arguments, and onCreate copies them into fields. initData creates the
 * adapter and the list, then sets an item click that opens the tapped house's detail screen and
 * closes the current activity.
 */
package com.fennoto.houses.ui.fmt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.HouseModel;
import com.fennoto.houses.R;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.act.HouseDetilsAct;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.adapter.HouseDetilsListAdapter;
import com.fennoto.houses.ui.stores.HouseStore;
import com.fennoto.houses.ui.view.HouseItemDecoration;

import java.util.List;

public class HouseDetilsListFmt extends BaseFluxFragment<HouseStore, HouseAction> {


    private static final String HOUSETYPE = "houseType";
    private static final String HOUSEID = "houseId";

    private int houseType;

    private String houseId;
    private String projectId;

    private static final String PROJECT_ID = "projectId";

    /**
     * The argument keys are the same constants that onCreate reads, so they stay in step.
     */
    public static HouseDetilsListFmt newInstance(int houseType, String houseId, String projectId) {
        HouseDetilsListFmt fragment = new HouseDetilsListFmt();
        Bundle args = new Bundle();
        args.putInt(HOUSETYPE, houseType);
        args.putString(HOUSEID, houseId);
        args.putString(PROJECT_ID, projectId);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;


    HouseDetilsListAdapter houseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.house_detils_list_fmt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so houseType falls back to 0.
            houseType = getArguments().getInt(HOUSETYPE);
            houseId = getArguments().getString(HOUSEID);
            projectId = getArguments().getString(PROJECT_ID);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The adapter exists only from initData on, and updateView writes into it.
        houseAdapter = new HouseDetilsListAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerContent.setAdapter(houseAdapter);

        recyclerContent.addItemDecoration(new HouseItemDecoration(15));

        houseAdapter.setListener(new RecyclerAdapter.AdapterListener<HouseModel>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, HouseModel data, int position) {
                // Opens details for the tapped house's project with source type 0 and an empty
                // source id. Finishing the host activity removes it from the back stack, so the
                // new detail screen replaces it instead of stacking on top.
                HouseDetilsAct.show(data.getProjectId(),0,"");
                getActivity().finish();
            }

            @Override
            public void onAdapterClick(View view, HouseModel data) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, HouseModel data) {
            }
        });


    }

    @Override
    public void setListener() {


    }

    @Override
    public void initBus() {
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // Events with any other code are ignored here.
        if (event.code == Constants.NOT_CODE){
            // Nearby and similar results share one list. Because replace is used instead of
            // append, each response shows only its own houses.
            if ("getNearbyProperty".equals(event.url) || "getSimilarProperty".equals(event.url)){
                // This unchecked cast relies on the store putting a List of HouseModel in data for
                // these two urls.
                List<HouseModel> mhouseModels = (List<HouseModel>) event.data;
                houseAdapter.replace(mhouseModels);
            }
        }
    }


    @Override
    protected boolean flux() {
        return true;
    }
}
