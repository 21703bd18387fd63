/*
 * Logs any error in an RxJava stream and replaces it with an Observable that fails with
 * ExceptionEngine's ApiException, which suits onErrorResumeNext.
 */
package com.fennoto.ret.http.function;

import android.util.Log;

import com.fennoto.ret.http.exception.ExceptionEngine;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(@NonNull Throwable e) throws Exception {
        //需要针对Exception 进行抛出 并传回自己希望的错误 异常 ApiException
        Log.e("HttpResultFunction", "HttpResultFunction:" + e);
        // Emits no items, so subscribers receive only the ApiException through onError.
        return Observable.error(ExceptionEngine.handleException(e));
    }
}
