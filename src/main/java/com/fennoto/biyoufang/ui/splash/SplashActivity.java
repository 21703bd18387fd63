/*
 * Opens /app/MainActivity through ARouter and finishes itself at once, so pressing back on the
 * main screen does not return here.
 */
package com.fennoto.biyoufang.ui.splash;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.common.utils.route.ArouterUtils;

/**
 * The launcher: opens the main screen.
 */
@Route(path = "/app/SplashActivity")
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArouterUtils.getInstance().navigationAdd("/app/MainActivity").navigation(this);
        finish();
    }
}
