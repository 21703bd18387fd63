/*
 * Lists HouseModel projects in a RecyclerAdapter, using one shared row layout for all items. Each
 * HouseViewHolder binds its ten views once in its constructor. onBind then loads the cover image
 * and sets the name, price, pre-sale time and district. Lastly it passes the status views, the
 * status and the model to HouseUtils.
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
import com.fennoto.common.utils.StringUtils;
import com.fennoto.houses.R;

public class HouseAdapter extends RecyclerAdapter<HouseModel> {
    @Override
    protected int getItemViewType(int position, HouseModel houseModel) {
        return R.layout.house_item_list;
    }

    @Override
    protected ViewHolder<HouseModel> onCreateViewHolder(View view, int viewType) {
        return new HouseViewHolder(view);
    }


    public static class HouseViewHolder extends ViewHolder<HouseModel> {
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

        @Override
        protected void onBind(HouseModel houseModel) {
            GlideUtils.getInstance().loadImg(itemView.getContext(), houseModel.getCoverImageUrl(), imgHouse);
            tvHouseName.setText(houseModel.getProjectName());
            // A zero average price shows a fixed placeholder and hides tvDw; any other value, say
            // 9800, is shown as its String.valueOf text with tvDw visible. Both branches set
            // visibility because holders are reused, so a row hidden for a zero price would
            // otherwise stay hidden for the next item.
            if (houseModel.getAveragePrice()==0){
                tvPrice.setText("待定");
                tvDw.setVisibility(View.GONE);
            }else {
                tvPrice.setText(String.valueOf(houseModel.getAveragePrice()));
                tvDw.setVisibility(View.VISIBLE);
            }
            StringUtils.getInstance().setVlue(houseModel.getPreSaleTime(),tvRegisterTime);
            // If the district name is null, String.valueOf turns it into the text null.
            tvAddress.setText(String.valueOf(houseModel.getDistrictName()));

            // Runs after tvRegisterTime has been set, so whatever HouseUtils writes to it takes
            // precedence.
            HouseUtils.getInstance().setViewStatu(tvHouseStuts, tvRegisterTitle, tvRegisterTime,tvJs, itemView.getContext(), houseModel.getStatus(),houseModel);
        }
    }
}
