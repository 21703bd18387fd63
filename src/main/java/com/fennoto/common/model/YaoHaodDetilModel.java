/*
 * Holds the detail of one entry: building and project ids and names, a long LotteryNo, a buyer
 * name, long house and registration counts, a double SuccessRate, and start time, end time and
 * place as strings. It only stores values. Two getters, getBuyEndTime and getChooseRoomPlace, are
 * declared to return Object although their fields and setters use String.
 */
package com.fennoto.common.model;

public class YaoHaodDetilModel {

    private String Id;
    private String BuildingId;
    private String BuildingName;
    private String ProjectId;
    private String ProjectName;
    private long LotteryNo;
    private String BuyerName;
    /**
     * Long counts that default to 0 when unset; no check ties them to SuccessRate.
     */
    private long HouseNumber;
    private long RegistrationNumber;
    /**
     * Stored exactly as given; this class does no rounding or scaling.
     */
    private double SuccessRate;
    private String BuyStartTime;
    private String BuyEndTime;
    private String ChooseRoomPlace;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public long getLotteryNo() {
        return LotteryNo;
    }

    public void setLotteryNo(long lotteryNo) {
        LotteryNo = lotteryNo;
    }

    public String getBuyerName() {
        return BuyerName;
    }

    public void setBuyerName(String buyerName) {
        BuyerName = buyerName;
    }

    public long getHouseNumber() {
        return HouseNumber;
    }

    public void setHouseNumber(long houseNumber) {
        HouseNumber = houseNumber;
    }

    public long getRegistrationNumber() {
        return RegistrationNumber;
    }

    public void setRegistrationNumber(long registrationNumber) {
        RegistrationNumber = registrationNumber;
    }

    public double getSuccessRate() {
        return SuccessRate;
    }

    public void setSuccessRate(double successRate) {
        SuccessRate = successRate;
    }

    public String getBuyStartTime() {
        return BuyStartTime;
    }

    public void setBuyStartTime(String buyStartTime) {
        BuyStartTime = buyStartTime;
    }

    /**
     * The declared type is Object, so a caller that needs a String must cast or call toString. A
     * null field comes back as null, and calling toString on it throws.
     */
    public Object getBuyEndTime() {
        return BuyEndTime;
    }

    public void setBuyEndTime(String buyEndTime) {
        BuyEndTime = buyEndTime;
    }

    /**
     * Same Object return type as getBuyEndTime, with the same casting and null caveats.
     */
    public Object getChooseRoomPlace() {
        return ChooseRoomPlace;
    }

    public void setChooseRoomPlace(String chooseRoomPlace) {
        ChooseRoomPlace = chooseRoomPlace;
    }
}
