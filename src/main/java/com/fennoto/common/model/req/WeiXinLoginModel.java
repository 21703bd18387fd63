/*
 * Builds the parameter map for a WeChat login request from profile fields held as strings plus an
 * int Gender. putParams writes all ten keys unconditionally, nulls included. SourcePort is fixed
 * at "2" because it has a getter and no setter.
 */
package com.fennoto.common.model.req;

import com.fennoto.ret.http.bean.MapParamRequest;

public class WeiXinLoginModel extends MapParamRequest {

    private String OpenId;
    private String UnionId;
    private String NickName;
    private String City;
    private String Country;
    private String Province;
    private String Language;
    private String AvatarUrl;
    /**
     * Fixed for the life of the object, since it has no setter.
     */
    private String SourcePort = "2";//1 iPhone	2 安卓	3 PC
    /**
     * The primitive default of 0 means an unset gender is sent as 0.
     */
    private int Gender;//0未知 1男 2女

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String UnionId) {
        this.UnionId = UnionId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public String getSourcePort() {
        return SourcePort;
    }

    /**
     * Writes through the inherited params field directly, not through params() as the other
     * request classes here do.
     */
    @Override
    protected void putParams() {
        params.put("OpenId", OpenId);
        params.put("UnionId", UnionId);
        params.put("NickName", NickName);
        // Put as an int, not a string, unlike every other value in this map.
        params.put("Gender", Gender);
        params.put("City", City);
        params.put("Country", Country);
        params.put("Province", Province);
        params.put("Language", Language);
        params.put("AvatarUrl", AvatarUrl);
        params.put("SourcePort", SourcePort);
    }
}
