/*
 * Passes each result dispatched under the tag getActivityRecord on to its host's listener, under
 * that same tag.
 */
package com.fennoto.common.ui.stores;

import com.fennoto.common.flux.annotation.BindAction;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.flux.stores.Store;

import java.util.HashMap;

public class WebStore extends Store {

    public WebStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @BindAction("getActivityRecord")
    public void getActivityRecord(HashMap<String, Object> result) {
        emitStoreChange("getActivityRecord", result);
    }
}
