/*
 * Receives dispatched results for home page, house list, registration and subscription actions and
 * passes each one on unchanged to the store's listeners. Each handler is bound to its BindAction
 * key and emits a store change under that same key, so a view listening for a key gets the result
 * map of the action with that key. The store keeps no state of its own.
 */
package com.fennoto.home.ui.stores;

import com.fennoto.common.flux.annotation.BindAction;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.flux.stores.Store;

import java.util.HashMap;

public class HouseStore extends Store {

    public HouseStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * The action key and the emitted key are the same string; renaming one without the other would
     * make listeners stop receiving this result.
     */
    @BindAction("home_page")
    public void getHomePage(HashMap<String, Object> result) {
        emitStoreChange("home_page", result);
    }

    @BindAction("home_activity")
    public void getHouseActivity(HashMap<String, Object> result) {
        emitStoreChange("home_activity", result);
    }

    /**
     * This key is snake_case and differs from the method name, so listeners must match on the key
     * string; getHouseRegistration below uses a separate key.
     */
    @BindAction("get_house_registers")
    public void getHouseRegistrations(HashMap<String, Object> result) {
        emitStoreChange("get_house_registers", result);
    }

    @BindAction("getHouseRegistration")
    public void getHouseRegistration(HashMap<String, Object> result) {
        emitStoreChange("getHouseRegistration", result);
    }

    @BindAction("getHouseList")
    public void getHouseList(HashMap<String, Object> result) {
        emitStoreChange("getHouseList", result);
    }

    @BindAction("getBanners")
    public void getBanners(HashMap<String, Object> result) {
        emitStoreChange("getBanners", result);
    }

    @BindAction("getBusinesscities")
    public void getBusinesscities(HashMap<String, Object> result) {
        emitStoreChange("getBusinesscities", result);
    }

    @BindAction("getAtivityTop")
    public void getAtivityTop(HashMap<String, Object> result) {
        emitStoreChange("getAtivityTop", result);
    }

    @BindAction("registrationsSub")
    public void registrationsSub(HashMap<String, Object> result) {
        emitStoreChange("registrationsSub", result);
    }

    @BindAction("getQualificationenQuiry")
    public void getQualificationenQuiry(HashMap<String, Object> result) {
        emitStoreChange("getQualificationenQuiry", result);
    }

    @BindAction("getSubscriptionlottery")
    public void getSubscriptionlottery(HashMap<String, Object> result) {
        emitStoreChange("getSubscriptionlottery", result);
    }

    @BindAction("cancelSubscription")
    public void cancelSubscription(HashMap<String, Object> result) {
        emitStoreChange("cancelSubscription", result);
    }


}
