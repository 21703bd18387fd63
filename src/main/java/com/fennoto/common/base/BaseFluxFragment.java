package com.fennoto.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.R;
import com.fennoto.common.flux.actions.ActionsCreator;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.res.loding.Loading;
import com.jakewharton.rxbinding2.view.RxView;

import butterknife.ButterKnife;
import io.reactivex.Observable;

/**
 * A tab or page: as BaseFluxActivity, for a fragment.
 */
public abstract class BaseFluxFragment<S extends Store, A extends ActionsCreator> extends Fragment implements BaseView {

    protected Context mContext;
    private A actionsCreator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        if (flux()) {
            actionsCreator = BaseFluxActivity.createActions(this, this::updateView);
        }
        initData(savedInstanceState);
        setListener();
        initBus();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void setListener();

    public abstract void initBus();

    protected boolean flux() {
        return false;
    }

    protected A actionsCreator() {
        return actionsCreator;
    }

    protected void updateView(Store.StoreChangeEvent event) {
    }

    @Override
    public void onError(int code, String msg, String tag) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void showLoading() {
        Loading.show(mContext, R.string.res_loading);
    }

    @Override
    public void hideLoading() {
        Loading.dismiss();
    }

    public void showProgressDialog(String msg) {
        Loading.show(mContext, msg);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public Observable<Object> click(View view) {
        return RxView.clicks(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (actionsCreator != null) {
            actionsCreator.dispose();
        }
    }
}
