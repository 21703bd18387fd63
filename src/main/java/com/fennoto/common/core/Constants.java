/*
 * Shared constants: a numeric code, an 11-digit phone-number pattern, network result keys and
 * names for stored app state.
 */
package com.fennoto.common.core;

/**
 * Describe: 各种常量
 */
public interface Constants {

    int NOT_CODE = 200;
    String PHONE_REGULAR = "^1[3-9]\\d{9}$";

    String CODE = "NETWORK_CODE";
    String MSG = "NETWORK_MSG";
    String DATA = "NETWORK_DATA";

    String SP_APP_STATE = "app_state";

    String SP_APP_START_STATISTICS  = "app_start_statistics";
}
