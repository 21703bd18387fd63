/*
 * Home-screen list adapter for HouseInfoModel rows that gives every row the house-info layout and
 * an ActivityViewHolder.
 */
package com.fennoto.home.ui.adapter;

import android.view.View;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.HouseInfoModel;
import com.fennoto.home.R;
import com.fennoto.home.ui.adapter.viewholder.ActivityViewHolder;

/**
 * Description :首页
 */
public class HomeAdapter extends RecyclerAdapter<HouseInfoModel> {

    //活动
    public static final int HOUSE_ACTIVITY = 1000;
    //预售
    public static final int HOUSE_PRESELL = 1001;
    //公示
    public static final int HOUSE_PUBLICITY = 1002;
    //登记
    public static final int HOUSE_REGISTER = 1003;

    /**
     * Ignores position and model and returns the same layout id for all rows, so the list has a
     * single view type.
     */
    @Override
    protected int getItemViewType(int position, HouseInfoModel model) {
        return R.layout.home_item_house_info;
    }

    /**
     * viewType is not checked because only one type exists.
     */
    @Override
    protected ViewHolder<HouseInfoModel> onCreateViewHolder(View view, int viewType) {
        return new ActivityViewHolder(view);
    }

}
