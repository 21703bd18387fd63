package com.fennoto.common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images by URL with Glide. A light grey fills the view while loading or when there is no
 * URL; a darker grey marks a failed load.
 */
public class GlideUtils {

    /**
     * ARGB values, fully opaque.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFE5E5E5;
    private static final int ERROR_COLOR = 0xFFB0B0B0;

    private static GlideUtils instance;

    /**
     * synchronized, so callers on different threads still get one instance.
     */
    public static synchronized GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    public void loadImg(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            // Cancels any earlier load into this view, so a reused view cannot get an old image
            // over the placeholder.
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(ERROR_COLOR))
                .into(imageView);
    }
}
