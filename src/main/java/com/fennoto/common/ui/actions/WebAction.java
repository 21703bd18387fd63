/*
 * Flux action creator for the web screen: getActivityRecord() builds the API call from the request
 * model and hands it, with true and the tag "getActivityRecord", to the base class's reqDate().
 */
package com.fennoto.common.ui.actions;

import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.api.AppApiService;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.flux.actions.ActionsCreator;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.model.req.ActivityRecommendModel;
import com.fennoto.ret.http.api.ServiceManager;

public class WebAction extends ActionsCreator {

    public WebAction(Dispatcher dispatcher, BaseView view) {
        super(dispatcher, view);
    }

    public void getActivityRecord(BaseFluxActivity context, ActivityRecommendModel model) {
        reqDate(ServiceManager.create(AppApiService.class).getActivityRecord(model), context, true, "getActivityRecord");
    }

}
