/*
 * Receives WeChat callbacks through the Umeng WXCallbackActivity base; the onActivityResult
 * override only forwards to that base.
 */
package com.fennoto.biyoufang.wxapi;

import android.content.Intent;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
