package com.fennoto.common.utils.img;

import android.content.Context;
import android.widget.ImageView;

import com.fennoto.common.model.BannerModel;
import com.fennoto.common.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * Fills a banner page from an image URL or from a BannerModel.ListBean's image.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Pages may be plain URL strings or banner list beans; any other type fails the String
        // cast.
        String url = path instanceof BannerModel.ListBean ? ((BannerModel.ListBean) path).getImageUrl() : (String) path;
        GlideUtils.getInstance().loadImg(context, url, imageView);
    }
}
