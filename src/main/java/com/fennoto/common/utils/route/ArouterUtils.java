/*
 * A thin wrapper over ARouter's singleton that builds a route for a path, then either hands it
 * back for extras or navigates at once.
 */
package com.fennoto.common.utils.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArouterUtils {

    private static ArouterUtils instance;

    public static synchronized ArouterUtils getInstance() {
        if (instance == null) {
            instance = new ArouterUtils();
        }
        return instance;
    }

    /**
     * A postcard for the path, to add extras to before calling navigation().
     */
    public Postcard navigationAdd(String path) {
        return ARouter.getInstance().build(path);
    }

    public void navigation(Context context, String path) {
        // Navigates with the given context; use navigationAdd when the target needs extras such as
        // an id.
        ARouter.getInstance().build(path).navigation(context);
    }
}
