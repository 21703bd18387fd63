/*
 * Holds a single SubscriptionId string, which is null until it is set.
 */
package com.fennoto.common.model;

//转乘功能
public class SubRModel {

    private String SubscriptionId;

    public String getSubscriptionId() {
        return SubscriptionId;
    }

    public void setSubscriptionId(String SubscriptionId) {
        this.SubscriptionId = SubscriptionId;
    }
}
