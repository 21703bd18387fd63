/*
 * Describes a logged-in user through profile fields, a user type, session and signature strings, a
 * nested TokenBean with the access token and its lifetime, and a nested RealtyConsultantInfoBean
 * with a consultant's details. MeberInfoModel uses the same consultant bean, so both models share
 * one shape for consultant data. All members are plain fields whose getters and setters do no
 * checking or copying. The nested beans are therefore stored and returned by reference, and a
 * caller that changes them changes this object.
 */
package com.fennoto.ret.http.bean;

public class UserInfoModel {

    private String AvatarUrl;
    private String PhoneNumber;
    private String NickName;
    /**
     * An int code with no named values here; it reads 0 when the value was never set.
     */
    private int UserType;
    private String OpenId;
    /**
     * Defaults to false, so an absent value reads as not authorized.
     */
    private boolean WeixinAuthorized;
    /**
     * Null until set, so a call such as getToken().getAccess_token() needs a token to have been
     * stored first.
     */
    private TokenBean Token;
    private RealtyConsultantInfoBean RealtyConsultantInfo;
    private String UserSig;
    private String SessionId;

    public String getSessionId() {
        return SessionId;
    }

    /**
     * Assigns through the capitalized field name, since the lowercase parameter does not shadow
     * it.
     */
    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public boolean isWeixinAuthorized() {
        return WeixinAuthorized;
    }

    public void setWeixinAuthorized(boolean WeixinAuthorized) {
        this.WeixinAuthorized = WeixinAuthorized;
    }

    public TokenBean getToken() {
        return Token;
    }

    public void setToken(TokenBean Token) {
        this.Token = Token;
    }

    /**
     * Declared to return Object although the field and setter use String, so a caller wanting text
     * must cast the result.
     */
    public Object getUserSig() {
        return UserSig;
    }

    public void setUserSig(String UserSig) {
        this.UserSig = UserSig;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public RealtyConsultantInfoBean getRealtyConsultantInfo() {
        return RealtyConsultantInfo;
    }

    public void setRealtyConsultantInfo(RealtyConsultantInfoBean RealtyConsultantInfo) {
        this.RealtyConsultantInfo = RealtyConsultantInfo;
    }

    /**
     * The fields keep the snake_case spellings access_token, expires_in and token_type, and the
     * accessors follow them, e.g. getAccess_token().
     */
    public static class TokenBean {

        private boolean Status;
        private String access_token;
        /**
         * Reads 0 when never set, so a zero here cannot be told apart from a missing expiry.
         */
        private int expires_in;
        private String token_type;

        public boolean isStatus() {
            return Status;
        }

        public void setStatus(boolean Status) {
            this.Status = Status;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }
    }

    /**
     * Consultant record with consultant and building identifiers, a name, phone and WeChat
     * numbers, an introduction, two image URLs and an int status code.
     */
    public static class RealtyConsultantInfoBean {

        private String RealtyConsultantId;
        /**
         * An int status with no named values here; an unset status reads 0.
         */
        private int ConsultantStatus;
        private String Name;
        private String BuildingId;
        private String BuildingName;
        private String PhoneNumber;
        private String WechatNumber;
        private String Introduction;
        private String WorkPermitUrl;
        private String PersonalImageUrl;

        public String getRealtyConsultantId() {
            return RealtyConsultantId;
        }

        /**
         * Setters in this nested class assign through the capitalized field names, since their
         * lowercase parameters do not shadow the fields.
         */
        public void setRealtyConsultantId(String realtyConsultantId) {
            RealtyConsultantId = realtyConsultantId;
        }

        public int getConsultantStatus() {
            return ConsultantStatus;
        }

        public void setConsultantStatus(int consultantStatus) {
            ConsultantStatus = consultantStatus;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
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

        public String getWechatNumber() {
            return WechatNumber;
        }

        public void setWechatNumber(String wechatNumber) {
            WechatNumber = wechatNumber;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String introduction) {
            Introduction = introduction;
        }

        public String getWorkPermitUrl() {
            return WorkPermitUrl;
        }

        public void setWorkPermitUrl(String workPermitUrl) {
            WorkPermitUrl = workPermitUrl;
        }

        public String getPersonalImageUrl() {
            return PersonalImageUrl;
        }

        public void setPersonalImageUrl(String personalImageUrl) {
            PersonalImageUrl = personalImageUrl;
        }
    }
}
