/*
 * Centers the right-hand compound drawable together with the text as one block inside the button.
 * Before each draw it measures text plus icon plus padding, squeezes the content area to that
 * width, then shifts the canvas to center it.
 */
package com.fennoto.res.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class DrawableCenterButton extends AppCompatButton {

    public DrawableCenterButton(Context context) {
        super(context);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取所有CompoundDrawables
        Drawable[] drawables = getCompoundDrawables();

        // 只处理右侧CompoundDrawable（图标在文字右边时设置有效）
        // [2]右CompoundDrawable
        Drawable drawable = null;

        int drawablePadding = getCompoundDrawablePadding();
        float bodyWidth = 0;
        float textWidth = 0;
        // Only the right drawable (index 2) is handled; with none set, the button draws normally.
        if (drawables != null && (drawable = drawables[2]) != null) {
            textWidth = getPaint().measureText(getText().toString());
            bodyWidth = textWidth + drawable.getIntrinsicWidth() + drawablePadding;

            setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
            // Example: width 200, text 80, icon 24, padding 8 give body 112; right padding becomes
            // 88 and the canvas shifts 44, so the block spans 44 to 156.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }

}
