/*
 * Builds a fragment's view in onCreateView. It inflates the layout, binds views, and optionally
 * wires store and actions through BaseFluxActivity.createActions, then calls initData, setListener
 * and initBus in that order. Pending requests are disposed in onDestroyView, so a view built again
 * gets new actions.
 */
package com.fennoto.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.flux.actions.ActionsCreator;
import com.fennoto.common.flux.stores.Store;

import butterknife.ButterKnife;

/**
 * A tab or page: as BaseFluxActivity, for a fragment.
 */
public abstract class BaseFluxFragment<S extends Store, A extends ActionsCreator> extends Fragment implements BaseView {

    protected Context mContext;
    private A actionsCreator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses; the BaseView defaults use Fragment's own getContext().
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, because the fragment's own view is not set until this
        // method returns.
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
    public void onDestroyView() {
        super.onDestroyView();
        if (actionsCreator != null) {
            actionsCreator.dispose();
        }
    }
}
