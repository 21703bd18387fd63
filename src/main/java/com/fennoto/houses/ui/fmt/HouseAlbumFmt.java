/*
 * Shows a house's photo album as a two-column grid. The album model arrives as a serializable
 * argument, and onCreate loads its photo URL list into the adapter. initData then attaches that
 * adapter to the recycler view with a two-column grid layout. No listeners or bus subscriptions
 * are set up.
 */
package com.fennoto.houses.ui.fmt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.model.HouseAlbumModel;
import com.fennoto.houses.R;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.adapter.HouseAlbumAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseAlbumFmt extends BaseFluxFragment {

    /**
     * The key "houseAlbumModel" must match the one read back in onCreate.
     */
    public static HouseAlbumFmt newInstance(HouseAlbumModel houseAlbumModel) {
        HouseAlbumFmt fragment = new HouseAlbumFmt();
        Bundle args = new Bundle();
        args.putSerializable("houseAlbumModel", houseAlbumModel);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    @BindView(R2.id.smart_ref)
    SmartRefreshLayout smartRef;



    HouseAlbumModel mHouseAlbumModel;

    HouseAlbumAdapter houseAlbumAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.house_album_fmt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here, before initData, so the photos from the arguments have an adapter to go to.
        houseAlbumAdapter = new HouseAlbumAdapter();
        if (getArguments() != null) {
            mHouseAlbumModel = (HouseAlbumModel) getArguments().getSerializable("houseAlbumModel");
            // The photos are added once for each fragment instance. A recreated fragment builds a
            // new adapter and reads the photos from its arguments again.
            houseAlbumAdapter.add(mHouseAlbumModel.getPhotoUrlList());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A span count of 2 lays the photos out two per row.
        recyclerContent.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerContent.setAdapter(houseAlbumAdapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initBus() {

    }
}
