package com.fennoto.base.ui.act;

/**
 * What an action needs of the screen that sent it.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(int code, String msg, String tag);
}
