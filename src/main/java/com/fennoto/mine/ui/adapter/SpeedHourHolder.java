/*
 * Holds the image, the clickable container and the label of one card, filled in by
 * ProjectAdapter.onCreateViewHolder so each bind reuses them.
 */
package com.fennoto.mine.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SpeedHourHolder extends RecyclerView.ViewHolder {
    public SpeedHourHolder(View itemView) {
        super(itemView);
    }

    ImageView    speedImage;
    LinearLayout speedView;
    TextView tvPj;
}
