/*
 * Sets a screen up in a fixed order: layout, ButterKnife views, ARouter extras, the AppManager
 * entry, optional flux wiring, then initData and setListener, so both can use bound views and
 * injected fields. When flux() is true, createActions builds the store and actions named by the
 * subclass's type arguments around one new Dispatcher, and sends store changes to updateView.
 * onDestroy disposes pending requests and removes the screen from AppManager.
 */
package com.fennoto.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennoto.base.commom.AppManager;
import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.R;
import com.fennoto.common.flux.actions.ActionsCreator;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.flux.stores.Store;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * A screen: its layout is bound, its route extras injected, and when flux() is true its store S
 * and actions A are made, so that results reach updateView.
 */
public abstract class BaseFluxActivity<S extends Store, A extends ActionsCreator> extends AppCompatActivity implements BaseView {

    /**
     * The subclass's simple name, e.g. "MainActivity".
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private A actionsCreator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        AppManager.getAppManager().addActivity(this);
        if (flux()) {
            // This must come before initData, which may already send requests through
            // actionsCreator().
            actionsCreator = createActions(this, this::updateView);
        }
        initData(savedInstanceState);
        setListener();
    }

    /**
     * Makes the host's store and actions from its type arguments, joined by a dispatcher of
     * their own.
     */
    @SuppressWarnings("unchecked")
    static <A extends ActionsCreator> A createActions(BaseView host, Store.OnStoreChangeListener listener) {
        // The host's direct superclass must be parameterised with concrete classes, S first and
        // then A; otherwise the casts or the index fail.
        Type[] types = ((ParameterizedType) host.getClass().getGenericSuperclass()).getActualTypeArguments();
        Dispatcher dispatcher = new Dispatcher();
        try {
            // S needs a public constructor taking a Dispatcher, and the Store constructor
            // registers it there. A needs a public (Dispatcher, BaseView) constructor. Reflection
            // failures surface as IllegalStateException.
            Store store = (Store) ((Class<?>) types[0]).getConstructor(Dispatcher.class).newInstance(dispatcher);
            store.setOnStoreChangeListener(listener);
            return (A) ((Class<?>) types[1]).getConstructor(Dispatcher.class, BaseView.class).newInstance(dispatcher, host);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 视图的id
     */
    public abstract int getLayoutId();

    /**
     * 核心数据的初始化
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 监听体的设置
     */
    public abstract void setListener();

    /**
     * Subclasses return true to get a store and actions; with the default false, actionsCreator()
     * stays null.
     */
    protected boolean flux() {
        return false;
    }

    protected A actionsCreator() {
        return actionsCreator;
    }

    protected void updateView(Store.StoreChangeEvent event) {
    }

    public void initToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        // The layout must hold views with the ids toolbar and title_tv.
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void closeKey() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actionsCreator != null) {
            actionsCreator.dispose();
        }
        AppManager.getAppManager().removeActivity(this);
    }
}
