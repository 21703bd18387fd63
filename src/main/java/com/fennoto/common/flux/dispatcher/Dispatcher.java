package com.fennoto.common.flux.dispatcher;

import com.fennoto.common.flux.annotation.BindAction;
import com.fennoto.common.flux.stores.Store;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each host has its own dispatcher, so a result reaches only the stores of the host that asked.
 */
public class Dispatcher {

    private final List<Store> stores = new ArrayList<>();

    public void register(Store store) {
        stores.add(store);
    }

    /**
     * Calls every store method bound to the tag.
     */
    public void dispatch(String tag, HashMap<String, Object> result) {
        for (Store store : stores) {
            // getMethods lists only public methods, inherited ones included. A bound method must
            // be public and take the result map as its only parameter.
            for (Method method : store.getClass().getMethods()) {
                BindAction action = method.getAnnotation(BindAction.class);
                // Several methods may share a tag; each one is called.
                if (action != null && action.value().equals(tag)) {
                    try {
                        method.invoke(store, result);
                    } catch (Exception e) {
                        // A failure inside a store method is rethrown unchecked, and stores after
                        // it are not reached.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
