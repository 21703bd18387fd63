package com.fennoto.common.flux.actions;

import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.ret.http.exception.ApiException;
import com.fennoto.ret.http.exception.ServerException;
import com.fennoto.ret.http.function.HttpResultFunction;
import com.fennoto.ret.http.retrofit.HttpResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends requests and dispatches their results under the request's tag.
 */
public class ActionsCreator {

    protected Dispatcher dispatcher;
    protected BaseView mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ActionsCreator(Dispatcher dispatcher, BaseView view) {
        this.dispatcher = dispatcher;
        this.mView = view;
    }

    /**
     * A ReturnCode other than 200 becomes a ServerException; every error reaches the host's
     * onError first and is then dispatched with its code and no data. Either way a loading
     * indicator an action showed is hidden again.
     */
    protected void reqDate(Observable<? extends HttpResponse> observable, BaseView host, boolean flag, String tag) {
        // Kept so that dispose can drop it.
        disposables.add(observable
                .map(response -> {
                    // Success is NOT_CODE, compared as text with ReturnCode. parseInt needs a
                    // numeric ReturnCode.
                    if (!String.valueOf(Constants.NOT_CODE).equals(response.getReturnCode())) {
                        throw new ServerException(Integer.parseInt(response.getReturnCode()), response.getMsg());
                    }
                    return response;
                })
                .onErrorResumeNext(new HttpResultFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    host.hideLoading();
                    // A success is dispatched with code NOT_CODE and the response's Data.
                    dispatch(tag, Constants.NOT_CODE, response.getMsg(), response.getData());
                }, e -> {
                    ApiException exception = (ApiException) e;
                    host.hideLoading();
                    host.onError(exception.getCode(), exception.getMsg(), tag);
                    // Stores also see the failure, with its code and null data.
                    dispatch(tag, exception.getCode(), exception.getMsg(), null);
                }));
    }

    private void dispatch(String tag, int code, String msg, Object data) {
        // Store.emitStoreChange reads CODE and DATA back from this map.
        HashMap<String, Object> result = new HashMap<>();
        result.put(Constants.CODE, code);
        result.put(Constants.MSG, msg);
        result.put(Constants.DATA, data);
        dispatcher.dispatch(tag, result);
    }

    /**
     * Drops the requests still running, so no result reaches a destroyed host.
     */
    public void dispose() {
        // Unlike dispose, clear leaves the container usable for later requests.
        disposables.clear();
    }
}
