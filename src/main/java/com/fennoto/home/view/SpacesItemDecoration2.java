package com.fennoto.home.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal strip: a gap of space pixels on the left and right of every item.
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adjacent items end up 2×space apart, and the first and last items keep space at the
        // strip ends.
        outRect.left = space;
        outRect.right = space;
    }
}
