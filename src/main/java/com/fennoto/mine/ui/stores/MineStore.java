/*
 * Acts as a Flux store whose handlers, each bound by @BindAction to an action name, re-emit the
 * incoming parameter map unchanged as a store-change event under the same name. It keeps no state
 * of its own, so listeners receive exactly what the action carried and must tell events apart by
 * the name string alone.
 */
package com.fennoto.mine.ui.stores;

import com.fennoto.common.flux.annotation.BindAction;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.flux.stores.Store;

import java.util.HashMap;

public class MineStore extends Store {

    /**
     * The dispatcher is handed to the Store base, which these handlers need in order to be reached
     * by dispatched actions.
     */
    public MineStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @BindAction("wxLogin")
    public void wxLogin(HashMap<String, Object> param) {
        emitStoreChange("wxLogin", param);
    }

    @BindAction("getSubscriptionrecords")
    public void getSubscriptionrecords(HashMap<String, Object> param) {
        emitStoreChange("getSubscriptionrecords", param);
    }

    @BindAction("getRegistrations")
    public void getRegistrations(HashMap<String, Object> param) {
        emitStoreChange("getRegistrations", param);
    }

    @BindAction("getSubscriptionlottery")
    public void getSubscriptionlottery(HashMap<String, Object> param) {
        emitStoreChange("getSubscriptionlottery", param);
    }
    @BindAction("getRegisterDy")
    public void getRegisterDy(HashMap<String, Object> param) {
        emitStoreChange("getRegisterDy", param);
    }

    @BindAction("getBuildingSearch")
    public void getBuildingSearch(HashMap<String, Object> param) {
        emitStoreChange("getBuildingSearch", param);
    }

    /**
     * The method name differs from the bound and emitted name, so listeners must match
     * "updataFile", not the method name.
     */
    @BindAction("updataFile")
    public void getupdataFile(HashMap<String, Object> param) {
        emitStoreChange("updataFile", param);
    }

    @BindAction("getChangeDyInfo")
    public void getChangeDyInfo(HashMap<String, Object> param) {
        emitStoreChange("getChangeDyInfo", param);
    }

    @BindAction("getDynatownDetils")
    public void getDynatownDetils(HashMap<String, Object> param) {
        emitStoreChange("getDynatownDetils", param);
    }

    @BindAction("memberRealtyconsultant")
    public void memberRealtyconsultant(HashMap<String, Object> param) {
        emitStoreChange("memberRealtyconsultant", param);
    }

    /**
     * Bound and emitted under "member_realtyconsultant_list" rather than the method name;
     * listeners must use that exact string.
     */
    @BindAction("member_realtyconsultant_list")
    public void getMemberList(HashMap<String, Object> param) {
        emitStoreChange("member_realtyconsultant_list", param);
    }

    @BindAction("getStaticpages")
    public void getStaticpages(HashMap<String, Object> param) {
        emitStoreChange("getStaticpages", param);
    }
    @BindAction("realtyConsultant")
    public void realtyConsultant(HashMap<String, Object> param) {
        emitStoreChange("realtyConsultant", param);
    }

    @BindAction("cancelSubscription")
    public void cancelSubscription(HashMap<String, Object> param) {
        emitStoreChange("cancelSubscription", param);
    }
    /**
     * Like every handler here, it passes the map through as is, so a null or empty payload reaches
     * listeners unchanged.
     */
    @BindAction("getMember")
    public void getMember(HashMap<String, Object> param) {
        emitStoreChange("getMember", param);
    }

}
