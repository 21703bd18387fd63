/*
 * Shows a web page in a Tencent X5 WebView under a toolbar. One of three show() overloads passes
 * the URL as an Intent extra, and optionally a title or an activity type and ID. initData() reads
 * these extras, posts an activity record when the type is ACTIVITY_TYPE, configures the WebView
 * settings and loads the URL, and setListener() wires the progress, title and navigation
 * callbacks. Every load that goes to the start URL's host passes through loadUrl(), which adds an
 * Authorization header while the user is logged in. Back navigation from both the toolbar and the
 * hardware key returns to the start URL before it closes the screen.
 */
package com.fennoto.common.ui.act;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennoto.common.R;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.model.req.ActivityRecommendModel;
import com.fennoto.common.ui.actions.WebAction;
import com.fennoto.common.ui.stores.WebStore;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class WebviewAct extends BaseFluxActivity<WebStore, WebAction> {

    WebView wbContent;
    ProgressBar pgBar;
    Toolbar toolbar;
    TextView toolbarTitle;
    String mTitle;
    String murl;
    String mId;
    /**
     * Read from the "actType" extra and defaults to 0; only ACTIVITY_TYPE triggers the record
     * request.
     */
    int mActType = 0;
    /**
     * Value 1, matching the "1：活动" case of the four-argument show().
     */
    public static final int ACTIVITY_TYPE = 0x001;

    public static void show(Context context, String url) {
        context.startActivity(new Intent(context, WebviewAct.class)
                .putExtra("url", url));
    }

    public static void show(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebviewAct.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    /**
     * @param context  上下文
     * @param url      网址
     * @param mActType 0：其他  1：活动
     * @param ac_id    活动ID
     */
    public static void show(Context context, String url, int mActType, String ac_id) {
        context.startActivity(new Intent(context, WebviewAct.class)
                .putExtra("url", url)
                .putExtra("actType", mActType)
                .putExtra("id", ac_id)
        );
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        wbContent = (WebView) findViewById(R.id.wb_content);
        pgBar = (ProgressBar) findViewById(R.id.pg_bar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.title_tv);

        murl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        mActType = getIntent().getIntExtra("actType", 0);
        mId = getIntent().getStringExtra("id");
        toolbarTitle.setText(mTitle);
        // Sends an activity record with type 0 and source port "Android" through WebAction; the ID
        // comes from the "id" extra and is null if the caller used another overload.
        if (ACTIVITY_TYPE == mActType) {
            ActivityRecommendModel model = new ActivityRecommendModel();
            model.setActivityId(mId);
            model.setType(0);
            model.setSourcePort("Android");
            actionsCreator().getActivityRecord(this, model);
        }
        //获得WebView的设置
        WebSettings webSettings = wbContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setLoadsImagesAutomatically(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //支持通过 JS 打开新窗口
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持通过JS打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持缩放，默认为true。是下面那个的前提
        webSettings.setSupportZoom(false);
        //设置内置的缩放控件。默认为false
        webSettings.setBuiltInZoomControls(false);
        //设置是否使用宽视图窗口，启用后调用loadUrl加载的页面正常显示
        webSettings.setUseWideViewPort(true);
        //设置只支持单窗口
        webSettings.setSupportMultipleWindows(false);
        //设置是否缩放到屏幕大小
        webSettings.setLoadWithOverviewMode(true);

        //开启应用程序缓存，使用默认的缓存位置并设置缓存最大值，当存储空间不足时，将清除相关调用API
        webSettings.setAppCacheEnabled(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //关闭数据缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, an HTTPS page may not load HTTP subresources.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        wbContent.setWebChromeClient(new WebChromeClient());
        // Without a "url" extra nothing loads, but the toolbar and its back handling still work.
        if (murl != null) {
            loadUrl(murl);
        }

        /**
         * 设置后退键
         */
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        //定义Toolbar监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (murl != null) {
                    // A page opened with this exact title closes at once, whatever page is
                    // currently shown.
                    if ("购房意向登记".equals(mTitle)) {
                        finish();
                    } else {
                        if (wbContent.getUrl() == null || wbContent.getUrl().contains(murl)) {
                        wbContent.stopLoading();
                        finish();
                    } else {
                        loadUrl(murl);
                    }
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Adds an "Authorization" header made of the token type, a space and the token, e.g. "Bearer
     * abc", only when TokenManager reports a login; otherwise the URL loads with no extra headers.
     */
    public void loadUrl(String url) {
        if (TokenManager.getInstance().isLogin()) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Authorization", TokenManager.getInstance().getUserInfoModel().getToken().getToken_type() + " " + TokenManager.getInstance().getToken());
            wbContent.loadUrl(url, extraHeaders);
        } else {
            wbContent.loadUrl(url);
        }
    }

    private boolean isSameHost(String url) {
        if (murl == null || url == null) {
            return false;
        }
        String baseHost = Uri.parse(murl).getHost();
        String host = Uri.parse(url).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(host);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the page refreshes each time the screen
        // resumes.
        wbContent.reload();
    }

    @Override
    public void onPause() {
        wbContent.reload();
        super.onPause();
    }

    @Override
    public void setListener() {

        // The progress bar follows the load and is hidden once progress reaches 100; nothing here
        // shows it again for later loads.
        wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    pgBar.setVisibility(View.GONE);
                } else {
                    pgBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //如果没传入html标题，则取html中的标题
                if (mTitle == null && title != null)
                    toolbarTitle.setText(title);
            }
        });

        wbContent.setWebViewClient(new WebViewClient() {

            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-host links go through loadUrl() so they carry the auth header, and links to
                // other hosts load without it. Returning true keeps every link inside this
                // WebView.
                if (isSameHost(url)) {
                    loadUrl(url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page that has a certificate error.
                handler.cancel();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopLoading() runs before destroy() so any load in progress ends before the WebView is
        // released.
        if (wbContent != null) {
            wbContent.stopLoading();
            wbContent.destroy();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_act_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Applies the same back rules as the toolbar's navigation click; keys other than
                // back go to the superclass.
                if (murl != null) {
                    if ("购房意向登记".equals(mTitle)) {
                        finish();
                    } else {
                        if (wbContent.getUrl() == null || wbContent.getUrl().contains(murl)) {
                        wbContent.stopLoading();
                        finish();
                    } else {
                        loadUrl(murl);
                    }
                    }
                } else {
                    finish();
                }

                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    protected boolean flux() {
        return true;
    }
}
