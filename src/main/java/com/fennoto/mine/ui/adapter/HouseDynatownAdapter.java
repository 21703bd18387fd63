/*
 * Lists DynatownHouseModel buildings in a RecyclerAdapter. Each row uses one layout, and
 * HouseViewHolder fills it with the building name and an address prefixed by the district.
 */
package com.fennoto.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.DynatownHouseModel;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;

public class HouseDynatownAdapter extends RecyclerAdapter<DynatownHouseModel> {

    @Override
    protected int getItemViewType(int position, DynatownHouseModel model) {
        // Every position returns the same value, so the list has a single view type and
        // onCreateViewHolder always builds a HouseViewHolder.
        return R.layout.mine_item_register_dynatown;
    }

    @Override
    protected ViewHolder<DynatownHouseModel> onCreateViewHolder(View root, int viewType) {
        return new HouseViewHolder(root);
    }


    public static class HouseViewHolder extends ViewHolder<DynatownHouseModel> {
        @BindView(R2.id.img_loction)
        ImageView imgLoction;
        @BindView(R2.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R2.id.tv_address)
        TextView tvAddress;

        public HouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(DynatownHouseModel data) {
            tvHouseName.setText(data.getBuildingName());
            // The address reads as the district in 【】 brackets, then the address: district X and
            // address Y give 【X】Y. A null part appears as the text null through string
            // concatenation.
            tvAddress.setText("【" + data.getDistrictName() + "】" + data.getAddress());
        }
    }
}
