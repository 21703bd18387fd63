/*
 * Declares the app's REST endpoints for Retrofit, which builds the implementation from these
 * annotations. Every call returns an RxJava Observable of HttpResponse, typed with the model the
 * server's data is parsed into. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates the service. Most path strings repeat values held in
 * Contents as separate literals, so an endpoint change has to be made in both places. A request
 * runs only when its Observable is subscribed, and each subscription sends its own request.
 */
package com.fennoto.common.api;

import com.fennoto.common.model.AcaptivityTopModel;
import com.fennoto.common.model.ActivityHouseModel;
import com.fennoto.common.model.BannerModel;
import com.fennoto.common.model.Businesscitie;
import com.fennoto.common.model.DynatownDetilsModel;
import com.fennoto.common.model.DynatownHouseModel;
import com.fennoto.common.model.DynatownModel;
import com.fennoto.common.model.HosueRecommendModel;
import com.fennoto.common.model.HouseAlbumModel;
import com.fennoto.common.model.HouseBuildingModel;
import com.fennoto.common.model.HouseDetilsModel;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.model.MySubModel;
import com.fennoto.common.model.RecommendModel;
import com.fennoto.common.model.RegisterModel;
import com.fennoto.common.model.RegistrationStatusModel;
import com.fennoto.common.model.SubRModel;
import com.fennoto.common.model.TJDynamicModel;
import com.fennoto.common.model.UpdataFileModel;
import com.fennoto.common.model.UrlModel;
import com.fennoto.common.model.YaoHaoModel;
import com.fennoto.common.model.YaoHaodDetilModel;
import com.fennoto.common.model.req.ActivityRecommendModel;
import com.fennoto.common.model.req.MemberModel;
import com.fennoto.common.model.req.RegisterDyModel;
import com.fennoto.common.model.req.SubscriptionProjectModel;
import com.fennoto.common.model.req.SubscriptionlotteryModel;
import com.fennoto.common.model.req.WeiXinLoginModel;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AppApiService {

    /**
     * The login payload goes in the request body, serialized by whichever converter the Retrofit
     * instance registers.
     */
    @POST("api/app/login")
    Observable<HttpResponse<UserInfoModel>> wxLogin(@Body WeiXinLoginModel model);

    @GET("api/member")
    Observable<HttpResponse<MeberInfoModel>> getMember();


    @GET("api/banners")
    Observable<HttpResponse<BannerModel>> getBanners(@Query("position") String position);

    @GET("api/activity/top")
    Observable<HttpResponse<AcaptivityTopModel>> getAtivityTop();


    /**
     * This call and getActivityRecord use a raw HttpResponse with no type argument, so no payload
     * model is declared for the reply.
     */
    @POST("api/subscription/lottery")
    Observable<HttpResponse> getSubscriptionlottery(@Body SubscriptionlotteryModel model);

    @POST("api/activity/record")
    Observable<HttpResponse> getActivityRecord(@Body ActivityRecommendModel model);


    @GET("api/recommend/map")
    Observable<HttpResponse<RecommendModel>> getRecommend();

    @GET("api/businesscities")
    Observable<HttpResponse<List<Businesscitie>>> getBusinesscities();

    @GET("api/building/search")
    Observable<HttpResponse<List<DynatownHouseModel>>> getBuildingSearch(@Query("name") String name);

    @Multipart
    @POST("api/file/{sourcetype}")
    Observable<HttpResponse<UpdataFileModel>> updataFile(@Path("sourcetype") String type, @Part("description") RequestBody body, @Part MultipartBody.Part files);

    @POST("api/realtyconsultant/register")
    Observable<HttpResponse<RegisterModel>> getRegisterDy(@Body RegisterDyModel model);

    /**
     * Same base path as getHouseList below, which adds a {status} segment; the two return
     * different models.
     */
    @GET("api/project/homepage")
    Observable<HttpResponse<HosueRecommendModel>> getHomePage();

    @GET("api/realtyconsultant/{id}")
    Observable<HttpResponse<DynatownDetilsModel>> getDynatownDetils(@Path("id") String id);

    @POST("api/realtyconsultant/basicinfo")
    Observable<HttpResponse<RegisterModel>> getChangeDyInfo(@Body RegisterDyModel model);

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null key or value in the map
     * with an IllegalArgumentException, so leave empty filters out instead of putting null.
     */
    @GET("api/project/browse")
    Observable<HttpResponse<List<Businesscitie>>> getProjectBrowse(@QueryMap Map<String, Object> maps);

    @GET("api/project/homepage/{status}")
    Observable<HttpResponse<List<HouseModel>>> getHouseList(@Path("status") String status);

    @GET("api/recommend/periphery/{projectId}")
    Observable<HttpResponse<List<HouseModel>>> getNearbyProperty(@Path("projectId") String projectId);

    @GET("api/recommend/price/{projectId}")
    Observable<HttpResponse<List<HouseModel>>> getSimilarProperty(@Path("projectId") String projectId);

    @GET("api/recommend/realtyConsultant/{buildingId}")
    Observable<HttpResponse<TJDynamicModel>> realtyConsultantList(@Path("buildingId") String building);

    /**
     * GET and POST share api/member/realtyconsultant, and only the HTTP method tells them apart:
     * this call sends filters as query parameters, while memberRealtyconsultant sends a
     * MemberModel body.
     */
    @GET("api/member/realtyconsultant")
    Observable<HttpResponse<List<DynatownModel>>> getMemberList(@QueryMap Map<String, Object> maps);

    @POST("api/member/realtyconsultant")
    Observable<HttpResponse<RegisterModel>> memberRealtyconsultant(@Body MemberModel model);

    @GET("api/project")
    Observable<HttpResponse<List<HouseModel>>> getHouse(@QueryMap Map<String, Object> maps);

    @GET("api/project/{projectId}")
    Observable<HttpResponse<HouseDetilsModel>> getHouseDetils(@Path("projectId") String projectId);

    @GET("api/building/{projectId}")
    Observable<HttpResponse<HouseBuildingModel>> getHouseInfoDetils(@Path("projectId") String projectId);


    @POST("api/subscription/project")
    Observable<HttpResponse<SubRModel>> projectSubscription(@Body SubscriptionProjectModel subscriptionProjectModel);

    @GET("api/building/photoAlbum/{buildingId}")
    Observable<HttpResponse<List<HouseAlbumModel>>> getHousePhotoAlbum(@Path("buildingId") String id);

    @GET("api/project/registrations")
    Observable<HttpResponse<List<YaoHaoModel>>> getHouseRegistrationList(@QueryMap Map<String, Object> maps);

    @GET("api/project/registrations/{registrationId}")
    Observable<HttpResponse<YaoHaodDetilModel>> getHouseRegistration(@Path("registrationId") String registrationId);

    /**
     * Combines a path segment with a query map: realtyConsultant("7", {pageNo → 2}) requests
     * api/realtyConsultant/building/7?pageNo=2, with the capital C sent as written.
     */
    @GET("api/realtyConsultant/building/{buildingId}")
    Observable<HttpResponse<List<DynatownModel>>> realtyConsultant(@Path("buildingId") String buildingId, @QueryMap Map<String, Object> maps);

    @GET("api/staticpages")
    Observable<HttpResponse<UrlModel>> getStaticpages();

    @GET("api/member/activity/registrations")
    Observable<HttpResponse<List<MySubModel>>> getRegistrations(@QueryMap Map<String, Object> maps);

    @GET("api/subscription")
    Observable<HttpResponse<List<MySubModel>>> getSubscriptionrecords(@QueryMap Map<String, Object> maps);

    @GET("api/project/registration/statistics/{projectId}")
    Observable<HttpResponse<RegistrationStatusModel>> getRegistrationStatistics(@Path("projectId") String projectId);

    @GET("api/qualificationenquiry/{cityId}")
    Observable<HttpResponse<UrlModel>> getQualificationenQuiry(@Path("cityId") String cityId);

    @GET("api/activity")
    Observable<HttpResponse<List<ActivityHouseModel>>> getHouseActivity(@QueryMap Map<String, Object> maps);

    /**
     * Sent as an HTTP DELETE with no body; the subscription id travels only in the path.
     */
    @DELETE("api/subscription/{id}")
    Observable<HttpResponse<UrlModel>> cancelSubscription(@Path("id") String id);

    @GET("api/project/registrations/subscription")
    Observable<HttpResponse<List<YaoHaoModel>>> registrationsSub(@QueryMap Map<String, Object> maps);


    /**
     * api/project/search has no matching constant in Contents.
     */
    @GET("api/project/search")
    Observable<HttpResponse<List<HouseModel>>> getHouseSearch(@QueryMap Map<String, Object> maps);
}
