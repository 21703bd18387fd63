/*
 * Gives every RecyclerView item the same fixed gap below it and no spacing on the other three
 * sides.
 */
package com.fennoto.home.view;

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

        //设置item 底部marigin值
        outRect.bottom = space;
    }
}
