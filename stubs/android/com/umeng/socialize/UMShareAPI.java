// Stand-in for Umeng share and WeChat sign-in: a consent dialog, then the WeChat profile from a properties file.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Asks for consent, then answers with the profile in the file named by the system property wechat.profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        new AlertDialog.Builder(activity)
                .setTitle("微信授权")
                .setCancelable(false)
                .setPositiveButton("允许", (dialog, which) -> {
                    Map<String, String> profile;
                    try {
                        profile = readProfile();
                    } catch (IOException e) {
                        listener.onError(platform, ACTION_GET_INFO, e);
                        return;
                    }
                    listener.onComplete(platform, ACTION_GET_INFO, profile);
                })
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel(platform, ACTION_GET_INFO))
                .show();
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Revokes nothing, unlike the real call: it just posts onStart, then onComplete with an
        // empty map, to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
        });
    }

    /**
     * Ignores its arguments; the real API needs this call to receive the result from WeChat, while
     * here results come straight from the dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static Map<String, String> readProfile() throws IOException {
        Properties properties = new Properties();
        String path = System.getProperty("wechat.profile", "stubs/wechat-profile.properties");
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        Map<String, String> profile = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            profile.put(key, properties.getProperty(key));
        }
        return profile;
    }
}
