/*
 * A lazily created shared helper that puts text on TextViews. It substitutes a placeholder for
 * empty strings and appends a percent sign to numbers.
 */
package com.fennoto.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * description: 文本显示工具
 */
public class StringUtils {

    private static StringUtils stringUtils;

    public static StringUtils getInstance() {
        if (stringUtils == null) {
            stringUtils = new StringUtils();
        }
        return stringUtils;
    }

    //设置文本,空值显示"暂无"
    public void setVlue(String value, TextView view) {
        // Null and empty strings both show the placeholder.
        view.setText(TextUtils.isEmpty(value) ? "暂无" : value);
    }

    //设置百分比
    public void setBfbVlue(int value, TextView view) {
        view.setText(value + "%");
    }
}
