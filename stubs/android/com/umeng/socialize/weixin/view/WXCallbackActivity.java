// Stand-in for Umeng share: the WeChat callback activity (empty, no WeChat here).
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
