/*
 * Declares an empty public interface with no methods or constants.
 */
package com.fennoto.ret.http.api;

public interface ApiService {
}
