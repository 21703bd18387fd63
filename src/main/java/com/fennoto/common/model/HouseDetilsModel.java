/*
 * Holds everything a project detail screen reads: identity, price, status, a chain of sale-stage
 * time strings, location, a contact line, subscription and registration flags, image URL lists, a
 * house-type list, and two nested beans for the project introduction and an activity. The class is
 * Serializable along with each nested bean type, so a whole instance can be written through Java
 * serialization as long as its lists are serializable too. Apart from the price getter, which
 * truncates to int, accessors store and return fields unchanged.
 */
package com.fennoto.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * ""楼盘ID
 * "":""楼盘名称,
 * "":"楼盘ID
 * "":"楼盘名称,
 * "":"",
 * "":"",
 * "":0, 状态
 * "":0.00,楼盘单价
 * "":"",
 * "":"",
 * "":"",
 * "":"",
 * "":"",
 * "":"所属区域,",
 * "":"地址",
 * "":"经度",
 * "":"纬度",
 * "":"售楼热线",
 * "":false
 * "":0楼栋相册数
 */

public class HouseDetilsModel implements Serializable {

    /**
     * 项目属性(1 住宅,2 商业,3 别墅,4 写字楼，5 商住楼，6 商铺,7 SHOPPING MALL,8 酒店)
     */
    private int PropertyType;
    /**
     * All time fields are strings, so their format is whatever the supplier used, and ordering
     * them needs parsing first.
     */
    private String OpeningTime;
    /**
     * Coordinates are strings, not numbers, so parse them before use.
     */
    private String Longitude;
    private String Latitude;
    /**
     * Nested beans are null until set, so callers must check before reading their fields.
     */
    private ProjectIntroductionInfoBean ProjectIntroductionInfo;
    private String SalesPlanUrl;
    /**
     * The field shares its name with its type ActivityInfo; Java resolves the name by context, so
     * the field and the inner class coexist.
     */
    private ActivityInfo ActivityInfo;
    /**
     * Boolean flags default to false when never set, so an unset flag reads the same as an
     * explicit false.
     */
    private boolean HasRegistrationResult;
    private String RegisterAddress;
    private String SubscribedRecordId;
    private boolean Issubscribed;
    private String ProjectId;
    private String ProjectName;
    private String BuildingId;
    private String BuildingName;
    private String CoverImageUrl;
    /**
     * Kept as a double, but getAveragePrice hands it out as an int.
     */
    private double AveragePrice;
    /**
     * Status is an int code defaulting to 0; this class does not define its values.
     */
    private int Status;
    private String PreSaleTime;
    private String PublicityStartTime;
    private String PublicityEndTime;
    private String RegisterStartTime;
    private String RegisterEndTime;
    private String DistrictName;
    private String Address;
    private String SalesHotline;
    private int BuildingPhotoAlbumCount;//楼栋相册数
    /**
     * Both URL lists are null until set, and their setters keep the caller's list reference.
     */
    private List<String> BannerUrlList;
    private List<String> PrototypeRoomUrlList;

    private String LotteryTime;
    private String BuyStartTime;
    private String BuyEndTime;

    /**
     * Leaves objects null, numbers at 0 and flags false.
     */
    public HouseDetilsModel() {
    }

    public List<String> getBannerUrlList() {
        return BannerUrlList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getBannerUrlList.
     */
    public void setBannerUrlList(List<String> bannerUrlList) {
        BannerUrlList = bannerUrlList;
    }

    public List<String> getPrototypeRoomUrlList() {
        return PrototypeRoomUrlList;
    }

    public void setPrototypeRoomUrlList(List<String> prototypeRoomUrlList) {
        PrototypeRoomUrlList = prototypeRoomUrlList;
    }

    public String getOpeningTime() {
        return OpeningTime;
    }

    public void setOpeningTime(String openingTime) {
        OpeningTime = openingTime;
    }

    public String getSubscribedRecordId() {
        return SubscribedRecordId;
    }

    public void setSubscribedRecordId(String subscribedRecordId) {
        SubscribedRecordId = subscribedRecordId;
    }

    /**
     * Returns the raw code; the setter accepts any int, so values outside the documented 1 to 8
     * range pass through unchecked.
     */
    public int getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(int propertyType) {
        PropertyType = propertyType;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getBuildingId() {
        return BuildingId;
    }

    public void setBuildingId(String buildingId) {
        BuildingId = buildingId;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    /**
     * Narrows the stored double with a cast, which drops the fraction toward zero: 50000.99 gives
     * 50000 and -3.7 gives -3. Values beyond the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE, and NaN gives 0.
     */
    public int getAveragePrice() {
        return (int) AveragePrice;
    }

    /**
     * Accepts full double precision, so a value set here and read back through getAveragePrice can
     * differ; for example, 1234.5 comes back as 1234.
     */
    public void setAveragePrice(double averagePrice) {
        AveragePrice = averagePrice;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getPreSaleTime() {
        return PreSaleTime;
    }

    public void setPreSaleTime(String preSaleTime) {
        PreSaleTime = preSaleTime;
    }

    public String getPublicityStartTime() {
        return PublicityStartTime;
    }

    public void setPublicityStartTime(String publicityStartTime) {
        PublicityStartTime = publicityStartTime;
    }

    public String getPublicityEndTime() {
        return PublicityEndTime;
    }

    public void setPublicityEndTime(String publicityEndTime) {
        PublicityEndTime = publicityEndTime;
    }

    public String getRegisterStartTime() {
        return RegisterStartTime;
    }

    public void setRegisterStartTime(String registerStartTime) {
        RegisterStartTime = registerStartTime;
    }

    public String getRegisterEndTime() {
        return RegisterEndTime;
    }

    public void setRegisterEndTime(String registerEndTime) {
        RegisterEndTime = registerEndTime;
    }

    public String getLotteryTime() {
        return LotteryTime;
    }

    public void setLotteryTime(String lotteryTime) {
        LotteryTime = lotteryTime;
    }

    public String getBuyStartTime() {
        return BuyStartTime;
    }

    public void setBuyStartTime(String buyStartTime) {
        BuyStartTime = buyStartTime;
    }

    public String getBuyEndTime() {
        return BuyEndTime;
    }

    public void setBuyEndTime(String buyEndTime) {
        BuyEndTime = buyEndTime;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getSalesHotline() {
        return SalesHotline;
    }

    public void setSalesHotline(String salesHotline) {
        SalesHotline = salesHotline;
    }

    /**
     * Reports whether the flag was set to true; false also covers a flag that was never set.
     */
    public boolean isIssubscribed() {
        return Issubscribed;
    }

    public void setIssubscribed(boolean issubscribed) {
        Issubscribed = issubscribed;
    }

    public int getBuildingPhotoAlbumCount() {
        return BuildingPhotoAlbumCount;
    }

    /**
     * Accepts any int with no lower bound; the count is not derived from the image lists.
     */
    public void setBuildingPhotoAlbumCount(int buildingPhotoAlbumCount) {
        BuildingPhotoAlbumCount = buildingPhotoAlbumCount;
    }

    public ProjectIntroductionInfoBean getProjectIntroductionInfo() {
        return ProjectIntroductionInfo;
    }

    public void setProjectIntroductionInfo(ProjectIntroductionInfoBean projectIntroductionInfo) {
        ProjectIntroductionInfo = projectIntroductionInfo;
    }

    public String getSalesPlanUrl() {
        return SalesPlanUrl;
    }

    public void setSalesPlanUrl(String salesPlanUrl) {
        SalesPlanUrl = salesPlanUrl;
    }

    public ActivityInfo getActivityInfo() {
        return ActivityInfo;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        ActivityInfo = activityInfo;
    }

    public boolean isHasRegistrationResult() {
        return HasRegistrationResult;
    }

    public void setHasRegistrationResult(boolean hasRegistrationResult) {
        HasRegistrationResult = hasRegistrationResult;
    }

    /**
     * Returns the stored string unchanged; it is a separate field from Address and may be null.
     */
    public String getRegisterAddress() {
        return RegisterAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        RegisterAddress = registerAddress;
    }

    /**
     * The backing field is declared further down beside its bean type. Field position does not
     * affect method bodies, so this compiles, and it returns null until the list is set.
     */
    public List<ProjectHouseTypeListBean> getProjectHouseTypeList() {
        return ProjectHouseTypeList;
    }

    /**
     * Keeps the caller's list reference; null is allowed.
     */
    public void setProjectHouseTypeList(List<ProjectHouseTypeListBean> projectHouseTypeList) {
        ProjectHouseTypeList = projectHouseTypeList;
    }

    /**
     * ProjectHouseTypeList :
     * ImageUrl : 户型图
     * HouseTypeName : 花月圆
     * HouseArea : 0
     * SeveralRooms : ；居室
     * Description : 岭南特色装饰
     */
    private List<ProjectHouseTypeListBean> ProjectHouseTypeList;

    /**
     * Static nested and Serializable, so list elements can be created without an outer instance
     * and serialized along with the outer object.
     */
    public static class ProjectHouseTypeListBean implements Serializable {
        private String ImageUrl;
        private String HouseTypeName;
        /**
         * Area is a double, while the room description is free text.
         */
        private double HouseArea;
        private String SeveralRooms;
        private String Description;

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getHouseTypeName() {
            return HouseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            HouseTypeName = houseTypeName;
        }

        public double getHouseArea() {
            return HouseArea;
        }

        public void setHouseArea(double houseArea) {
            HouseArea = houseArea;
        }

        public String getSeveralRooms() {
            return SeveralRooms;
        }

        public void setSeveralRooms(String severalRooms) {
            SeveralRooms = severalRooms;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }

    /**
     * Static nested and Serializable; every attribute is a free-text string kept verbatim, and
     * nothing parses prices or dates.
     */
    public static class ProjectIntroductionInfoBean implements Serializable {
        /**
         * BuildingType : 住宅物业
         * HouseType : 住宅
         * DecorationType : 已装修
         * DecorationPrice : 20万
         * CapitalVerification : 借款1000W
         * DeliveryDay : 2012/5/2
         */

        private String PreferentialInfo;

        private String BuildingType;
        private String HouseType;
        private String DecorationType;
        private String DecorationPrice;
        private String CapitalVerification;
        /**
         * The delivery day is text, so comparing dates needs parsing in the supplier's format.
         */
        private String DeliveryDay;

        /**
         * PreferentialInfo sits apart from the documented keys but follows the same get and set
         * pattern.
         */
        public String getPreferentialInfo() {
            return PreferentialInfo;
        }

        public void setPreferentialInfo(String preferentialInfo) {
            PreferentialInfo = preferentialInfo;
        }

        public String getBuildingType() {
            return BuildingType;
        }

        public void setBuildingType(String buildingType) {
            BuildingType = buildingType;
        }

        public String getHouseType() {
            return HouseType;
        }

        public void setHouseType(String houseType) {
            HouseType = houseType;
        }

        public String getDecorationType() {
            return DecorationType;
        }

        public void setDecorationType(String decorationType) {
            DecorationType = decorationType;
        }

        public String getDecorationPrice() {
            return DecorationPrice;
        }

        public void setDecorationPrice(String decorationPrice) {
            DecorationPrice = decorationPrice;
        }

        public String getCapitalVerification() {
            return CapitalVerification;
        }

        public void setCapitalVerification(String capitalVerification) {
            CapitalVerification = capitalVerification;
        }

        public String getDeliveryDay() {
            return DeliveryDay;
        }

        public void setDeliveryDay(String deliveryDay) {
            DeliveryDay = deliveryDay;
        }
    }

    /**
     * Declared as an inner class, not static, so each instance holds a hidden reference to an
     * enclosing HouseDetilsModel and must be created as outer.new ActivityInfo(). Java
     * serialization of an ActivityInfo therefore writes that enclosing object too.
     */
    public class ActivityInfo implements Serializable {
        private String ActivityName;
        private String ActivityUrl;
        /**
         * Activity status is an int defaulting to 0; its code meanings are not defined here.
         */
        private int Status;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getActivityUrl() {
            return ActivityUrl;
        }

        /**
         * Stores the link text as given, with no URL check.
         */
        public void setActivityUrl(String activityUrl) {
            ActivityUrl = activityUrl;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String activityName) {
            ActivityName = activityName;
        }
    }


}
