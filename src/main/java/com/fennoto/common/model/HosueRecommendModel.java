/*
 * Groups projects for a recommendation view into three HouseModel lists (pre-sale, publicity and
 * register) plus four int counters. The counters are stored separately from the lists and nothing
 * ties them together, so a count need not equal its list's size, and WaitingLotteryNumber has no
 * list at all.
 */
package com.fennoto.common.model;

import java.util.List;

/**
 * 楼盘推荐
 * PreSaleNumber":0,
 * PublicityNumber":0,
 * RegisterNumber":0,
 * WaitingLotteryNumber":0,
 * PreSaleList":
 * [
 * {
 * ProjectId":"",
 * ProjectName":"",
 * CoverImageUrl":"",
 * AveragePrice":50000.00,
 * DistrictName":"",
 * Status":0,
 * PreSaleTime":"",
 * PublicityStartTime":"",
 * PublicityEndTime":"",
 * RegisterStartTime":"",
 * RegisterEndTime":"",
 * BuyStartTime":"",
 * BuyEndTime":""
 * }
 * ],
 * PublicityList":
 * [
 * {
 * ProjectId":"",
 * ProjectName":"",
 * CoverImageUrl":"",
 * AveragePrice":50000.00,
 * DistrictName":"",
 * Status":0,
 * PreSaleTime":"",
 * PublicityStartTime":"",
 * PublicityEndTime":"",
 * RegisterStartTime":"",
 * RegisterEndTime":"",
 * BuyStartTime":"",
 * BuyEndTime":""
 * }
 * ],
 * RegisterList":
 * [
 * {
 * ProjectId":"",
 * ProjectName":"",
 * CoverImageUrl":"",
 * AveragePrice":50000.00,
 * DistrictName":"",
 * Status":0,
 * PreSaleTime":"",
 * PublicityStartTime":"",
 * PublicityEndTime":"",
 * RegisterStartTime":"",
 * RegisterEndTime":"",
 * BuyStartTime":"",
 * BuyEndTime":""
 * }
 * ]
 */

public class HosueRecommendModel {

    /**
     * Counters default to 0 when never set, which cannot be told apart from a real zero.
     */
    private int PreSaleNumber;
    private int PublicityNumber;
    private int RegisterNumber;
    private int WaitingLotteryNumber;
    /**
     * Lists default to null rather than empty, so callers must null-check before iterating.
     */
    private List<HouseModel> PreSaleList;
    private List<HouseModel> PublicityList;
    private List<HouseModel> RegisterList;

    /**
     * Leaves every counter at 0 and every list null.
     */
    public HosueRecommendModel() {

    }

    public int getPreSaleNumber() {
        return PreSaleNumber;
    }

    public void setPreSaleNumber(int preSaleNumber) {
        PreSaleNumber = preSaleNumber;
    }

    public int getPublicityNumber() {
        return PublicityNumber;
    }

    public void setPublicityNumber(int publicityNumber) {
        PublicityNumber = publicityNumber;
    }

    public int getRegisterNumber() {
        return RegisterNumber;
    }

    public void setRegisterNumber(int registerNumber) {
        RegisterNumber = registerNumber;
    }

    public int getWaitingLotteryNumber() {
        return WaitingLotteryNumber;
    }

    public void setWaitingLotteryNumber(int waitingLotteryNumber) {
        WaitingLotteryNumber = waitingLotteryNumber;
    }

    public List<HouseModel> getPreSaleList() {
        return PreSaleList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPreSaleList; the other two list setters behave the same way.
     */
    public void setPreSaleList(List<HouseModel> preSaleList) {
        PreSaleList = preSaleList;
    }

    public List<HouseModel> getPublicityList() {
        return PublicityList;
    }

    public void setPublicityList(List<HouseModel> publicityList) {
        PublicityList = publicityList;
    }

    /**
     * Returns the stored reference, so a caller can modify the held list in place.
     */
    public List<HouseModel> getRegisterList() {
        return RegisterList;
    }

    public void setRegisterList(List<HouseModel> registerList) {
        RegisterList = registerList;
    }
}
