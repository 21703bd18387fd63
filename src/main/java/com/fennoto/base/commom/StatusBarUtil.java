/*
 * Tints an activity's status bar from a colour resource, and does nothing below Lollipop, where
 * Window.setStatusBarColor does not exist.
 */
package com.fennoto.base.commom;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class StatusBarUtil {

    /**
     * @param colorId a colour resource
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
        }
    }
}
