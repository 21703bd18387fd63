/*
 * Lists housing projects. Each row shows the cover image, name, average price, presale time and
 * district, then hands the status and related views to HouseUtils for the parts that depend on
 * status. All rows share one layout and one holder type.
 */
package com.fennoto.home.ui.adapter;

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
import com.fennoto.common.utils.StringUtils;
import com.fennoto.home.R;

/**
 * Description :项目
 */
public class HouseAdapter extends RecyclerAdapter<HouseModel> {


    @Override
    protected int getItemViewType(int position, HouseModel houseModel) {
        return R.layout.home_item_list;
    }

    @Override
    protected ViewHolder<HouseModel> onCreateViewHolder(View view, int viewType) {
        return new HouseViewHolder(view);
    }


    public static class HouseViewHolder extends ViewHolder<HouseModel> {
        @BindView(R.id.tv_house_stuts)
        TextView tvHouseStuts;
        @BindView(R.id.img_house)
        ImageView imgHouse;
        @BindView(R.id.tv_house_name)
        TextView tvHouseName;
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

        public HouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(HouseModel data) {
            GlideUtils.getInstance().loadImg(itemView.getContext(), data.getCoverImageUrl(), imgHouse);
            tvHouseName.setText(data.getProjectName());
            // A price of zero counts as not yet set, so the row shows "待定" and hides the unit view
            // tvDw. Any other value, e.g. 8500, is printed as it is with the unit shown. Both
            // branches set visibility, so recycled rows stay correct.
            if (data.getAveragePrice() != 0) {
                tvPrice.setText(String.valueOf(data.getAveragePrice()));
                tvDw.setVisibility(View.VISIBLE);
            } else {
                tvPrice.setText("待定");
                tvDw.setVisibility(View.GONE);
            }
            // StringUtils writes the presale time into tvRegisterTime; what it shows for a missing
            // time is decided there.
            StringUtils.getInstance().setVlue(data.getPreSaleTime(), tvRegisterTime);
            tvAddress.setText(String.valueOf(data.getDistrictName()));
            // Called last, after tvRegisterTime has been filled, so whatever HouseUtils writes to
            // that view or the others for the given status overrides the values set above.
            HouseUtils.getInstance().setViewStatu(tvHouseStuts, tvRegisterTitle, tvRegisterTime, tvJs, itemView.getContext(), data.getStatus(), data);
        }
    }
}
