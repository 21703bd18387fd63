/*
 * Passes the results of house-related actions on to store listeners. Each handler receives a
 * result map for the action named in its @BindAction and hands that same map to emitStoreChange
 * under the identical name. The emitted key therefore always equals the action name, and this
 * class adds no fields of its own.
 */
package com.fennoto.houses.ui.stores;

import com.fennoto.common.flux.annotation.BindAction;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.flux.stores.Store;

import java.util.HashMap;

public class HouseStore extends Store {

    /**
     * The dispatcher is handed to the Store superclass; nothing else is set up here.
     */
    public HouseStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * The key is "home_search", not the method name; only the annotation string and the emitted
     * string must match each other.
     */
    @BindAction("home_search")
    public void getHouseSearch(HashMap<String, Object> result) {
        emitStoreChange("home_search", result);
    }


    @BindAction("get_house")
    public void getHouse(HashMap<String, Object> result) {
        emitStoreChange("get_house", result);
    }
    @BindAction("getHouseDetils")
    public void getHouseDetils(HashMap<String, Object> result) {
        emitStoreChange("getHouseDetils", result);
    }
    @BindAction("getHouseInfoDetils")
    public void getHouseInfoDetils(HashMap<String, Object> result) {
        emitStoreChange("getHouseInfoDetils", result);
    }
    @BindAction("getHousePhotoAlbum")
    public void getHousePhotoAlbum(HashMap<String, Object> result) {
        emitStoreChange("getHousePhotoAlbum", result);
    }
    /**
     * The method name drops the List suffix, but both the action and the emitted key keep
     * "realtyConsultantList".
     */
    @BindAction("realtyConsultantList")
    public void realtyConsultant(HashMap<String, Object> result) {
        emitStoreChange("realtyConsultantList", result);
    }
    @BindAction("getBanners")
    public void getBanners(HashMap<String, Object> result) {
        emitStoreChange("getBanners", result);
    }

    @BindAction("getProjectBrowse")
    public void getProjectBrowse(HashMap<String, Object> result) {
        emitStoreChange("getProjectBrowse", result);
    }
    @BindAction("getBusinesscities")
    public void getBusinesscities(HashMap<String, Object> result) {
        emitStoreChange("getBusinesscities", result);
    }
    @BindAction("getRecommend")
    public void getRecommend(HashMap<String, Object> result) {
        emitStoreChange("getRecommend", result);
    }
    @BindAction("getNearbyProperty")
    public void getNearbyProperty(HashMap<String, Object> result) {
        emitStoreChange("getNearbyProperty", result);
    }
    @BindAction("getSimilarProperty")
    public void getSimilarProperty(HashMap<String, Object> result) {
        emitStoreChange("getSimilarProperty", result);
    }
    @BindAction("getRegistrationStatistics")
    public void getRegistrationStatistics(HashMap<String, Object> result) {
        emitStoreChange("getRegistrationStatistics", result);
    }

    /**
     * The subscription handlers below follow the same pass-through. A new action needs a method
     * whose annotation string and emit string are identical.
     */
    @BindAction("getSubscriptionlottery")
    public void getSubscriptionlottery(HashMap<String, Object> result) {
        emitStoreChange("getSubscriptionlottery", result);
    }
    @BindAction("cancelSubscription")
    public void cancelSubscription(HashMap<String, Object> result) {
        emitStoreChange("cancelSubscription", result);
    }
    @BindAction("projectSubscription")
    public void projectSubscription(HashMap<String, Object> result) {
        emitStoreChange("projectSubscription", result);
    }

}
