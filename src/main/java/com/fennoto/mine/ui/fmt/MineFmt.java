/*
 * Drives a user-profile screen: it renders the logged-in user's avatar, phone or nickname,
 * consultant status, cache size and version, and routes taps on its rows to other screens or
 * actions. Rendering reads cached data from the TokenManager singleton. onResume and
 * onHiddenChanged repaint from that cache and then ask MineAction for fresh member data. That
 * reply comes back through updateView, is written back to TokenManager and triggers another
 * repaint. Static page URLs are fetched on the first privacy tap and cached in mUrlModel, and
 * cType tells the shared response handler which page to open.
 */
package com.fennoto.mine.ui.fmt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.biyoufang.R;
import com.fennoto.base.commom.AppManager;
import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.core.Constants;
import com.fennoto.common.event.LoginEvent;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.http.custom.CustomUpdateParser;
import com.fennoto.common.model.UrlModel;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.utils.DataCleanManager;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.mine.ui.act.DynatownCardAct;
import com.fennoto.mine.ui.act.LoginAct;
import com.fennoto.mine.ui.act.MyDynatownAct;
import com.fennoto.mine.ui.act.MySignUpListAct;
import com.fennoto.mine.ui.act.MySubListAct;
import com.fennoto.mine.ui.act.RregisterDynatownAct;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.ret.http.api.ServiceManager;
import com.fennoto.ret.http.bean.AppUapadaModel;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.app.AppUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * actionsCreator() issues the requests, and their results arrive as store change events in
 * updateView, keyed by the request name.
 */
public class MineFmt extends BaseFluxFragment<MineStore, MineAction> {


    @BindView(R.id.tv_my_dynatown)
    TextView tvMyDynatown;
    @BindView(R.id.tv_sub_house)
    TextView tvSubHouse;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;

    @BindView(R.id.img_hander)
    QMUIRadiusImageView imgHander;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_register)
    TextView tvRegister;


    @BindView(R.id.linear_out_login)
    LinearLayout linearOutLogin;
    /**
     * Static page URLs from the first getStaticpages reply. It is null until then, so the privacy
     * tap requests it once and reuses it afterwards.
     */
    UrlModel mUrlModel;
    int cType;  //点击
    /**
     * Value that the privacy tap gives cType. updateView compares against it to choose the privacy
     * page over the integral explanation page.
     */
    int CLICK_PRIVACY = 1;
    @BindView(R.id.tv_my_yaohao)
    TextView tvMyYaohao;
    @BindView(R.id.linear_privacy)
    LinearLayout linearPrivacy;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_hc)
    TextView tvHc;
    @BindView(R.id.linear_hc)
    LinearLayout linearHc;
    @BindView(R.id.linear_register)
    LinearLayout linearRegister;

    /**
     * Shows the total cache size in tvHc. If computing it throws, the trace is printed and the
     * text falls back to 0M. Called during setup and again after each clear.
     */
    public void updateClear() {
        String size = "0M";
        try {
            size = DataCleanManager.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvHc.setText(size);
    }

    /**
     * Repaints from cached data at once, then requests fresh member info, which repaints again
     * when the reply arrives in updateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        updataView();
        actionsCreator().getMember(this);


    }

    /**
     * Runs on both hiding and showing, so the repaint and the member request fire in either case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updataView();
        actionsCreator().getMember(this);
    }

    /**
     * Builds the header from TokenManager. When no user info is cached, only tvPhone changes, so
     * the avatar and status keep whatever they showed before.
     */
    public void updataView() {
        if (TokenManager.getInstance().getUserInfoModel() != null) {
            UserInfoModel model = TokenManager.getInstance().getUserInfoModel();
            GlideUtils.getInstance().loadImg(getContext(), model.getAvatarUrl(), imgHander);
            // The name line prefers a non-empty phone number, then the nickname (even an empty
            // one), then a placeholder text.
            if (model.getPhoneNumber() != null && !TextUtils.isEmpty(model.getPhoneNumber())) {
                tvPhone.setText(model.getPhoneNumber());
            } else {
                if (model.getNickName() != null) {
                    tvPhone.setText(model.getNickName());
                } else {
                    tvPhone.setText("暂无");
                }
            }
            MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
            if (meberInfoModel != null) {
                if (meberInfoModel.getConsultantInfo() != null) {
                    UserInfoModel.RealtyConsultantInfoBean realtyConsultantInfo = meberInfoModel.getConsultantInfo();
                    // Status codes 0 to 3 each map to a label. Any other code, or missing member
                    // or consultant info, leaves tvStatus unchanged.
                    if (realtyConsultantInfo.getConsultantStatus() == 0) {
                        tvStatus.setText("入驻审核中");
                    } else if (realtyConsultantInfo.getConsultantStatus() == 1) {
                        tvStatus.setText("入驻审核不通过");
                    } else if (realtyConsultantInfo.getConsultantStatus() == 2) {
                        tvStatus.setText("启用中");
                    } else if (realtyConsultantInfo.getConsultantStatus() == 3) {
                        tvStatus.setText("已禁用");
                    }
                }
            }
        } else {
            tvPhone.setText("请登录");
        }

        AppUapadaModel.DataBean model = TokenManager.getInstance().getResult();
        if (model != null) {
            // The server version is shown only when it is newer. For example, installed code 12
            // against server code 13 shows the server's version name, while 13 against 13 shows
            // the installed version name.
            if (AppUtils.getAppVersionCode() < model.getVersionCode()) {
                tvVsesionInfo.setText("最新版本 V " + model.getVersion());
            } else {
                tvVsesionInfo.setText("V " + AppUtils.getAppVersionName());
            }
        } else {
            tvVsesionInfo.setText("V " + AppUtils.getAppVersionName());
        }
    }


    @Override
    protected boolean flux() {
        return true;
    }


    @Override
    public int getLayoutId() {

        // The layout comes from the mine module's R class, not from the R imported at the top,
        // which supplies the view ids.
        return com.fennoto.mine.R.layout.mine_dynatown_fmt;
    }

    @Override
    public void initBus() {

    }

    @BindView(R.id.tv_vsesion_info)
    TextView tvVsesionInfo;
    @BindView(R.id.linear_version)
    LinearLayout linearVersion;

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setListener() {
        // Fills in the cache size before any click handler is attached.
        updateClear();
        // Each subscriber below runs once per tap on its view. This one and the next two open
        // their screen when logged in and LoginAct otherwise.
        click(tvMyDynatown).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TokenManager.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), MyDynatownAct.class));
                } else {
                    startActivity(new Intent(getContext(), LoginAct.class));
                }
            }
        });
        click(tvSubHouse).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (TokenManager.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), MySubListAct.class));
                } else {
                    startActivity(new Intent(getContext(), LoginAct.class));
                }
            }
        });
        click(tvSignUp).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (TokenManager.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), MySignUpListAct.class));
                } else {
                    startActivity(new Intent(getContext(), LoginAct.class));
                }
            }
        });
        click(linearRegister).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Logged in with member info and no consultant info goes to registration.
                // Everything else goes to the card screen, including member info not yet loaded
                // (null).
                if (TokenManager.getInstance().isLogin()) {
                    MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
                    if (meberInfoModel != null && meberInfoModel.getConsultantInfo() == null) {
                        startActivity(new Intent(getContext(), RregisterDynatownAct.class));
                    } else {
                        startActivity(new Intent(getContext(), DynatownCardAct.class));
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginAct.class));
                }
            }
        });
        click(imgHander).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Taps on the avatar do nothing for a logged-in user. A logged-out user is sent to
                // login by route path rather than by Intent.
                if (!TokenManager.getInstance().isLogin()) {
                    ArouterUtils.getInstance().navigationAdd("/Mine/LoginAct").navigation();
                }
            }
        });
        click(tvMyYaohao).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TokenManager.getInstance().isLogin()) {
                    // Opens the query screen by route path and passes is_my_yaohao = 1 as an int
                    // extra.
                    ArouterUtils.getInstance().navigationAdd("/Home/YaohaoQueryAct").withInt("is_my_yaohao", 1).navigation();

                } else {
                    startActivity(new Intent(getContext(), LoginAct.class));
                }
            }
        });
        click(linearPrivacy).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // cType must be set before the request so that the reply handled in updateView
                // opens the privacy page.
                cType = CLICK_PRIVACY;
                // On the first tap the URLs are fetched and the page opens from updateView. Later
                // taps open the cached URL directly.
                if (mUrlModel == null) {
                    actionsCreator().getStaticpages(MineFmt.this);
                } else {
                    WebviewAct.show(getContext(), mUrlModel.getPrivacyPolicy(), "隐私条款");
                }
            }
        });
        click(linearHc).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Clearing waits 3000 ms after the progress dialog appears. The Runnable is posted
                // on linearHc, so it runs on the UI thread.
                showProgressDialog("正在清理...");
                linearHc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A fragment the user left during the delay has no context to clear with.
                        if (getContext() != null) {
                            DataCleanManager.clearAllCache(getContext());
                            showToast("清理完成！");
                            updateClear();
                        }
                        // Dismisses the dialog even when the clear was skipped.
                        hideLoading();
                    }
                }, 3000);
            }
        });
        click(linearVersion).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Uses the same comparison as updataView. With no cached result, or when the
                // installed code is not lower, only a toast appears.
                AppUapadaModel.DataBean result = TokenManager.getInstance().getResult();
                if (result != null) {

                    if (AppUtils.getAppVersionCode() < result.getVersionCode()) {
                        //有新版本时清除忽略记录并检查更新
                        UpdateUtils.saveIgnoreVersion(getContext(), "");
                        // XUpdate fetches version info from the server base URL plus the version
                        // path and reads it with CustomUpdateParser.
                        XUpdate.newBuild(MineFmt.this.getActivity())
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
        click(linearOutLogin).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // When logged in, shows a two-button dialog. Cancel only dismisses it, and confirm
                // revokes the WEIXIN authorisation through UMShareAPI.
                if (TokenManager.getInstance().isLogin()) {
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("退出登录")
                            .setMessage("是否退出登录？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();

                                }
                            })
                            .addAction("退出", (dialog, index) -> {
                                dialog.dismiss();
                                UMShareAPI.get(getContext()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                                        // Local logout happens only after the revoke completes:
                                        // the token is cleared, every activity is finished and
                                        // LoginAct is opened by route.
                                        TokenManager.getInstance().clearToken();
                                        AppManager.getAppManager().finishAllActivity();
                                        ArouterUtils.getInstance().navigationAdd("/Mine/LoginAct").navigation();
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                                        // On error or cancel the token is kept and the user stays
                                        // logged in. Only a toast reports it.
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

    }

    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        // The base class sees every event first.
        super.updateView(changeEvent);
        // Only successful results are handled here; other codes are left to the base class.
        if (changeEvent.code == Constants.NOT_CODE) {
            // The url strings match the actionsCreator() methods called above, getStaticpages and
            // getMember.
            if ("getStaticpages".equals(changeEvent.url)) {
                if (cType == CLICK_PRIVACY) {
                    // Caches the URLs so later privacy taps skip the request.
                    mUrlModel = (UrlModel) changeEvent.data;
                    WebviewAct.show(getContext(), mUrlModel.getPrivacyPolicy(), "隐私条款");
                } else {
                    // Any other cType opens the integral explanation URL from the model cached
                    // earlier.
                    WebviewAct.show(getContext(), mUrlModel.getIntegralExplain(), "积分说明");
                }

            } else if ("getMember".equals(changeEvent.url)) {
                MeberInfoModel meberInfoModel = (MeberInfoModel) changeEvent.data;
                // A null reply is ignored. Otherwise the member info is saved for later repaints
                // and for the register-row decision, the header is redrawn and a LoginEvent is
                // posted on the default EventBus.
                if (meberInfoModel != null) {
                    TokenManager.getInstance().setMeberInfoModel(meberInfoModel);
                    updataView();
                    EventBus.getDefault().post(new LoginEvent());
                }

            }

        }
    }
}
