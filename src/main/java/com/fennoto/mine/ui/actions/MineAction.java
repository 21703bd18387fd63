/*
 * Issues the mine module's network requests. Each method gets an AppApiService from
 * ServiceManager.create, builds one call, and passes it to the inherited reqDate with the calling
 * activity or fragment, a boolean flag and a tag string. Two methods call showLoading on the
 * inherited view before they build the request. The upload path turns a local file path into a
 * multipart part before it sends.
 */
package com.fennoto.mine.ui.actions;

import com.fennoto.base.ui.act.BaseView;
import com.fennoto.common.api.AppApiService;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.flux.actions.ActionsCreator;
import com.fennoto.common.flux.dispatcher.Dispatcher;
import com.fennoto.common.model.req.MemberModel;
import com.fennoto.common.model.req.RegisterDyModel;
import com.fennoto.common.model.req.WeiXinLoginModel;
import com.fennoto.ret.http.api.ServiceManager;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineAction extends ActionsCreator {
    public MineAction(Dispatcher dispatcher, BaseView view) {
        super(dispatcher, view);
    }

    /**
     * 微信登录
     *
     * @param activity BaseFluxActivity
     */
    public void wxLogin(BaseFluxActivity activity, WeiXinLoginModel model) {
        // Like most methods here, this passes true as reqDate's third argument;
        // memberRealtyconsultant and updataFile are the only ones that pass false.
        reqDate(ServiceManager.create(AppApiService.class).wxLogin(model),
                activity, true, "wxLogin");
    }

    /**
     * 预约记录查询接口
     *
     * @param activity BaseFluxActivity
     */
    public void getSubscriptionrecords(BaseFluxActivity activity, Map<String, Object> map) {
        reqDate(ServiceManager.create(AppApiService.class).getSubscriptionrecords(map),
                activity, true, "getSubscriptionrecords");
    }

    /**
     * 取消预约接口
     *
     * @param activity BaseFluxActivity
     */
    public void cancelSubscription(BaseFluxActivity activity, String subscriptionRecommendId) {
        reqDate(ServiceManager.create(AppApiService.class).cancelSubscription(subscriptionRecommendId),
                activity, true, "cancelSubscription");
    }

    /**
     * 查看会员列表
     *
     * @param activity BaseFluxActivity
     */
    public void getMemberList(BaseFluxActivity activity,  Map<String,Object> map) {
        // Unlike most methods here, the tag given to reqDate does not match the method's own name.
        reqDate(ServiceManager.create(AppApiService.class).getMemberList(map),
                activity, true, "member_realtyconsultant_list");
    }

    /**
     * 为用户添加房产顾问
     *
     * @param activity BaseFluxActivity
     */
    public void realtyConsultant(BaseFluxActivity activity, String buildingId, Map<String,Object> map) {
        reqDate(ServiceManager.create(AppApiService.class).realtyConsultant(buildingId,map),
                activity, true, "realtyConsultant");
    }

    /**
     * 会员查看房产顾问列表
     *
     * @param activity BaseFluxActivity
     */
    public void memberRealtyconsultant(BaseFluxActivity activity, MemberModel model) {
        reqDate(ServiceManager.create(AppApiService.class).memberRealtyconsultant(model),
                activity, false, "memberRealtyconsultant");
    }

    /**
     * 查询登记记录
     *
     * @param activity BaseFluxActivity
     */
    public void getRegistrations(BaseFluxActivity activity, Map<String, Object> map) {
        reqDate(ServiceManager.create(AppApiService.class).getRegistrations(map),
                activity, true, "getRegistrations");
    }

    /**
     * 提交动态镇表单
     *
     * @param activity BaseFluxActivity
     */
    public void getRegisterDy(BaseFluxActivity activity, RegisterDyModel model) {
        // showLoading runs before the request is built; updataFile is the only other method here
        // that does this.
        mView.showLoading();
        reqDate(ServiceManager.create(AppApiService.class).getRegisterDy(model),
                activity, true, "getRegisterDy");
    }
    /**
     * 获取楼盘信息
     */
    public void getBuildingSearch(BaseFluxActivity activity,   String keyword) {
        reqDate(ServiceManager.create(AppApiService.class).getBuildingSearch(keyword),
                activity, true, "getRegistrations");
    }
    /**
     * 修改个人信息
     *
     * @param activity BaseFluxActivity
     */
    public void getChangeDyInfo(BaseFluxActivity activity, RegisterDyModel model) {
        reqDate(ServiceManager.create(AppApiService.class).getChangeDyInfo(model),
                activity, true, "getChangeDyInfo");
    }

    /**
     * 获取动态镇个人信息
     *
     * @param activity BaseFluxActivity
     */
    public void getDynatownDetils(BaseFluxActivity activity, String id) {
        reqDate(ServiceManager.create(AppApiService.class).getDynatownDetils(id),
                activity, true, "getDynatownDetils");
    }

    /**
     * getStaticpages and getMember take a fragment and pass it to reqDate where the other methods
     * pass an activity.
     */
    public void getStaticpages(BaseFluxFragment fragment) {
        reqDate(ServiceManager.create(AppApiService.class).getStaticpages(),
                fragment, true, "getStaticpages");
    }

    //上传图片
    public void updataFile(BaseFluxActivity activity, String keyword ,String userId) {
        // keyword is not a search term here: getPart uses it as the path of the file to upload,
        // and userId goes to the service call as its first argument.
        mView.showLoading();
        // The description is a fixed text body sent as its own part, so its content never depends
        // on the arguments.
        RequestBody description=RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        reqDate(ServiceManager.create(AppApiService.class).updataFile(userId,description, getPart(keyword)),
                activity, false, "updataFile");
    }

    /**
     * Builds the multipart part named photo from a local path, and the file name sent is the last
     * path segment: /sdcard/a/b.jpg gives b.jpg. The file is not opened here. OkHttp reads it only
     * when the body is written, so a missing file fails then and not at this call.
     */
    public MultipartBody.Part getPart(String mFilePath){
        //1、获取图片路径
        File file = new File(mFilePath);
        //2、根据路径获取图片并创建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //3、将RequestBody转换成MultipartBody.Part类型
        return MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
    }

    public void getMember(BaseFluxFragment fragment) {
        reqDate(ServiceManager.create(AppApiService.class).getMember(),
                fragment, true, "getMember");
    }
}
