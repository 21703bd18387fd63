/*
 * Plain mutable holder for one owner-verification record: ten string fields, each read and written
 * only through its own getter and setter. There is no validation and there are no cross-field
 * rules, so any field can be null, empty or inconsistent with the others.
 */
package com.fennoto.common.model;

/**
 * 业主认证
 * Id":""接口返回的ID
 * Name":"",
 * UnionId":"",
 * BuildingId":"",
 * BuildingName":"",
 * PhoneNumber":"",
 * Introduction":"个人简介",
 * WechatNumber":"微信号",
 * WorkPermitUrl":"工作证或者名片url",
 * PersonalImageUrl":"照片url"
 */

public class DynatownModel {

    /**
     * Field names match the keys in the class comment letter for letter, capital first letter
     * included, so renaming one breaks that correspondence.
     */
    private String Id;
    private String Name;
    private String UnionId;
    private String BuildingId;
    private String BuildingName;
    private String PhoneNumber;
    private String Introduction;
    private String WechatNumber;
    private String WorkPermitUrl;
    private String PersonalImageUrl;

    /**
     * Leaves all ten fields null; unlike DynatownHouseModel this class is not Serializable.
     */
    public DynatownModel() {
    }

    public String getId() {
        return Id;
    }

    /**
     * Each setter stores the argument as given, null included, and replaces any earlier value.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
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

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getWechatNumber() {
        return WechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        WechatNumber = wechatNumber;
    }

    public String getWorkPermitUrl() {
        return WorkPermitUrl;
    }

    public void setWorkPermitUrl(String workPermitUrl) {
        WorkPermitUrl = workPermitUrl;
    }

    /**
     * Returns the stored URL string unchanged; nothing here checks that it is a well-formed URL.
     */
    public String getPersonalImageUrl() {
        return PersonalImageUrl;
    }

    public void setPersonalImageUrl(String personalImageUrl) {
        PersonalImageUrl = personalImageUrl;
    }
}
