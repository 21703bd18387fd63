/*
 * Holds one project entry with its project ids and name, a subscription flag, a person's name, ID
 * number and registration number, a long LotteryNo, two times kept as strings and a record id. The
 * methods are only getters and setters. Two accessor pairs share the IsSubscribed field, so a
 * write through either pair is seen by both getters.
 */
package com.fennoto.common.model;

public class YaoHaoModel {

    private String Id;
    private String ProjectId;
    private String ProjectName;
    /**
     * Reached through isIsSubscribed/setIsSubscribed and through isSubscribed/setSubscribed; all
     * four touch this one field.
     */
    private boolean IsSubscribed;
    private String Name;
    private String IDNumber;
    private String RegistrationNo;
    /**
     * A long, so numbers beyond the int range fit; it is 0 until set.
     */
    private long LotteryNo;
    /**
     * Kept as a raw String; no date parsing or format check happens in this class.
     */
    private String LotteryTime;
    private String BuyStartTime;
    private String SubscriptionRecordId;

    public String getSubscriptionRecordId() {
        return SubscriptionRecordId;
    }

    public void setSubscriptionRecordId(String subscriptionRecordId) {
        SubscriptionRecordId = subscriptionRecordId;
    }

    public long getLotteryNo() {
        return LotteryNo;
    }

    public void setLotteryNo(long lotteryNo) {
        LotteryNo = lotteryNo;
    }

    public String getRegistrationNo() {
        return RegistrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        RegistrationNo = registrationNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }


    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public boolean isIsSubscribed() {
        return IsSubscribed;
    }

    public void setIsSubscribed(boolean IsSubscribed) {
        this.IsSubscribed = IsSubscribed;
    }

    /**
     * Returns the same field as isIsSubscribed; the second name gives bean-style tools a
     * conventional "subscribed" property.
     */
    public boolean isSubscribed() {
        return IsSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        IsSubscribed = subscribed;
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
}
