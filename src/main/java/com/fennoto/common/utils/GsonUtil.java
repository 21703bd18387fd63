/*
 * Serialises an object to JSON using a new default Gson.
 */
package com.fennoto.common.utils;

import com.google.gson.Gson;

public class GsonUtil {

    public static String toJsonStr(Object object) {
        return new Gson().toJson(object);
    }
}
