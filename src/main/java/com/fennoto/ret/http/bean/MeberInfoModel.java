/*
 * Carries a member's profile and points standing: avatar and phone, a point total, rankings, a
 * difference value, a QR code URL and the linked consultant. It is a plain holder with unchecked
 * getters and setters, and its int fields read 0 when never set.
 */
package com.fennoto.ret.http.bean;

public class MeberInfoModel {

    private String AvatarUrl;
    private String PhoneNumber;
    /**
     * The field and its accessors share this spelling, so renaming one without the others breaks
     * callers.
     */
    private int Inregral;
    private int IntegralRanking;
    private int IntegralDiffer;
    private int TotalIntegralRanking;
    private String QrcodeUrl;
    /**
     * Reuses UserInfoModel's nested consultant type, so any change to RealtyConsultantInfoBean
     * alters this model too.
     */
    private UserInfoModel.RealtyConsultantInfoBean ConsultantInfo;

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    /**
     * Assigns through the bare field name, since the lowercase parameter does not shadow the
     * capitalized field.
     */
    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public int getInregral() {
        return Inregral;
    }

    public void setInregral(int Inregral) {
        this.Inregral = Inregral;
    }

    public int getIntegralRanking() {
        return IntegralRanking;
    }

    public void setIntegralRanking(int IntegralRanking) {
        this.IntegralRanking = IntegralRanking;
    }

    public int getIntegralDiffer() {
        return IntegralDiffer;
    }

    public void setIntegralDiffer(int IntegralDiffer) {
        this.IntegralDiffer = IntegralDiffer;
    }

    public int getTotalIntegralRanking() {
        return TotalIntegralRanking;
    }

    public void setTotalIntegralRanking(int TotalIntegralRanking) {
        this.TotalIntegralRanking = TotalIntegralRanking;
    }

    public String getQrcodeUrl() {
        return QrcodeUrl;
    }

    public void setQrcodeUrl(String QrcodeUrl) {
        this.QrcodeUrl = QrcodeUrl;
    }

    public UserInfoModel.RealtyConsultantInfoBean getConsultantInfo() {
        return ConsultantInfo;
    }

    public void setConsultantInfo(UserInfoModel.RealtyConsultantInfoBean ConsultantInfo) {
        this.ConsultantInfo = ConsultantInfo;
    }
}
