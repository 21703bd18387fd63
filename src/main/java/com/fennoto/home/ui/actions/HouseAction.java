/*
 * Turns home-screen UI calls into network requests. Each method builds an AppApiService proxy
 * through ServiceManager and calls one endpoint with the caller's arguments. It then hands the
 * resulting call to the inherited reqDate, together with the calling fragment or activity, a flag
 * and a string key. Activity callers pass true and fragment callers pass false, except
 * getQualificationenQuiry, which passes true from a fragment. Three methods call mView.showLoading
 * before the request is issued, and none of them hides it here.
 */
package com.fennoto.home.ui.actions;

import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.api.AppApiService;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.flux.actions.ActionsCreator;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.model.req.SubscriptionlotteryModel;
import com.fennoto.ret.http.api.ServiceManager;

import java.util.Map;

public class HouseAction extends ActionsCreator {


    public HouseAction(Dispatcher dispatcher, BaseView view) {
        super(dispatcher, view);
    }

    public void getHomePage(BaseFluxFragment fragment) {
        reqDate(ServiceManager.create(AppApiService.class).getHomePage(), fragment, false, "home_page");
    }

    /**
     * Shares the key "home_activity" with the activity overload below, so anything keyed on that
     * string sees both results alike; only the owner type and the flag differ.
     */
    public void getHouseActivity(BaseFluxFragment fragment, Map<String, Object> parmas) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseActivity(parmas), fragment, false, "home_activity");
    }

    public void getHouseActivity(BaseFluxActivity activity, Map<String, Object> parmas) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseActivity(parmas), activity, true, "home_activity");
    }

    public void getHouseRegistrations(BaseFluxActivity activity, Map<String, Object> parmas) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseRegistrationList(parmas), activity, true, "get_house_registers");
    }

    public void getHouseList(BaseFluxActivity activity, String keywork) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseList(keywork), activity, true, "getHouseList");
    }

    public void getBanners(BaseFluxFragment fragment, String city) {
        reqDate(ServiceManager.create(AppApiService.class).getBanners(city), fragment, false, "getBanners");
    }

    public void getBusinesscities(BaseFluxActivity activity) {
        reqDate(ServiceManager.create(AppApiService.class).getBusinesscities(), activity, true, "getBusinesscities");
    }

    public void getHouseRegistration(BaseFluxActivity activity, String id) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseRegistration(id), activity, true, "getHouseRegistration");
    }

    public void getAtivityTop(BaseFluxFragment fragment) {
        reqDate(ServiceManager.create(AppApiService.class).getAtivityTop(), fragment, false, "getAtivityTop");
    }

    /**
     * Shows the loading view before the request starts, as registrationsSub and
     * getQualificationenQuiry also do; the model object is passed to the service as it is.
     */
    public void getSubscriptionlottery(BaseFluxActivity activity, SubscriptionlotteryModel model) {
        mView.showLoading();
        reqDate(ServiceManager.create(AppApiService.class).getSubscriptionlottery(model), activity, true, "getSubscriptionlottery");
    }

    public void registrationsSub(BaseFluxActivity activity, Map<String, Object> map) {
        mView.showLoading();
        reqDate(ServiceManager.create(AppApiService.class).registrationsSub(map), activity, true, "registrationsSub");
    }

    /**
     * Unlike the other fragment methods, passes true as the flag to reqDate.
     */
    public void getQualificationenQuiry(BaseFluxFragment fragment, String id) {
        mView.showLoading();
        reqDate(ServiceManager.create(AppApiService.class).getQualificationenQuiry(id), fragment, true, "getQualificationenQuiry");
    }


    /**
     * No loading view is shown for this request, unlike the three submit-style calls above.
     */
    public void cancelSubscription(BaseFluxActivity activity, String id) {
        reqDate(ServiceManager.create(AppApiService.class).cancelSubscription(id), activity, true, "cancelSubscription");
    }


}
