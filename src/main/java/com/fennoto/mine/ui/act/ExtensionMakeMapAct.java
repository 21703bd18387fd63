/*
 * Shows the picture chosen on the previous screen in one of two card styles, and shares a snapshot
 * of that card. imgPath and makeType arrive through ARouter autowiring. initData loads the path
 * with Glide into image when makeType is 0, and into tvMyCard otherwise. Tapping the share icon
 * renders cardImg to a bitmap, wraps it as a UMImage and opens the Umeng share panel with the
 * WeChat and WeChat Moments targets. The listener reports the outcome with toasts, and
 * onActivityResult passes results on to UMShareAPI.
 */
package com.fennoto.mine.ui.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.bumptech.glide.Glide;
import com.othershe.library.NiceImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

@Route(path = "/Mine/ExtensionMakeMapAct")
public class ExtensionMakeMapAct extends BaseFluxActivity {

    @BindView(R2.id.image)
    NiceImageView image;
    @BindView(R2.id.img_wx)
    ImageView imgWx;
    @BindView(R2.id.tv_my_card)
    NiceImageView tvMyCard;
    @BindView(R2.id.card_img)
    CardView cardImg;
    @BindView(R2.id.img_share)
    ImageView imgShare;
    /**
     * Path of the chosen image, used as the Glide load source. It comes from the intent extra of
     * the same name.
     */
    @Autowired
    String imgPath;
    @Autowired
    int makeType;
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("名片拓客图");
        if (makeType == 0) {
            Glide.with(this).load(imgPath).into(image);
        } else {
            Glide.with(this).load(imgPath).into(tvMyCard);
        }
    }

    @Override
    public void setListener() {
        // Each tap takes a fresh snapshot and starts a new share, so the card is captured as it
        // looks at that moment.
        click(imgShare).subscribe(a -> share());
    }

    private void share() {
        // The image is drawn from cardImg, not read from a file, so the share carries whatever the
        // card shows at tap time.
        UMImage image = new UMImage(getContext(), getBitmapFromView(cardImg));//bitmap文件
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener)
                .open();
    }

    public static Bitmap getBitmapFromView(View view) {
        // Sized to the view's current width and height. Bitmap.createBitmap rejects a zero size,
        // so the view must already be laid out. RGB_565 has no alpha channel, so transparent areas
        // come out opaque.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.RGB_565);

        Canvas cas = new Canvas(bitmap);
        // Lays the view out again at its existing bounds before it is drawn onto the canvas.
        view.layout(view.getLeft(), view.getTop(), view.getRight(),
                view.getBottom());

        // 绘制该view在画布上
        Drawable bgDrawable = view.getBackground();
        // With no background drawable, the canvas is filled white first. For example, a 300x200
        // card with no background gives a 300x200 white image with the view drawn on top.
        if (bgDrawable != null) {
            bgDrawable.draw(cas);
        } else {
            cas.drawColor(Color.WHITE);
        }
        view.draw(cas);

        return bitmap;
    }


    /**
     * The callbacks only inform the user and log; none of them retries or changes state.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);
            Toast.makeText(getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // t may be null, so its message is logged only when present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results of the apps it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_extension_make_map;
    }
}
