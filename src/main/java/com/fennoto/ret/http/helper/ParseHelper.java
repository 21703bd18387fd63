/*
 * Contract for turning a Gson JsonElement response into an Object array.
 */
package com.fennoto.ret.http.helper;

import com.google.gson.JsonElement;

public interface ParseHelper {
    Object[] parse(JsonElement response);
}
