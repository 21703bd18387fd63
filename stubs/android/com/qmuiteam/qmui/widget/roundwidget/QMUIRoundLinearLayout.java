// Replacement for QMUI 1.x QMUIRoundLinearLayout: a LinearLayout on a rounded background.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Keeps the colour of a plain colour background (white otherwise) and rounds its corners. */
public class QMUIRoundLinearLayout extends LinearLayout {

    public QMUIRoundLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable round = new GradientDrawable();
        round.setColor(getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) getBackground()).getColor() : Color.WHITE);
        // The corners are fixed at 6dp. QMUIRoundLinearLayout reads its radius from qmui_
        // attributes.
        round.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        setBackground(round);
    }
}
