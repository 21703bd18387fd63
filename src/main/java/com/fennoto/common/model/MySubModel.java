/*
 * Holds one subscription entry as plain fields with getters and setters and no logic. The class
 * has six strings and one int, SubscriptionType. Field names keep their leading capitals, so any
 * mapper that takes its keys from field names sees exactly these spellings.
 */
package com.fennoto.common.model;

public class MySubModel {
    private String Id;
    private String CoverFileUrl;
    private String BuildingName;
    private String ProjectName;
    /**
     * A primitive int, so a missing value reads as 0 rather than null; callers cannot tell "unset"
     * apart from a real type 0.
     */
    private int SubscriptionType;
    private String PhoneNumber;
    private String RegistrationNo;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCoverFileUrl() {
        return CoverFileUrl;
    }

    public void setCoverFileUrl(String CoverFileUrl) {
        this.CoverFileUrl = CoverFileUrl;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String BuildingName) {
        this.BuildingName = BuildingName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public int getSubscriptionType() {
        return SubscriptionType;
    }

    public void setSubscriptionType(int SubscriptionType) {
        this.SubscriptionType = SubscriptionType;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getRegistrationNo() {
        return RegistrationNo;
    }

    public void setRegistrationNo(String RegistrationNo) {
        this.RegistrationNo = RegistrationNo;
    }
}
