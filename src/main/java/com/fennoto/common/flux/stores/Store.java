package com.fennoto.common.flux.stores;

import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.dispatcher.Dispatcher;

import java.util.HashMap;

/**
 * Takes the results its @BindAction methods are bound to and hands them on to its host.
 */
public class Store {

    private OnStoreChangeListener listener;

    public Store(Dispatcher dispatcher) {
        // Registers itself, so the store receives results from the moment it is made.
        dispatcher.register(this);
    }

    public void setOnStoreChangeListener(OnStoreChangeListener listener) {
        this.listener = listener;
    }

    protected void emitStoreChange(String tag, HashMap<String, Object> result) {
        // Changes emitted before a listener is set are dropped.
        if (listener != null) {
            // CODE must hold an Integer. ActionsCreator always puts one there; a null would fail
            // on unboxing.
            listener.onStoreChange(new StoreChangeEvent((int) result.get(Constants.CODE), tag, result.get(Constants.DATA)));
        }
    }

    public interface OnStoreChangeListener {
        void onStoreChange(StoreChangeEvent event);
    }

    /**
     * code is 200 on success, url is the request's tag, data the response's Data.
     */
    public static class StoreChangeEvent {
        public int code;
        public String url;
        public Object data;

        public StoreChangeEvent(int code, String url, Object data) {
            this.code = code;
            this.url = url;
            this.data = data;
        }
    }
}
