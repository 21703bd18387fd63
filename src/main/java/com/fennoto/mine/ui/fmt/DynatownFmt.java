/*
 * Drives the personal-centre screen. It shows the logged-in user's avatar, masked phone or
 * nickname, points and rank, plus the app version and cache size. Each tapped entry opens its
 * screen, opens login when nobody is logged in, or starts a store request. Data comes from the
 * TokenManager singleton and from MineStore: updatDate asks the action creator for member info,
 * and updateView receives the store's reply, caches it in TokenManager and redraws. Static page
 * links are fetched once and kept in mUrlModel, with cType remembering which page the tap wanted,
 * and camera permission for scanning goes through EasyPermissions.
 */
package com.fennoto.mine.ui.fmt;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fennoto.common.api.Contents;
import com.fennoto.common.core.Constants;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.base.commom.AppManager;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.event.LoginEvent;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.http.custom.CustomUpdateParser;
import com.fennoto.common.model.UrlModel;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.utils.DataCleanManager;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.mine.ui.act.DynatownCardAct;
import com.fennoto.mine.ui.act.ExtensionMapAct;
import com.fennoto.mine.ui.act.LoginAct;
import com.fennoto.mine.ui.act.MyDynatownAct;
import com.fennoto.mine.ui.act.MySubListAct;
import com.fennoto.mine.ui.act.ScanningAct;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.mine.utils.CheckPermissionUtils;
import com.fennoto.ret.http.api.ServiceManager;
import com.fennoto.ret.http.bean.AppUapadaModel;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.app.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class DynatownFmt extends BaseFluxFragment<MineStore, MineAction> implements EasyPermissions.PermissionCallbacks {


    @BindView(R2.id.tv_my_card)
    TextView tvMyCard;

    @BindView(R2.id.linear_privacy)
    LinearLayout linearPrivacy;

    @BindView(R2.id.tv_my_yaohao)
    TextView tvMyYaohao;

    @BindView(R2.id.img_hander)
    QMUIRadiusImageView imgHander;


    @BindView(R2.id.tv_sub_house)
    TextView tvSubHouse;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.tv_my_dynatown)
    TextView tvMyDynatown;

    @BindView(R2.id.ctl_title)
    CollapsingToolbarLayout ctlTitle;

    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @BindView(R2.id.left_text)
    ImageView leftText;


    @BindView(R2.id.tv_extension_map)
    TextView tvExtensionMap;

    /**
     * Cached result of getStaticpages. It is null until the first reply; after that, the
     * points-explanation and privacy entries open their pages without another request.
     */
    UrlModel mUrlModel;
    @BindView(R2.id.tv_jf)
    TextView tvJf;

    @BindView(R2.id.tv_dj)
    TextView tvDj;

    @BindView(R2.id.tv_dj_des)
    TextView tvDjDes;

    @BindView(R2.id.relat_des)
    RelativeLayout relatDes;

    @BindView(R2.id.linear_jf)
    LinearLayout linearJf;

    @BindView(R2.id.linear_hc)
    LinearLayout linearHc;

    @BindView(R2.id.tv_hc)
    TextView tvHc;

    @BindView(R2.id.linear_version)
    LinearLayout linearVersion;

    @BindView(R2.id.tv_vsesion_info)
    TextView tvVsesionInfo;

    @BindView(R2.id.linear_out_login)
    LinearLayout linearOutLogin;

    /**
     * Value of cType that means the privacy entry was tapped; any other value opens the points
     * explanation.
     */
    int CLICK_PRIVACY = 1;


    @Override
    public void initBus() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fmt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Draws only from data cached in TokenManager. When logged out, only the phone label changes,
     * and the avatar and points views keep whatever they showed before.
     */
    public void updataView() {
        if (TokenManager.getInstance().isLogin()) {

            UserInfoModel userInfoModel = TokenManager.getInstance().getUserInfoModel();
            GlideUtils.getInstance().loadImg(getContext(), userInfoModel.getAvatarUrl(), imgHander);
            // A consultant phone number wins over the nickname. The middle digits are hidden: for
            // 12345678901, substring(0,3) gives 123 and substring(7) gives 8901, so the label
            // shows 123****8901.
            if (userInfoModel.getRealtyConsultantInfo() != null && userInfoModel.getRealtyConsultantInfo().getPhoneNumber() != null && !TextUtils.isEmpty(userInfoModel.getRealtyConsultantInfo().getPhoneNumber())) {
                String phoneNumber = userInfoModel.getRealtyConsultantInfo().getPhoneNumber();
                tvPhone.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length()));

            } else {
                if (userInfoModel.getNickName() != null) {
                    tvPhone.setText(userInfoModel.getNickName());

                } else {
                    tvPhone.setText("暂无");
                }
            }

            // setReal reads the member info cached in TokenManager; when the getMember reply
            // arrives, updateView caches it and calls updataView again.
            setReal();
        } else {
            tvPhone.setText("请登录");
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, so login state, points and the version label
        // follow changes made elsewhere.
        updatDate();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs for both hiding and showing, so hiding the fragment also sends a member request
        // when logged in.
        updatDate();
    }


    /**
     * Requests member info and redraws only when logged in, but the version label is set either
     * way. When the stored update result has a higher version code than the installed app (e.g.
     * installed 5, result 6), the label shows the newer version name; otherwise it shows the
     * installed version name.
     */
    public void updatDate() {
        if (TokenManager.getInstance().isLogin()) {
            actionsCreator().getMember(this);
            updataView();
        }
        AppUapadaModel.DataBean result = TokenManager.getInstance().getResult();
        if (result != null) {
            if (AppUtils.getAppVersionCode() < result.getVersionCode()) {
                tvVsesionInfo.setText("最新版本 V " + result.getVersion());
            } else {
                tvVsesionInfo.setText("V " + AppUtils.getAppVersionName());
            }
        } else {
            tvVsesionInfo.setText("V " + AppUtils.getAppVersionName());
        }
    }

    /**
     * Expects member info already cached in TokenManager. Points are shown as a number and the
     * rank through toChinese.
     */
    public void setReal() {
        MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
        tvJf.setText(meberInfoModel.getInregral() + "");
        tvDj.setText("排名第" + toChinese(meberInfoModel.getIntegralRanking() + ""));

        // The hint only appears when more than one member is ranked; a total of 1 or less hides
        // it. Last place gets a fixed line. Otherwise rank minus one names the place to catch:
        // rank 3 gives place 2 plus the points gap in orange. Rank 1 gives 0, so the text instead
        // says by how many points the user could be overtaken.
        if (meberInfoModel.getTotalIntegralRanking() > 1) {
            if (meberInfoModel.getTotalIntegralRanking() > 1 && meberInfoModel.getIntegralRanking() == meberInfoModel.getTotalIntegralRanking()) {
                tvDjDes.setText("你居然是副班长");
            } else {
                int rangking = meberInfoModel.getIntegralRanking() - 1;
                if (rangking >= 1) {
                    tvDjDes.setText(Html.fromHtml("还差<font color='#EB5B13'>" + meberInfoModel.getIntegralDiffer() + "</font>分就赶上第" + toChinese(rangking + "") + "名"));

                } else {
                    tvDjDes.setText(Html.fromHtml("还差<font color='#EB5B13'>" + meberInfoModel.getIntegralDiffer() + "</font>积分被赶超"));

                }
            }
            tvDjDes.setVisibility(View.VISIBLE);
        } else {
            tvDjDes.setVisibility(View.GONE);
        }

        // Posts a LoginEvent for any consultant status other than 2, and nothing when there is no
        // consultant info.
        if (meberInfoModel.getConsultantInfo() != null) {
            if (meberInfoModel.getConsultantInfo().getConsultantStatus()!=2) {
                EventBus.getDefault().post(new LoginEvent());
            }
        }
    }


    /**
     * Shows the total cache size from DataCleanManager, and falls back to the 0MB text when
     * measuring throws.
     */
    public void updateClear() {

        String string = "0MB";
        try {
            string = DataCleanManager.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvHc.setText(string);
    }

    /**
     * Spells a decimal string digit by digit with the numerals in s1, with no place-value units:
     * "12" becomes 一二 and "10" becomes 一零. An empty string gives an empty result.
     */
    private static String toChinese(String string) {
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] s2 = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

        String result = "";
        int n = string.length();
        for (int i = 0; i < n; i++) {
            int num = string.charAt(i) - '0';
            if (i != n - 1 && num != 0) {
                result += s1[num] + "";
            } else {
                result += s1[num];
            }
        }
        return result;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // Only events carrying Constants.NOT_CODE are handled; the url field names the request
        // that produced the data.
        if (event.code == Constants.NOT_CODE) {
            if ("getStaticpages".equals(event.url)) {
                mUrlModel = (UrlModel) event.data;
                // cType was set by the tap that caused this request, so the reply opens the page
                // the user asked for.
                if (cType == CLICK_PRIVACY) {
                    WebviewAct.show(getContext(), mUrlModel.getPrivacyPolicy(), "隐私条款");
                } else {
                    WebviewAct.show(getContext(), mUrlModel.getIntegralExplain(), "积分说明");
                }
            } else if ("getMember".equals(event.url)) {
                MeberInfoModel meberInfoModel = (MeberInfoModel) event.data;
                // A null member reply is ignored and the previous cache is kept. Otherwise the
                // reply is cached before updataView runs, because setReal reads it back from
                // TokenManager.
                if (meberInfoModel != null) {
                    TokenManager.getInstance().setMeberInfoModel(meberInfoModel);
                    updataView();
                    EventBus.getDefault().post(new LoginEvent());
                }
            }

        }
    }

    /**
     * Tells which page the pending getStaticpages reply should open: CLICK_PRIVACY for the privacy
     * policy, 0 for the points explanation.
     */
    int cType;

    @Override
    public void setListener() {
        // Each click stream is subscribed once here. Entries that need an account open their
        // screen when logged in, and LoginAct otherwise.
        click(tvMyCard).subscribe(o -> {
            if (TokenManager.getInstance().isLogin()) {
                //我的卡券

                startActivity(new Intent(getContext(), DynatownCardAct.class));
            } else {
                startActivity(new Intent(getContext(), LoginAct.class));

            }
        });
        click(tvSubHouse).subscribe(o -> {
            if (TokenManager.getInstance().isLogin()) {
                startActivity(new Intent(getContext(), MySubListAct.class));
            } else {
                startActivity(new Intent(getContext(), LoginAct.class));

            }
        });

        click(tvMyDynatown).subscribe(o -> {
            if (TokenManager.getInstance().isLogin()) {
                //我的动态

                startActivity(new Intent(getContext(), MyDynatownAct.class));
            } else {
                startActivity(new Intent(getContext(), LoginAct.class));

            }

        });

        // cType is set before any request so that updateView opens the points explanation once the
        // links arrive.
        click(relatDes).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                //积分说明
                cType = 0;
                if (mUrlModel == null) {
                    actionsCreator().getStaticpages(DynatownFmt.this);
                } else {
                    WebviewAct.show(getContext(), mUrlModel.getIntegralExplain(), "积分说明");
                }

            }
        });
        click(linearPrivacy).subscribe(o -> {
            //隐私条款
            cType = CLICK_PRIVACY;

            if (mUrlModel == null) {
                actionsCreator().getStaticpages(DynatownFmt.this);
            } else {
                WebviewAct.show(getContext(), mUrlModel.getPrivacyPolicy(), "隐私条款");
            }
        });

        // Opens the /Home/YaohaoQueryAct route with the is_my_yaohao extra set to 1.
        click(tvMyYaohao).subscribe(o -> {
            if (TokenManager.getInstance().isLogin()) {
                //我的摇号

                ArouterUtils.getInstance().navigationAdd("/Home/YaohaoQueryAct")
                        .withInt("is_my_yaohao", 1)
                        .navigation();
            } else {
                startActivity(new Intent(getContext(), LoginAct.class));

            }

        });

        // The avatar only reacts when logged out, opening login through the router.
        click(imgHander).subscribe(o -> {
            if (!TokenManager.getInstance().isLogin()) {
                ArouterUtils.getInstance().navigationAdd("/Mine/LoginAct").navigation();
            }
        });

        click(linearHc).subscribe(o -> {

            //清理缓存
            showProgressDialog("正在清理...");
            // The clearing runs 3000 ms later on the UI thread through the view's message queue,
            // so the progress dialog stays up at least that long. The steps then run in order:
            // clear, toast, show the new size, hide the dialog.
            linearHc.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DataCleanManager.clearAllCache(getContext());
                    showToast("清理完成！");
                    updateClear();
                    hideLoading();
                }
            }, 3000);

        });
        click(linearVersion).subscribe(new Consumer() {

            @Override
            public void accept(Object o) throws Exception {

                // An update check starts only when the stored result reports a higher version code
                // than the installed app; a null result counts as up to date.
                AppUapadaModel.DataBean result = TokenManager.getInstance().getResult();
                if (result != null) {
                    if (AppUtils.getAppVersionCode() < result.getVersionCode()) {
                        // Clearing the ignored version lets this manual check offer a version the
                        // user skipped earlier.
                        UpdateUtils.saveIgnoreVersion(getContext(), "");

                        // XUpdate requests the version endpoint itself, and CustomUpdateParser
                        // turns the reply into update info.
                        XUpdate.newBuild(getActivity())
                                .updateUrl(ServiceManager.baseUrl() + Contents.HOUSE_GET_VERSION)
                                .updateParser(new CustomUpdateParser())
                                .update();
                    } else {
                        showToast("已经是最新版本");
                    }
                } else {
                    showToast("已经是最新版本");
                }
            }
        });

        click(tvExtensionMap).subscribe(o -> startActivity(new Intent(getContext(), ExtensionMapAct.class)));

        // The left icon opens the scanner through the permission check in cameraTask.
        click(leftText).subscribe(o -> {
            cameraTask();
        });
        click(linearOutLogin).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Logging out needs a confirmation in a dialog. The token is cleared only in
                // onComplete of removing the WeChat authorization, so an error or a cancel leaves
                // the user logged in.
                if (TokenManager.getInstance().isLogin()) {
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("退出登录")
                            .setMessage("是否退出登录？")
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction("退出", (dialog, index) -> {
                                dialog.dismiss();

                                //删除微信授权
                                UMShareAPI.get(getContext()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                                        //清除token
                                        TokenManager.getInstance().clearToken();

                                        //关闭全部页面请登录
                                        AppManager.getAppManager().finishAllActivity();
                                        // Runs after the token is cleared and AppManager has
                                        // finished the open activities.
                                        ArouterUtils.getInstance().navigationAdd("/Mine/LoginAct")
                                                .navigation();

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                                        showToast("退出异常");
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media, int i) {
                                        showToast("取消退出");
                                    }
                                });
                            })
                            .show();
                } else {
                    startActivity(new Intent(getContext(), LoginAct.class));
                }
            }
        });
        // Runs after the listeners are set, asking for whatever permissions CheckPermissionUtils
        // returns.
        initPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what lets it call the callbacks below and run
        // cameraTask again after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static final int REQUEST_CAMERA_PERM = 101;

    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    public void cameraTask() {
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            //有权限，做你想做的事情
            startActivity(new Intent(getContext(), ScanningAct.class));
        } else {
            //没有权限，申请权限
            EasyPermissions.requestPermissions(this, "需要请求camera权限",
                    REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }

    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        //获取权限成功
        Toast.makeText(getActivity(), "执行onPermissionsGranted()...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        //获取权限失败
        Toast.makeText(getActivity(), "执行onPermissionsDenied()...", Toast.LENGTH_SHORT).show();
        // When the user has chosen never to be asked again, a dialog offers to open the settings
        // page instead, using request code 101.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), list)) {
            new AppSettingsDialog
                    .Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    /**
     * Kept apart from REQUEST_CAMERA_PERM, so results of the startup request carry a different
     * code from the camera request.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 100;

    private void initPermission() {
        String permissions[] = CheckPermissionUtils.checkPermission(getActivity());
        // An empty array skips the request.
        if (permissions.length != 0) {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    permissions,
                    MY_PERMISSION_REQUEST_CODE
            );
        }

    }
}
