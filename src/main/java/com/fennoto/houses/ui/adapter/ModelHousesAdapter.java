/*
 * Shows a list of image location strings, one per house_item_model row. Each row's holder binds
 * its NiceImageView in the constructor, and onBind passes the string straight to GlideUtils to
 * load into that view.
 */
package com.fennoto.houses.ui.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.houses.R;
import com.othershe.library.NiceImageView;

public class ModelHousesAdapter extends RecyclerAdapter<String> {
    @Override
    protected int getItemViewType(int position, String s) {
        return R.layout.house_item_model;
    }

    @Override
    protected ViewHolder<String> onCreateViewHolder(View view, int viewType) {
        return new ModelHousesViewHolder(view);
    }

    static class ModelHousesViewHolder extends RecyclerAdapter.ViewHolder<String>{
        @BindView(R.id.nImg_model)
        NiceImageView nImgModel;
        ModelHousesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(String s) {
            // The string item itself is the image location; the row displays nothing else.
            GlideUtils.getInstance().loadImg(itemView.getContext(),s,nImgModel);
        }
    }
}
