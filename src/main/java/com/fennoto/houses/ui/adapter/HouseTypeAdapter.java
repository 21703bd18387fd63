/*
 * Lists the house types of one project, each in the house_type_item row, with an estimated total
 * price per unit. The caller sets AveragePrice through setAveragePrice. onCreateViewHolder copies
 * the value into each new HouseTypeViewHolder. onBind multiplies it by the type's area and shows
 * the result in units of ten thousand, so the price must be set before rows are created.
 */
package com.fennoto.houses.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.HouseDetilsModel;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.houses.R;
import com.othershe.library.NiceImageView;

import java.math.BigDecimal;

public class HouseTypeAdapter extends RecyclerAdapter<HouseDetilsModel.ProjectHouseTypeListBean> {
    /**
     * Per-area price used for every house type; until it is set it stays 0, which makes every
     * total show "0.0万/套".
     */
    public double AveragePrice;

    public double getAveragePrice() {
        return AveragePrice;
    }

    public void setAveragePrice(double averagePrice) {
        AveragePrice = averagePrice;
    }

    @Override
    protected int getItemViewType(int position, HouseDetilsModel.ProjectHouseTypeListBean projectHouseTypeListBean) {
        return R.layout.house_type_item;
    }

    @Override
    protected ViewHolder<HouseDetilsModel.ProjectHouseTypeListBean> onCreateViewHolder(View view, int viewType) {
        // Passes the value current at creation time, so later setAveragePrice calls do not reach
        // holders already built.
        return new HouseTypeViewHolder(view,AveragePrice);
    }

    static class HouseTypeViewHolder extends RecyclerAdapter.ViewHolder<HouseDetilsModel.ProjectHouseTypeListBean>{
        double AveragePrice;
        HouseTypeViewHolder(View itemView,double averagePrice) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AveragePrice=averagePrice;
        }

        @BindView(R.id.img_about)
        NiceImageView imgAbout;
        @BindView(R.id.tv_house_type)
        TextView tvHouseType;
        @BindView(R.id.tv_total_pice)
        TextView tvTotalPice;
        @BindView(R.id.tv_house_size)
        TextView tvHouseSize;

        @Override
        protected void onBind(HouseDetilsModel.ProjectHouseTypeListBean projectHouseTypeListBean) {
            GlideUtils.getInstance().loadImg(itemView.getContext(),
                    projectHouseTypeListBean.getImageUrl(),
                    imgAbout);
            StringUtils.getInstance().setVlue(projectHouseTypeListBean.getSeveralRooms(),tvHouseType);
            // For example AveragePrice 15000 and area 89.5 give money 1342500, total 134.25, and
            // the text "134.25万/套".
            double money=AveragePrice*projectHouseTypeListBean.getHouseArea();
            double total=money/10000;
            // new BigDecimal(double) takes the exact binary value of total, so the rounding below
            // acts on that value, not on its printed form.
            BigDecimal b = new BigDecimal(total);
            // Rounds half up to two decimals, so 123.456 becomes 123.46 before it is turned into
            // text.
            double M = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//最后运算结果
            StringUtils.getInstance().setVlue(M+"万/套",tvTotalPice);
            // The area is appended as is, without the rounding used for the total.
            StringUtils.getInstance().setVlue(projectHouseTypeListBean.getHouseArea()+"m²",
                    tvHouseSize);
        }
    }
}
