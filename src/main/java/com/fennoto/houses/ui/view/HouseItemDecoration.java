/*
 * Adds a fixed bottom inset, in pixels, below every item of a RecyclerView; with space 16,
 * consecutive items sit 16 apart and the last one has 16 below it.
 */
package com.fennoto.houses.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HouseItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public HouseItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
