// Replacement for Android-PickerView 4.x OptionsPickerView: a one-column option list in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** show() lists the options; 确定 reports the chosen index, 取消 closes. */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int cancelColor;
    private final int submitColor;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor, int submitColor) {
        this.context = context;
        this.listener = listener;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
    }

    public void setPicker(List<T> items) {
        this.items = items;
        selected = 0;
    }

    /**
     * This stub lists the options in a single-choice AlertDialog; the library's picker shows them
     * on scrolling wheels instead.
     */
    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setNegativeButton("取消", null)
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                (d, which) -> listener.onOptionsSelect(selected, 0, 0, dialog.getButton(which)));
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
    }
}
