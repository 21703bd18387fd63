/*
 * Signs a user in through WeChat. Tapping the login view asks the Umeng share SDK for the WeChat
 * profile, and the listener copies the returned fields into a WeiXinLoginModel for
 * MineAction.wxLogin. The reply comes back as a store event in updateView. On a successful wxLogin
 * event the user info goes into TokenManager, every activity is finished and the main screen
 * opens. The clear view skips login and goes to the main screen the same way. onActivityResult
 * forwards to UMShareAPI so the authorization can report back to umAuthListener.
 */
package com.fennoto.mine.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.base.commom.AppManager;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.req.WeiXinLoginModel;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.Map;

@Route(path = "/Mine/LoginAct")
public class LoginAct extends BaseFluxActivity<MineStore, MineAction> {
    @BindView(R2.id.btn_login)
    RelativeLayout btnLogin;
    @BindView(R2.id.tv_clear)
    TextView      tvClear;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {
        // Each emission from click(btnLogin) starts a new WeChat authorization.
        click(btnLogin).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                authorization(SHARE_MEDIA.WEIXIN);
            }
        });
        // Leaves without logging in. Finishing the AppManager stack before navigating keeps this
        // login screen from staying behind the main screen.
        click(tvClear).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AppManager.getAppManager().finishAllActivity();
                ArouterUtils.getInstance().navigationAdd("/app/MainActivity").navigation();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_login;
    }


    /**
     * The parameter picks the platform; the one call in this class passes SHARE_MEDIA.WEIXIN.
     */
    private void authorization(SHARE_MEDIA wechat) {
        showProgressDialog("");
        // The result is not returned here: the SDK reports it later through the callbacks of
        // umAuthListener.
        UMShareAPI.get(this).getPlatformInfo(this, wechat, umAuthListener);
    }

    /**
     * onComplete, onError and onCancel each call hideLoading, ending the wait begun in
     * authorization and onStart.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressDialog("微信授权开始");
            Log.d(TAG, "onStart 授权开始");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.d(TAG, "onComplete 授权完成");
            hideLoading();
            // A key missing from map gives null, and that null is passed into the model unchanged.
            String uid = map.get("uid");
            String openid = map.get("openid");
            String unionid = map.get("unionid");
            String access_token = map.get("access_token");
            String refresh_token = map.get("refresh_token");
            String expires_in = map.get("expires_in");
            String name = map.get("name");
            String gender = map.get("gender");
            String iconurl = map.get("iconurl");
            String province = map.get("province");
            String city = map.get("city");
            String country = map.get("country");
            String language = map.get("language");

            WeiXinLoginModel weiXinLoginModel = new WeiXinLoginModel();
            weiXinLoginModel.setOpenId(openid);
            weiXinLoginModel.setUnionId(unionid);
            weiXinLoginModel.setNickName(name);
            // The gender text must match in full: the female label gives 2, the male label gives
            // 1, and anything else, including null, gives 0.
            if ("女性".equals(gender)) {
                weiXinLoginModel.setGender(2);
            } else if ("男性".equals(gender)) {
                weiXinLoginModel.setGender(1);
            } else {
                weiXinLoginModel.setGender(0);
            }
            weiXinLoginModel.setAvatarUrl(iconurl);
            weiXinLoginModel.setProvince(province);
            weiXinLoginModel.setCity(city);
            weiXinLoginModel.setCountry(country);
            weiXinLoginModel.setLanguage(language);
            // The reply is not handled here; updateView looks for it under the url wxLogin.
            actionsCreator().wxLogin(LoginAct.this, weiXinLoginModel);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.d(TAG, "onError 授权失败" + throwable.getMessage());
            hideLoading();
            // Failure and cancel only report and stay on this screen, so login can be tapped
            // again.
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.d(TAG, "onCancel 授权取消");
            hideLoading();
            showToast("授权取消");
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the base class still sees the result; the share SDK then gets it to
        // finish the WeChat authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        super.updateView(changeEvent);
        // Only a successful event for "wxLogin" is handled. The token is stored before the stack is
        // cleared so the main screen sees the logged-in user.
        if (changeEvent.code == Constants.NOT_CODE) {
            if ("wxLogin".equals(changeEvent.url)) {
                // For this url, changeEvent.data must be a UserInfoModel, or the cast throws
                // ClassCastException.
                TokenManager.getInstance().setUserInfoModel((UserInfoModel) changeEvent.data);
                AppManager.getAppManager().finishAllActivity();
                ArouterUtils.getInstance().navigationAdd("/app/MainActivity").navigation();

            }
        }
    }
}
