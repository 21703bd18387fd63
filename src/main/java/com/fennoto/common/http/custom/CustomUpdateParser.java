package com.fennoto.common.http.custom;

import com.fennoto.common.core.Constants;
import com.fennoto.ret.http.bean.AppUapadaModel;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xutil.app.AppUtils;

/**
 * Reads the api/softRelease/Android answer, keeps its data in TokenManager as the last check
 * result, and reports an update when its version code is above the installed one.
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        AppUapadaModel model = new Gson().fromJson(json, AppUapadaModel.class);
        // A null body, a ReturnCode other than NOT_CODE or missing Data all mean no update, not an
        // error.
        if (model == null || !String.valueOf(Constants.NOT_CODE).equals(model.getReturnCode()) || model.getData() == null) {
            return new UpdateEntity().setHasUpdate(false);
        }
        AppUapadaModel.DataBean data = model.getData();
        // Stored after every valid answer, even when there is no newer version.
        TokenManager.getInstance().setResult(data);
        return new UpdateEntity()
                .setHasUpdate(data.getVersionCode() > AppUtils.getAppVersionCode())
                .setForce(data.isForceUpdating())
                .setVersionCode(data.getVersionCode())
                .setVersionName(data.getVersion())
                .setUpdateContent(data.getDescription())
                .setDownloadUrl(data.getDownloadUrl());
    }
}
