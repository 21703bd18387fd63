// Replacement for XUpdate: fetches the update URL, parses it with the app's parser and offers a newer version in a dialog.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class XUpdate {
    private static final String TAG = "XUpdate";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser updateParser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        /** Checks in the background; a newer, not ignored version is offered on the main thread. */
        public void update() {
            // Needs no global init or HTTP service as the library does; it sends a plain GET to
            // the URL with the shared OkHttp client.
            CLIENT.newCall(new Request.Builder().url(updateUrl).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w(TAG, "update check failed: " + updateUrl, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            Log.w(TAG, "update check answered " + response.code() + ": " + updateUrl);
                            return;
                        }
                        UpdateEntity entity = updateParser.parseJson(response.body().string());
                        if (entity != null && entity.isHasUpdate()
                                && !UpdateUtils.isIgnoreVersion(context, entity.getVersionName())) {
                            new Handler(Looper.getMainLooper()).post(() -> showDialog(entity));
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "update check failed: " + updateUrl, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private void showDialog(UpdateEntity entity) {
            try {
                // The library downloads and installs the APK itself; here the update button only
                // opens the download URL with ACTION_VIEW, and a forced update just makes the
                // dialog uncancelable.
                AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                        .setTitle("发现新版本 V" + entity.getVersionName())
                        .setMessage(entity.getUpdateContent())
                        .setCancelable(!entity.isForce())
                        .setPositiveButton("立即更新", (d, which) -> context.startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()))));
                if (!entity.isForce()) {
                    dialog.setNegativeButton("忽略此版本",
                            (d, which) -> UpdateUtils.saveIgnoreVersion(context, entity.getVersionName()));
                }
                dialog.show();
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot show the update dialog", e);
            }
        }
    }
}
