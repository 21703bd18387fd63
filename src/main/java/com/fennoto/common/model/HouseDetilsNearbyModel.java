/*
 * Holds one nearby project as a summary card: identity, price, cover image, district, status and a
 * series of sale-stage times, with plain accessors. Six of the time fields are typed Object, while
 * the two register times are String. Readers must therefore check for null and cast or convert
 * before using those time values. The price is stored as a double and read back as an int.
 */
package com.fennoto.common.model;

/**
 * "ProjectId":"",
 * "ProjectName":"",
 * "AveragePrice":50000.00,
 * "CoverImageUrl":"",
 * "DistrictName":"",
 * "Status":0,
 * "PreSaleTime":"",
 * "PublicityStartTime":"",
 * "PublicityEndTime":"",
 * "RegisterStartTime":"",
 * "RegisterEndTime":"",
 * "BuyStartTime":"",
 * "BuyEndTime":""
 */

public class HouseDetilsNearbyModel {

    /**
     * ProjectId : bfa0438e-ebcf-4c48-9483-600b2ca3c5e5
     * ProjectName : test10
     * AveragePrice : 61111
     * CoverImageUrl :
     * DistrictName :
     * Status : 1
     * PreSaleTime : null
     * PublicityStartTime : null
     * PublicityEndTime : null
     * RegisterStartTime :
     * RegisterEndTime :
     * LotteryTime : null
     * BuyStartTime : null
     * BuyEndTime : null
     */

    private String ProjectId;
    private String ProjectName;
    /**
     * Stored with full precision; only getAveragePrice truncates it.
     */
    private double AveragePrice;
    private String CoverImageUrl;
    private String DistrictName;
    private int Status;
    /**
     * Object-typed times accept any value (a String, a number or null) with no check, and each
     * setter keeps whatever it receives.
     */
    private Object PreSaleTime;
    private Object PublicityStartTime;
    private Object PublicityEndTime;
    /**
     * Register times are plain Strings, unlike the Object-typed times around them.
     */
    private String RegisterStartTime;
    private String RegisterEndTime;
    private Object LotteryTime;
    private Object BuyStartTime;
    private Object BuyEndTime;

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

    /**
     * The cast drops the fraction toward zero, so 61111.75 returns 61111. Values past the int
     * range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN returns 0.
     */
    public int getAveragePrice() {
        return (int)AveragePrice;
    }

    public void setAveragePrice(double averagePrice) {
        AveragePrice = averagePrice;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Returns the raw Object; a caller needing a String must check instanceof or call
     * String.valueOf, which turns null into the text "null".
     */
    public Object getPreSaleTime() {
        return PreSaleTime;
    }

    public void setPreSaleTime(Object preSaleTime) {
        PreSaleTime = preSaleTime;
    }

    public Object getPublicityStartTime() {
        return PublicityStartTime;
    }

    public void setPublicityStartTime(Object publicityStartTime) {
        PublicityStartTime = publicityStartTime;
    }

    public Object getPublicityEndTime() {
        return PublicityEndTime;
    }

    public void setPublicityEndTime(Object publicityEndTime) {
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

    /**
     * Follows the same Object contract as the other time getters and may return null.
     */
    public Object getLotteryTime() {
        return LotteryTime;
    }

    public void setLotteryTime(Object lotteryTime) {
        LotteryTime = lotteryTime;
    }

    public Object getBuyStartTime() {
        return BuyStartTime;
    }

    public void setBuyStartTime(Object buyStartTime) {
        BuyStartTime = buyStartTime;
    }

    public Object getBuyEndTime() {
        return BuyEndTime;
    }

    public void setBuyEndTime(Object buyEndTime) {
        BuyEndTime = buyEndTime;
    }
}
