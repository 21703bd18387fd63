/*
 * Shows a list of plain strings as images. Each item is handed to GlideUtils as the image source
 * for the row's NiceImageView, and one layout serves all rows.
 */
package com.fennoto.houses.ui.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.houses.R;
import com.othershe.library.NiceImageView;

public class HouseAlbumAdapter extends RecyclerAdapter<String> {
    /**
     * The string itself plays no part in choosing the layout.
     */
    @Override
    protected int getItemViewType(int position, String o) {
        return R.layout.house_itme_album;
    }

    @Override
    protected ViewHolder<String> onCreateViewHolder(View view, int viewType) {
        return new HouseAlbumViewHolder(view);
    }


    public static class HouseAlbumViewHolder extends ViewHolder<String> {
        @BindView(R.id.img_album)
        NiceImageView imgAlbum;

        public HouseAlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(String s) {
            // The whole item string is the load source; nothing is checked or changed before it
            // goes to GlideUtils.
            GlideUtils.getInstance().loadImg(itemView.getContext(), s, imgAlbum);
        }
    }
}
