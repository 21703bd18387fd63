/*
 * Initialises TokenManager, XUtil and ARouter once at process start, before any activity is
 * created.
 */
package com.fennoto.biyoufang;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.xuexiang.xutil.XUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TokenManager.getInstance().init(this);
        XUtil.init(this);
        ARouter.init(this);
    }
}
