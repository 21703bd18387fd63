package com.fennoto.ret.http.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that can also be sent as a query map. The map is left out of JSON bodies.
 */
public abstract class MapParamRequest {

    /**
     * transient keeps the map out of Gson JSON bodies.
     */
    protected transient Map<String, Object> params = new HashMap<>();
    private transient boolean putting;

    /**
     * Fills the map from the fields; putParams may call this again and gets the map as it is.
     */
    public Map<String, Object> params() {
        // Guards against recursion when putParams calls params().
        if (!putting) {
            putting = true;
            putParams();
            putting = false;
        }
        return params;
    }

    protected abstract void putParams();
}
