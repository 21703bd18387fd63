/*
 * A process-wide store backed by the private preferences file "token". Each model is kept as Gson
 * JSON under its own key and parsed again on every read. init must run with a context before any
 * other call, since the preferences are created there.
 */
package com.fennoto.ret.http.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennoto.ret.http.bean.AppUapadaModel;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.google.gson.Gson;

/**
 * Keeps the signed-in user, the member info and the last update-check result, across restarts.
 */
public class TokenManager {

    private static final String USER = "user", MEMBER = "member", RESULT = "result";
    private static TokenManager tokenManager;
    private final Gson gson = new Gson();
    private Context context;
    private SharedPreferences preferences;

    public static TokenManager getInstance() {
        if (tokenManager == null) {
            tokenManager = new TokenManager();
        }
        return tokenManager;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Holds the application context, not an activity, so the singleton does not keep a screen
        // alive.
        preferences = this.context.getSharedPreferences("token", Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    public UserInfoModel getUserInfoModel() {
        // A missing key gives a null string, which Gson turns into a null model.
        return gson.fromJson(preferences.getString(USER, null), UserInfoModel.class);
    }

    public void setUserInfoModel(UserInfoModel model) {
        // apply writes in the background, but the next read in this process already sees the new
        // value.
        preferences.edit().putString(USER, gson.toJson(model)).apply();
    }

    public MeberInfoModel getMeberInfoModel() {
        return gson.fromJson(preferences.getString(MEMBER, null), MeberInfoModel.class);
    }

    public void setMeberInfoModel(MeberInfoModel model) {
        preferences.edit().putString(MEMBER, gson.toJson(model)).apply();
    }

    public AppUapadaModel.DataBean getResult() {
        return gson.fromJson(preferences.getString(RESULT, null), AppUapadaModel.DataBean.class);
    }

    public void setResult(AppUapadaModel.DataBean result) {
        preferences.edit().putString(RESULT, gson.toJson(result)).apply();
    }

    public boolean isLogin() {
        UserInfoModel user = getUserInfoModel();
        // Signed in means there is a stored user that has a token.
        return user != null && user.getToken() != null;
    }

    /**
     * The access token of the signed-in user.
     */
    public String getToken() {
        // Call only when isLogin() is true; otherwise a null is dereferenced here.
        return getUserInfoModel().getToken().getAccess_token();
    }

    public void clearToken() {
        // Keeps the update-check result, which outlives sign-out.
        preferences.edit().remove(USER).remove(MEMBER).apply();
    }
}
