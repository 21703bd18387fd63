/*
 * Issues the house module's network requests. Each public method asks ServiceManager for an
 * AppApiService, builds one call from its arguments and hands it to the inherited reqDate. It
 * passes along the calling activity or fragment, the flag true and a string key. No method keeps
 * state of its own; the dispatcher and view given to the constructor are held by ActionsCreator.
 * Every key is distinct except for the two getBusinesscities overloads, which share one, so code
 * matching on keys cannot tell those two callers apart.
 */
package com.fennoto.houses.ui.actions;

import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.api.AppApiService;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.flux.actions.ActionsCreator;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.model.req.SubscriptionProjectModel;
import com.fennoto.common.model.req.SubscriptionlotteryModel;
import com.fennoto.ret.http.api.ServiceManager;

import java.util.Map;

public class HouseAction extends ActionsCreator {

    /**
     * Both arguments go straight to ActionsCreator; mView, used by getSubscriptionlottery below,
     * is the view passed here.
     */
    public HouseAction(Dispatcher dispatcher, BaseView mView) {
        super(dispatcher, mView);
    }

    /**
     * The key here is home_search rather than the method name, unlike most methods below, so trace
     * this request by that exact text.
     */
    public void getHouseSearch(BaseFluxActivity activity, Map<String, Object> params) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseSearch(params), activity, true, "home_search");
    }

    /**
     * Takes a fragment instead of an activity; getBanners and one getBusinesscities overload do
     * the same, while the rest need a BaseFluxActivity.
     */
    public void getHouse(BaseFluxFragment fragment, Map<String, Object> params) {
        reqDate(ServiceManager.create(AppApiService.class).getHouse(params), fragment, true, "get_house");
    }

    public void getHouseDetils(BaseFluxActivity activity, String projectId) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseDetils(projectId), activity, true, "getHouseDetils");

    }

    public void getHouseInfoDetils(BaseFluxActivity activity, String projectId) {
        reqDate(ServiceManager.create(AppApiService.class).getHouseInfoDetils(projectId), activity, true, "getHouseInfoDetils");

    }

    public void getHousePhotoAlbum(BaseFluxActivity activity, String buildingId) {
        reqDate(ServiceManager.create(AppApiService.class).getHousePhotoAlbum(buildingId), activity, true, "getHousePhotoAlbum");

    }

    public void realtyConsultantList(BaseFluxActivity activity, String buildingId) {
        reqDate(ServiceManager.create(AppApiService.class).realtyConsultantList(buildingId), activity, true, "realtyConsultantList");

    }

    public void getBanners(BaseFluxFragment fragment, String type) {
        reqDate(ServiceManager.create(AppApiService.class).getBanners(type), fragment, true, "getBanners");


    }

    public void getProjectBrowse(BaseFluxActivity activity, Map<String, Object> params) {
        reqDate(ServiceManager.create(AppApiService.class).getProjectBrowse(params), activity, true, "getProjectBrowse");


    }

    /**
     * The activity and fragment overloads issue the same call with the same key; only the host
     * passed to reqDate differs.
     */
    public void getBusinesscities(BaseFluxActivity activity) {
        reqDate(ServiceManager.create(AppApiService.class).getBusinesscities(), activity, true, "getBusinesscities");


    }

    public void getBusinesscities(BaseFluxFragment fragment) {
        reqDate(ServiceManager.create(AppApiService.class).getBusinesscities(), fragment, true, "getBusinesscities");


    }

    public void getRecommend(BaseFluxActivity activity) {
        reqDate(ServiceManager.create(AppApiService.class).getRecommend(), activity, true, "getRecommend");

    }

    public void getNearbyProperty(BaseFluxActivity activity, String id) {
        reqDate(ServiceManager.create(AppApiService.class).getNearbyProperty(id), activity, true, "getNearbyProperty");

    }

    public void getSimilarProperty(BaseFluxActivity activity, String id) {
        reqDate(ServiceManager.create(AppApiService.class).getSimilarProperty(id), activity, true, "getSimilarProperty");

    }

    public void getRegistrationStatistics(BaseFluxActivity activity, String id) {
        reqDate(ServiceManager.create(AppApiService.class).getRegistrationStatistics(id), activity, true, "getRegistrationStatistics");

    }

    public void getSubscriptionlottery(BaseFluxActivity activity, SubscriptionlotteryModel m) {
        // This is the only method that shows the loading state itself. It does so before the call
        // is created, so the indicator is up while the request is built and sent.
        mView.showLoading();
        reqDate(ServiceManager.create(AppApiService.class).getSubscriptionlottery(m), activity, true, "getSubscriptionlottery");

    }

    public void cancelSubscription(BaseFluxActivity activity, String id) {
        reqDate(ServiceManager.create(AppApiService.class).cancelSubscription(id), activity, true, "cancelSubscription");

    }

    public void projectSubscription(BaseFluxActivity activity, SubscriptionProjectModel m) {
        reqDate(ServiceManager.create(AppApiService.class).projectSubscription(m), activity, true, "projectSubscription");

    }

}
