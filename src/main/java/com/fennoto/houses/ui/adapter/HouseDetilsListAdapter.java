/*
 * Shows a list of HouseModel items, all in the house_item_list row layout, since getItemViewType
 * returns that same layout id for every position. onCreateViewHolder wraps each row view in a
 * HouseViewHolder. The holder binds its view fields once in its constructor. On each onBind it
 * fills them from one model: cover image, project name, average price or a placeholder, district,
 * and the status views.
 */
package com.fennoto.houses.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.core.HouseUtils;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.houses.R;

public class HouseDetilsListAdapter extends RecyclerAdapter<HouseModel> {
    @Override
    protected int getItemViewType(int position, HouseModel houseModel) {
        return R.layout.house_item_list;
    }

    @Override
    protected ViewHolder<HouseModel> onCreateViewHolder(View view, int viewType) {
        return new HouseViewHolder(view);
    }
    public static class HouseViewHolder extends RecyclerAdapter.ViewHolder<HouseModel>{
        @BindView(R.id.img_house)
        ImageView imgHouse;
        @BindView(R.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R.id.tv_house_stuts)
        TextView tvHouseStuts;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.linear_price)
        LinearLayout linearPrice;
        @BindView(R.id.tv_register_title)
        TextView tvRegisterTitle;
        @BindView(R.id.tv_register_time)
        TextView tvRegisterTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_dw)
        TextView tvDw;
        @BindView(R.id.tv_js)
        TextView tvJs;

        public HouseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void onBind(HouseModel houseModel) {
            GlideUtils.getInstance().loadImg(itemView.getContext(),
                    houseModel.getCoverImageUrl(),
                    imgHouse);
            tvHouseName.setText(houseModel.getProjectName());
            // Only a positive average price is shown as a number, with the unit view tvDw visible.
            // Zero or a negative price shows fixed placeholder text and hides the unit with GONE,
            // so it takes no space in the row.
            if(houseModel.getAveragePrice()>0){
                tvPrice.setText(String.valueOf(houseModel.getAveragePrice()));
                tvDw.setVisibility(View.VISIBLE);
            }else{
                tvPrice.setText("待定");
                tvDw.setVisibility(View.GONE);
            }
            // String.valueOf turns a null district name into the text "null" instead of passing
            // null to setText.
            tvAddress.setText(String.valueOf(houseModel.getDistrictName()));
            // The status, registration title, registration time and tvJs views are all handed to
            // HouseUtils.setViewStatu together with the status code and the whole model.
            HouseUtils.getInstance().setViewStatu(tvHouseStuts,
                    tvRegisterTitle,tvRegisterTime,
                    tvJs,itemView.getContext(),houseModel.getStatus(),houseModel);
        }
    }
}
