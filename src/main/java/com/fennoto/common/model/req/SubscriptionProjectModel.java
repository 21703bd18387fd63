/*
 * Holds a subscription type, a project id and a phone number with plain accessors.
 */
package com.fennoto.common.model.req;

/**
 * 机构看房签到
 */

public class SubscriptionProjectModel {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int SubscriptionType;
    private String ProjectId;
    private String PhoneNumber;

    public int getSubscriptionType() {
        return SubscriptionType;
    }

    public void setSubscriptionType(int SubscriptionType) {
        this.SubscriptionType = SubscriptionType;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }
}
