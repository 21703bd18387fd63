// Replacement for adlibrary: a dialog over the activity showing the first ad's poster, tappable, with a close control.
package com.uuch.adlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.List;

public class AdManager {
    private final Activity activity;
    private final List<AdInfo> adInfos;
    private OnImageClickListener onImageClickListener;
    private double bounciness = 8;
    private int padding = 44;
    private float widthPerHeight = 0.75f;
    private Dialog dialog;

    public AdManager(Activity activity, List<AdInfo> adInfos) {
        this.activity = activity;
        this.adInfos = adInfos;
    }

    public AdManager setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    /** How far the poster overshoots when it pops in. */
    public AdManager setBounciness(double bounciness) {
        this.bounciness = bounciness;
        return this;
    }

    /** Space in pixels between the screen sides and the poster. */
    public AdManager setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public AdManager setWidthPerHeight(float widthPerHeight) {
        this.widthPerHeight = widthPerHeight;
        return this;
    }

    public void showAdDialog(int backgroundColor) {
        // Shows only the first ad, where the library pages through the whole list; an empty list
        // throws here.
        AdInfo adInfo = adInfos.get(0);
        int width = activity.getResources().getDisplayMetrics().widthPixels - 2 * padding;

        ImageView poster = new ImageView(activity);
        poster.setScaleType(ImageView.ScaleType.FIT_XY);
        poster.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width / widthPerHeight)));
        poster.setOnClickListener(v -> {
            if (onImageClickListener != null) {
                onImageClickListener.onImageClick(v, adInfo);
            }
        });
        Glide.with(activity).load(adInfo.getActivityImg()).into(poster);

        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(32);
        close.setTextColor(Color.DKGRAY);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismissAdDialog());

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(poster);
        content.addView(close);

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(backgroundColor);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.show();

        content.setScaleX(0.5f);
        content.setScaleY(0.5f);
        // The library springs the poster in; here bounciness only sets the overshoot tension,
        // divided by four, so the default 8 gives a tension of 2.
        content.animate().scaleX(1f).scaleY(1f).setDuration(400)
                .setInterpolator(new OvershootInterpolator((float) bounciness / 4)).start();
    }

    public void dismissAdDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnImageClickListener {
        void onImageClick(View view, AdInfo advInfo);
    }
}
