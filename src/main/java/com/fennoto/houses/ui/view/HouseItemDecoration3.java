/*
 * Adds a bottom inset, in pixels, to each item whose position is not 0. With space 10 and items 0,
 * 1 and 2, item 0 gets no gap while items 1 and 2 each get 10 below.
 */
package com.fennoto.houses.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分隔线
 * 第一项不加底部间距
 */

public class HouseItemDecoration3 extends RecyclerView.ItemDecoration {
    private int space;

    public HouseItemDecoration3(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildPosition(view)!=0){
            outRect.bottom = space;
        }
    }
}
