package com.fennoto.ret.http.retrofit;

import com.fennoto.ret.http.bean.ResultBean;

/**
 * The envelope of every response: ReturnCode, Msg, Secure, ReturnTime and Data.
 */
public class HttpResponse<T> extends ResultBean<T> {
}
