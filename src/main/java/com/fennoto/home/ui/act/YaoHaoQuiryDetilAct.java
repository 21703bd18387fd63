/*
 * Shows the lottery registration result for one registration id and lets the user share a picture
 * of it. The show method starts the screen with the id as an intent extra, and initData reads that
 * id and asks the HouseAction creator to fetch the registration. The reply comes back as a store
 * change event in updateView, which passes a successful model to initView. initView writes the
 * same values into two parallel sets of views. The share button renders relatContent into a bitmap
 * and opens a Umeng share panel. onActivityResult forwards activity results to UMShareAPI for that
 * share flow.
 */
package com.fennoto.home.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fennoto.biyoufang.R;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.YaoHaodDetilModel;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.home.R2;
import com.fennoto.home.ui.actions.HouseAction;
import com.fennoto.home.ui.stores.HouseStore;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weavey.loading.lib.LoadingLayout;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class YaoHaoQuiryDetilAct extends BaseFluxActivity<HouseStore, HouseAction> {
    @BindView(R2.id.loadingview)
    LoadingLayout loadingview;
    @BindView(R2.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R2.id.tv_yaohao_people)
    TextView tvYaohaoPeople;
    @BindView(R2.id.tv_house_yaohao_num)
    TextView tvHouseYaohaoNum;
    @BindView(R2.id.tv_house_number)
    TextView tvHouseNumber;
    @BindView(R2.id.tv_register_num)
    TextView tvRegisterNum;
    @BindView(R2.id.tv_gl)
    TextView tvGl;
    @BindView(R2.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.img_ewm)
    ImageView imgEwm;
    /**
     * This layout is the one drawn into the shared image by share(), so what it shows at click
     * time is what gets shared.
     */
    @BindView(R2.id.relat_content)
    RelativeLayout relatContent;
    /**
     * The fields with the suffix 1 mirror the fields above, and initView fills both sets with
     * identical text.
     */
    @BindView(R2.id.tv_house_name1)
    TextView tvHouseName1;
    @BindView(R2.id.tv_yaohao_people1)
    TextView tvYaohaoPeople1;
    @BindView(R2.id.tv_house_yaohao_num1)
    TextView tvHouseYaohaoNum1;
    @BindView(R2.id.tv_house_number1)
    TextView tvHouseNumber1;
    @BindView(R2.id.tv_register_num1)
    TextView tvRegisterNum1;
    @BindView(R2.id.tv_gl1)
    TextView tvGl1;
    @BindView(R2.id.tv_select_time1)
    TextView tvSelectTime1;
    @BindView(R2.id.tv_address1)
    TextView tvAddress1;
    @BindView(R2.id.btn_shoar1)
    Button btnShoar1;
    @BindView(R2.id.relat_content1)
    RelativeLayout relatContent1;

    /**
     * Passed to ShareAction in share(). Every outcome except the start shows a short toast naming
     * the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);
            Toast.makeText(getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The toast comes before the null check, so a failure is reported even when no
            // throwable is given.
            Toast.makeText(getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    };
    /**
     * Read from the launching intent in initData. It is null when the activity was started without
     * the "registrationId" extra.
     */
    String registrationId;
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(getResources().getString(com.fennoto.home.R.string.home_yaohao_query));
        registrationId = getIntent().getStringExtra("registrationId");
        // No value is returned here; the fetched registration arrives later through updateView
        // with the url "getHouseRegistration".
        actionsCreator().getHouseRegistration(this,registrationId);
    }

    @Override
    public void setListener() {
        // share() runs once for each event emitted by click(btnShoar1).
        click(btnShoar1).subscribe(v -> share());
    }

    @Override
    public int getLayoutId() {
        return com.fennoto.home.R.layout.home_act_yaohao_quiry_detil;
    }

    /**
     * The extra key must match the one initData reads, or registrationId stays null.
     */
    public static void show(Context context, String registrationId){
        context.startActivity(new Intent(context, YaoHaoQuiryDetilAct.class).putExtra("registrationId",registrationId));
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // Only a successful reply for this request fills the views. Other codes and a null model
        // leave them untouched.
        if (event.code == Constants.NOT_CODE && "getHouseRegistration".equals(event.url)) {
            // The cast relies on the store putting a YaoHaodDetilModel in event.data for this url;
            // another type would throw ClassCastException.
            YaoHaodDetilModel model = (YaoHaodDetilModel) event.data;
            if (model != null) {
                initView(model);
            }
        }
    }

    /**
     * Fills the first panel, then repeats the same steps for the suffix-1 panel. A change to one
     * block needs the same change in the other, or the two panels will show different text.
     */
    public void initView(YaoHaodDetilModel model){
        StringUtils.getInstance().setVlue(model.getBuildingName(), tvHouseName);
        if (model.getBuildingName() != null) {
            StringUtils.getInstance().setVlue(model.getBuildingName(), tvHouseName);
        }
        // Appending "" turns the value into text, and the "套" and "人" suffixes add the unit after
        // the number.
        StringUtils.getInstance().setVlue(model.getLotteryNo() + "", tvHouseYaohaoNum);
        StringUtils.getInstance().setVlue(model.getHouseNumber() + "套", tvHouseNumber);
        StringUtils.getInstance().setVlue(model.getRegistrationNumber() + "人", tvRegisterNum);

        // A rate of zero or below shows the "暂无信息" placeholder. "#.0" keeps exactly one decimal
        // and an optional integer part, so 12.34 becomes "12.3%" and 0.5 becomes ".5%".
        if (model.getSuccessRate() > 0) {
            DecimalFormat df = new DecimalFormat("#.0");
            StringUtils.getInstance().setVlue(df.format(model.getSuccessRate())+"%", tvGl);
        }else {
            StringUtils.getInstance().setVlue("暂无信息", tvGl);
        }

        // Only null is replaced by the placeholder; an empty name yields just the fixed suffix
        // text.
        if (model.getBuyerName() != null) {
            StringUtils.getInstance().setVlue(model.getBuyerName()+"，您的摇号顺序号为", tvYaohaoPeople);
        }else {
            StringUtils.getInstance().setVlue("暂无，您的摇号顺序号为", tvYaohaoPeople);
        }
        // Parsing and reformatting normalises the start time to its yyyy-MM-dd part.
        // SimpleDateFormat.parse reads only the leading date pattern and ignores any trailing time
        // text.
        if (model.getBuyStartTime() != null && !TextUtils.isEmpty(model.getBuyStartTime())) {
            String buyStartDate = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                buyStartDate = sdf.format(sdf.parse(model.getBuyStartTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (buyStartDate != null) {
                StringUtils.getInstance().setVlue(buyStartDate, tvSelectTime);
            }else {
                StringUtils.getInstance().setVlue("暂无", tvSelectTime);
            }
        }else {
            StringUtils.getInstance().setVlue("暂无", tvSelectTime);
        }

        if (model.getProjectName() != null) {
            StringUtils.getInstance().setVlue(model.getChooseRoomPlace()+"", tvAddress);
        }else {
            StringUtils.getInstance().setVlue("暂无信息", tvAddress);
        }

        StringUtils.getInstance().setVlue(model.getBuildingName(), tvHouseName1);
        if (model.getBuildingName() != null) {
            StringUtils.getInstance().setVlue(model.getBuildingName(), tvHouseName1);
        }
        StringUtils.getInstance().setVlue(model.getLotteryNo() + "", tvHouseYaohaoNum1);
        StringUtils.getInstance().setVlue(model.getHouseNumber() + "套", tvHouseNumber1);
        StringUtils.getInstance().setVlue(model.getRegistrationNumber() + "人", tvRegisterNum1);

        if (model.getSuccessRate() > 0) {
            DecimalFormat df = new DecimalFormat("#.0");
            StringUtils.getInstance().setVlue(df.format(model.getSuccessRate())+"%", tvGl1);
        }else {
            StringUtils.getInstance().setVlue("暂无信息", tvGl1);
        }

        if (model.getBuyerName() != null) {
            StringUtils.getInstance().setVlue(model.getBuyerName()+"，您的摇号顺序号为", tvYaohaoPeople1);
        }else {
            StringUtils.getInstance().setVlue("暂无，您的摇号顺序号为", tvYaohaoPeople1);
        }
        if (model.getBuyStartTime() != null && !TextUtils.isEmpty(model.getBuyStartTime())) {
            String buyStartDate = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                buyStartDate = sdf.format(sdf.parse(model.getBuyStartTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (buyStartDate != null) {
                StringUtils.getInstance().setVlue(buyStartDate, tvSelectTime1);
            }else {
                StringUtils.getInstance().setVlue("暂无", tvSelectTime1);
            }
        }else {
            StringUtils.getInstance().setVlue("暂无", tvSelectTime1);
        }

        if (model.getProjectName() != null) {
            StringUtils.getInstance().setVlue(model.getChooseRoomPlace()+"", tvAddress1);
        }else {
            StringUtils.getInstance().setVlue("暂无信息", tvAddress1);
        }

    }

    private void share() {
        // The bitmap is sized from the view's current width and height, so the view must already
        // be laid out. A zero size makes Bitmap.createBitmap throw IllegalArgumentException.
        UMImage image = new UMImage(getContext(),getBitmapFromView(relatContent));

         // The panel offers only WeChat and WeChat Moments, and the chosen outcome reaches
         // umShareListener.
         new ShareAction(this)
                 .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                 .withMedia(image)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * 获取到整个View，绘制成Bitmap并返回
     * @param view 要绘制的View
     * @return 绘制的图形
     */
    public static Bitmap getBitmapFromView(View view) {

        //返回一个被指定宽高的的可变的位图
        Bitmap returnedBitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.RGB_565);

        //将指定的位图绑定到画布（Canvas）
        Canvas canvas = new Canvas(returnedBitmap);

        //按视图当前位置重新布局
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        //获取该视图的背景图
        Drawable bgDrawable = view.getBackground();

        //如果获取成功，则将背景图绘制到canvas
        if (bgDrawable != null) {
            // When a background exists, it is drawn into the canvas before view.draw paints the
            // content over it.
            bgDrawable.draw(canvas);
        } else {

            //如果获取失败，则canvas画成白色
            canvas.drawColor(Color.WHITE);
        }

        //绘制图形到canvas上面
        view.draw(canvas);

        // RGB_565 has no alpha channel, so transparent parts of the view come out as the white or
        // background fill drawn first.
        return returnedBitmap;
    }


    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the same result is handed to UMShareAPI so the share session
        // opened in share() receives it.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
        Log.d("result","onActivityResult");

    }
}
