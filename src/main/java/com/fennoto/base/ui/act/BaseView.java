/*
 * Gives activities and fragments shared default behaviour for a loading indicator, toasts, error
 * display and click streams, all resting on the one abstract getContext().
 */
package com.fennoto.base.ui.act;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fennoto.res.R;
import com.fennoto.res.loding.Loading;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * A screen, activity or fragment, as its actions and listeners see it.
 */
public interface BaseView {

    Context getContext();

    default void showLoading() {
        Loading.show(getContext(), R.string.res_loading);
    }

    default void hideLoading() {
        Loading.dismiss();
    }

    default void showProgressDialog(String msg) {
        Loading.show(getContext(), msg);
    }

    default void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The default only hides any loading indicator and toasts the message; it ignores code and
     * tag.
     */
    default void onError(int code, String msg, String tag) {
        hideLoading();
        showToast(msg);
    }

    /**
     * Each click on the view arrives as one item on the returned Observable.
     */
    default Observable<Object> click(View view) {
        return RxView.clicks(view);
    }
}
