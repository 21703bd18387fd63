// Replacement for XUpdate: remembers the version the user chose to ignore.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpdateUtils {
    private static final String KEY_IGNORE_VERSION = "ignore_version";

    private UpdateUtils() {
    }

    /** Saves the ignored version name; "" clears it. */
    public static void saveIgnoreVersion(Context context, String versionName) {
        prefs(context).edit().putString(KEY_IGNORE_VERSION, versionName).apply();
    }

    public static boolean isIgnoreVersion(Context context, String versionName) {
        return versionName != null && versionName.equals(prefs(context).getString(KEY_IGNORE_VERSION, ""));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xupdate", Context.MODE_PRIVATE);
    }
}
