/*
 * Plain holder for seven strings: a real name, a building id, a phone number, a WeChat number, an
 * introduction and two file ids. It does not extend MapParamRequest and has no putParams, so these
 * fields turn into a request only through whatever serialises the object. Nothing checks formats,
 * and each field is null until set.
 */
package com.fennoto.common.model.req;

public class RegisterDyModel {

    private String RealName;
    private String BuildingId;
    private String PhoneNumber;
    private String WechatNumber;
    private String Introduction;
    /**
     * These hold ids only, not file contents; the files have to exist elsewhere before their ids
     * are stored here.
     */
    private String WorkPermitFileId;
    private String PersonalImageFileId;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getBuildingId() {
        return BuildingId;
    }

    public void setBuildingId(String BuildingId) {
        this.BuildingId = BuildingId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getWechatNumber() {
        return WechatNumber;
    }

    public void setWechatNumber(String WechatNumber) {
        this.WechatNumber = WechatNumber;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getWorkPermitFileId() {
        return WorkPermitFileId;
    }

    public void setWorkPermitFileId(String WorkPermitFileId) {
        this.WorkPermitFileId = WorkPermitFileId;
    }

    public String getPersonalImageFileId() {
        return PersonalImageFileId;
    }

    public void setPersonalImageFileId(String PersonalImageFileId) {
        this.PersonalImageFileId = PersonalImageFileId;
    }

}
