/*
 * Collects endpoint paths and paging settings as compile-time constants. Every path except
 * BASE_H5_APP is relative to the API base URL, and segments in braces are placeholders whose names
 * match the @Path names used in AppApiService. javac inlines static final String and int
 * constants, so code compiled against an older copy keeps the old values until it is rebuilt.
 */
package com.fennoto.common.api;

public class Contents {
    /**
     * Absolute address ending in a slash, so a relative page path appended to it needs no leading
     * slash.
     */
    public static final String BASE_H5_APP = "https://h5.example/app/";//web端H5地址
    public static final String HOUSE_GET_VERSION = "api/softRelease/Android";//Android 版本信息检查
    public static final String HOUSE_BANNERS = "api/banners";//广告栏
    public static final String HOUSE_GET_MEMBER = "api/member";
    public static final String HOUSE_WX_LOGIN = "api/app/login";//  微信登录
    public static final String HOUSE_ACTIVITY_TOP = "api/activity/top";//活动置顶广告
    public static final String HOUSE_UPDATA_FILE = "api/file/{sourcetype}";//文件上传 
    public static final String HOUSE_REGISTER_DY = "api/realtyconsultant/register";//经纪人注册
    public static final String HOUSE_BUILDING_SEARCH = "api/building/search";//楼盘搜索
    public static final String HOUSE_GET_BUSINESSCITIES = "api/businesscities";//楼盘地图信息
    public static final String HOUSE_RECOMMEND = "api/recommend/map";//推荐楼盘信息
    public static final String HOUSE_ACTIVITY_RECORD = "api/activity/record";//活动登记
    public static final String HOUSE_SUBSCRIPTIONLOTTERY = "api/subscription/lottery";//预约押金申请
    public static final String HOUSE_HOMEPAGE = "api/project/homepage";//首页楼盘信息接口
    public static final String HOUSE_REALTYCONSULTANT = "api/realtyconsultant/{id}";//经纪人详情
    public static final String HOUSE_REALTYCONSULTANT_BASICINFO = "api/realtyconsultant/basicinfo";//经纪人基本信息修改
    public static final String HOUSE_PROJECT_BROWSE = "api/project/browse";//楼盘地图展示接口
    public static final String HOUSE_PROJECT_HOMEPAGE = "api/project/homepage/{status}";//首页楼盘新开,限时,最受关注楼盘列表接口
    public static final String HOUSE_NEARBY_PROPERTY = "api/recommend/periphery/{projectId}";//周边物业
    public static final String HOUSE_SIMILAR_PROPERTY = "api/recommend/price/{projectId}";//类似物业
    public static final String HOUSE_REALTY_CONSULTANT_LIST = "api/recommend/realtyConsultant/{buildingId}";//房产经纪人列表
    /**
     * Same value as HOUSE_MEMBER_REALTYCONSULTANT; AppApiService tells them apart by using GET for
     * the list and POST for adding.
     */
    public static final String HOUSE_MEMBER_REALTYCONSULTANT_LIST = "api/member/realtyconsultant";//经纪人列表
    public static final String HOUSE_MEMBER_REALTYCONSULTANT = "api/member/realtyconsultant";//用户添加经纪人
    public static final String HOUSE_PROJECT = "api/project";//楼盘信息
    public static final String HOUSE_PROJECT_DETILS = "api/project/{projectId}";//楼盘信息详情
    public static final String HOUSE_PROJECT_SUBSCRIPTION = "api/subscription/project";//楼盘预约接口
    public static final String HOUSE_PROJECT_PHOTO_ALBUM = "api/building/photoAlbum/{buildingId}";//看房团相册
    /**
     * Identical to HOUSE_REGISTRATIONS below, so changing this path means changing both.
     */
    public static final String HOUSE_PROJECT_REGISTRATION_LIST = "api/project/registrations";//楼盘摇号列表
    public static final String HOUSE_PROJECT_REGISTRATION = "api/project/registrations/{registrationId}";//楼盘摇号详情
    public static final String HOUSE_STATICPAGES = "api/staticpages";//静态界面链接接口
    public static final String HOUSE_ACTIVITY_REGISTRATION = "api/member/activity/registrations";//不定号个人报名列表
    public static final String HOUSE_SUBSCRIPTIONRECORDS = "api/subscription";//用户预约	
    public static final String HOUSE_PROJECT_BUILDING_DETILS = "api/building/{projectId}";//楼栋详情
    public static final String HOUSE_REGISTRATIONS = "api/project/registrations";//摇号列表
    public static final String HOUSE_REGISTRATION_STATISTICS = "api/project/registration/statistics/{projectId}";//报名统计结果
    public static final String HOUSE_CONSULTANT_LIST = "api/realtyConsultant/building/{buildingId}";//房产经纪人列表界面
    public static final String HOUSE_QUALIFICATIONEN_QUIRY = "api/qualificationenquiry/{cityId}";//开发商资质查询地址
    public static final String HOUSE_ACTIVITY = "api/activity";//不定号摇号列表
    public static final String HOUSE_CANCEL_SUBSCRIPTION = "api/subscription/{id}";//取消用户预约
    public static final String HOUSE_REGISTRATIONS_SUBSCRIPTION = "api/project/registrations/subscription";//项目报名


    public static final String LIMIT = "limit";
    public static final String PAGE_NO = "pageNo";
    /**
     * Sets how many rows each paged request asks for, and so how many pages a full list spans: 25
     * items take 3 pages at 10 per page.
     */
    public static final int limit = 10;//每页获取条数

}
