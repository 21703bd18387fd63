/*
 * Shows HouseModel projects through BaseQuickAdapter, using the same house_item_list row and the
 * same field-by-field binding as HouseAdapter, so the two renderings must be changed together to
 * stay alike. BaseQuickAdapter calls convert for each item, and convert hands the model to the
 * holder's own onBind. That method fills the cover image, name, price, pre-sale time and district,
 * then passes the status views to HouseUtils.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.common.core.HouseUtils;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.houses.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseClassAdapter extends BaseQuickAdapter<HouseModel, HouseClassAdapter.HouseViewHolder> {
    /**
     * The data list may be null, as the annotation states; the layout id is fixed for every row.
     */
    public HouseClassAdapter(@Nullable List<HouseModel> data) {
        super(R.layout.house_item_list, data);
    }

    @Override
    protected void convert(HouseViewHolder helper, HouseModel item) {
        helper.onBind(item);
    }


    public static class HouseViewHolder extends BaseViewHolder {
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

        public HouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * This is not an override of a library method; it is reached through convert.
         */
        protected void onBind(HouseModel houseModel) {
            GlideUtils.getInstance().loadImg(itemView.getContext(), houseModel.getCoverImageUrl(), imgHouse);
            tvHouseName.setText(houseModel.getProjectName());
            // A zero price gives the placeholder text with tvDw gone, and any other value gives
            // its String.valueOf text with tvDw visible. Both branches set visibility because
            // recycled holders keep their last state.
            if (houseModel.getAveragePrice()==0){
                tvPrice.setText("待定");
                tvDw.setVisibility(View.GONE);
            }else {
                tvPrice.setText(String.valueOf(houseModel.getAveragePrice()));
                tvDw.setVisibility(View.VISIBLE);
            }
            StringUtils.getInstance().setVlue(houseModel.getPreSaleTime(),tvRegisterTime);
            tvAddress.setText(String.valueOf(houseModel.getDistrictName()));

            // Called last, so HouseUtils has the final say over tvRegisterTime after setVlue has
            // written to it.
            HouseUtils.getInstance().setViewStatu(tvHouseStuts, tvRegisterTitle, tvRegisterTime,tvJs, itemView.getContext(), houseModel.getStatus(),houseModel);

        }
    }
}
