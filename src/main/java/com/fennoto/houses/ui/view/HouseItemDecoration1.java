/*
 * Insets every item by the same space on all four sides, so neighbouring items end up twice that
 * far apart; space 8 gives 8 at the list edges and 16 between items.
 */
package com.fennoto.houses.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HouseItemDecoration1 extends RecyclerView.ItemDecoration {
    private int space;

    public HouseItemDecoration1(int space){
        this.space=space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
       outRect.left=space;
       outRect.bottom=space;
       outRect.right=space;
       outRect.top=space;
    }
}
