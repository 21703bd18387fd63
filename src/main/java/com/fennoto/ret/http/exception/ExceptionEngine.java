/*
 * Turns any Throwable from a request into an ApiException with a numeric code and a short message.
 * It checks HTTP errors, server-reported errors, refused connections and timeouts in that order.
 * Anything else is reported as no network when NetworkUtils finds no connection through the
 * Context held by TokenManager's singleton, and as unknown otherwise.
 */
package com.fennoto.ret.http.exception;

import com.fennoto.ret.http.retrofit.NetworkUtils;
import com.fennoto.ret.http.retrofit.TokenManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Description:异常处理
 */

public class ExceptionEngine {
    /**
     * Local codes start at 1000, above the 100-599 range of HTTP status codes that are passed
     * through for HttpException.
     */
    public static final int UN_KNOWN_ERROR = 1000;//未知错误
    public static final int ANALYTIC_SERVER_DATA_ERROR = 1001;//服务器解析数据错误
    public static final int ANALYTIC_CLIENT_DATA_ERROR = 1002;//客户端解析数据错误
    public static final int CONNECT_ERROR = 1003;//网络连接异常
    public static final int TIME_OUT_ERROR = 1004;//连接超时
    public static final int NO_NETWORK_ERROR = 1005;//无网络

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException hException = (HttpException) e;
            // Keeps the HTTP status, e.g. a 404 response yields code 404 with the generic network
            // message.
            ApiException ex = new ApiException(e, hException.code());
            ex.setMsg("网络错误");
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ApiException ex = new ApiException(resultException, resultException.getCode());
            ex.setMsg(resultException.getMsg());
            return ex;
        } else if (e instanceof ConnectException) {
            ApiException ex = new ApiException(e, CONNECT_ERROR);
            ex.setMsg("连接网络错误");
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ApiException ex = new ApiException(e, TIME_OUT_ERROR);
            ex.setMsg("网络超时");
            return ex;
        } else {
            //是否是无网络
            if (!NetworkUtils.isConnected(TokenManager.getInstance().getContext())) {
                ApiException ex = new ApiException(e, NO_NETWORK_ERROR);
                ex.setMsg("网络连接异常");
                return ex;
            }
            ApiException ex = new ApiException(e, UN_KNOWN_ERROR);
            ex.setMsg("未知错误");
            return ex;
        }
    }

}
