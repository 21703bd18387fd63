/*
 * Lists business cities for selection, one text row per city, and colors each name by whether the
 * city is open.
 */
package com.fennoto.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.Businesscitie;
import com.fennoto.home.R;

public class SelectDistrictAdapter extends RecyclerAdapter<Businesscitie> {
    @Override
    protected int getItemViewType(int i, Businesscitie data) {
        return R.layout.home_item_district;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new SelectDistrictViewHolder(view);
    }

    static class SelectDistrictViewHolder extends ViewHolder<Businesscitie> {

        @BindView(R.id.tv_district)
        TextView tvDistrict;

        SelectDistrictViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void onBind(Businesscitie data) {
            tvDistrict.setText(data.getCityName());
            // Open cities are drawn in black and closed ones in gray; setting the color in both
            // branches stops a recycled row from keeping the previous city's color.
            if (data.isIsOpen()) {

                tvDistrict.setTextColor(itemView.getResources().getColor(R.color.res_black_00));
            } else {
                tvDistrict.setTextColor(itemView.getResources().getColor(R.color.res_gray_c2));
            }
        }

    }
}
