/*
 * Hands out Retrofit services from one cached Retrofit that uses Gson bodies and RxJava2 call
 * adapters. The Retrofit is rebuilt whenever the base-URL setting changes.
 */
package com.fennoto.ret.http.api;

import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. The server's address is the setting "api.base.url"
 * (default http://127.0.0.1:8080/); a signed-in user's token goes with every request.
 */
public class ServiceManager {

    private static Retrofit retrofit;

    public static String baseUrl() {
        return System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    }

    public static <T> T create(Class<T> service) {
        // Compares against the current setting on each call, so changing the property makes the
        // next create() use the new server; services created earlier keep the old instance.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl())) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        UserInfoModel user = TokenManager.getInstance().getUserInfoModel();
                        if (user != null && user.getToken() != null) {
                            UserInfoModel.TokenBean token = user.getToken();
                            // For example, token_type Bearer and access token abc give the header
                            // value "Bearer abc".
                            request = request.newBuilder()
                                    .header("Authorization", token.getToken_type() + " " + token.getAccess_token())
                                    .build();
                        }
                        // Without a stored user or token, the request goes out unchanged.
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
