/*
 * Declares a RecyclerAdapter for SalesDynamicModel items that returns view type 0 for every item
 * and returns null from onCreateViewHolder instead of building a holder.
 */
package com.fennoto.houses.ui.adapter;

import android.view.View;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.SalesDynamicModel;

public class SalesDynamicsAdapter extends RecyclerAdapter<SalesDynamicModel> {
    @Override
    protected int getItemViewType(int position, SalesDynamicModel salesDynamicModel) {
        return 0;
    }

    @Override
    protected ViewHolder<SalesDynamicModel> onCreateViewHolder(View view, int viewType) {
        return null;
    }
}
