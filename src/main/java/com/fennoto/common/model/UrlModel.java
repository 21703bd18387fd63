/*
 * Groups three URL-like strings (Url, PrivacyPolicy, IntegralExplain) with plain accessors. It
 * does not check their format, and each one is null until set.
 */
package com.fennoto.common.model;

public class UrlModel {

    private String Url;
    private String PrivacyPolicy;
    private String IntegralExplain;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getPrivacyPolicy() {
        return PrivacyPolicy;
    }

    public void setPrivacyPolicy(String PrivacyPolicy) {
        this.PrivacyPolicy = PrivacyPolicy;
    }

    public String getIntegralExplain() {
        return IntegralExplain;
    }

    public void setIntegralExplain(String IntegralExplain) {
        this.IntegralExplain = IntegralExplain;
    }
}
