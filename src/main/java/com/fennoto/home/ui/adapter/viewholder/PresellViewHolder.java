/*
 * Holder for a row kind whose onBind ignores its data, so the row shows only its inflated layout.
 */
package com.fennoto.home.ui.adapter.viewholder;

import android.view.View;

import com.fennoto.base.ui.adapter.RecyclerAdapter;

public class PresellViewHolder extends RecyclerAdapter.ViewHolder {

    public PresellViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Object object) {
    }
}
