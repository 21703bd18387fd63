/*
 * Serializable summary of one project, used as the list element in HosueRecommendModel: id, name,
 * cover image, price, district, a status code and eight sale-stage time strings. Accessors store
 * and return fields unchanged, except the price, which goes in as an int and comes out through a
 * cast.
 */
package com.fennoto.common.model;

import java.io.Serializable;

public class HouseModel implements Serializable{
    private String ProjectId;
    private String ProjectName;
    private String CoverImageUrl;
    /**
     * The field is a double while both price accessors use int, so values set through
     * setAveragePrice are whole numbers widened to double.
     */
    private double AveragePrice;
    private String DistrictName;
    /**
     * 0预售 1公示 2选房 3网签 4成交
     */
    private int Status;

    /**
     * Time fields are strings in whatever format the supplier uses, so ordering or comparing them
     * needs parsing.
     */
    private String PreSaleTime;
    private String PublicityStartTime;
    private String PublicityEndTime;
    private String RegisterStartTime;
    private String RegisterEndTime;
    private String BuyStartTime;
    private String BuyEndTime;
    private String LotteryTime;

    /**
     * Leaves strings null and Status at 0, which the field comment lists as a real code, so an
     * unset status cannot be told apart from a set one.
     */
    public HouseModel() {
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

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    /**
     * Casts back to int; with the int-only setter this returns the set value unchanged, for
     * example setAveragePrice(50000) followed by getAveragePrice() gives 50000.
     */
    public int getAveragePrice() {
        return (int) AveragePrice;
    }

    public void setAveragePrice(int averagePrice) {
        AveragePrice = averagePrice;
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

    /**
     * Accepts any int, so codes outside the documented 0 to 4 range are stored without a check.
     */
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

    public String getLotteryTime() {
        return LotteryTime;
    }

    public void setLotteryTime(String lotteryTime) {
        LotteryTime = lotteryTime;
    }
}
