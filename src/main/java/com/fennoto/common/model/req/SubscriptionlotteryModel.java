/*
 * Builds request parameters with ProjectId, RegistrationNo, PhoneNumber and a fixed SourcePort.
 * putParams adds all four keys with no empty-value check, unlike ProjectBrowseModel.
 */
package com.fennoto.common.model.req;

import com.fennoto.ret.http.bean.MapParamRequest;

public class SubscriptionlotteryModel  extends MapParamRequest {

    private String ProjectId;
    private String RegistrationNo;
    private String PhoneNumber;
    /**
     * Has no setter, so every request from this class sends "Android".
     */
    private String SourcePort = "Android";

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getRegistrationNo() {
        return RegistrationNo;
    }

    public void setRegistrationNo(String RegistrationNo) {
        this.RegistrationNo = RegistrationNo;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }



    @Override
    protected void putParams() {
        // Fields that were never set are still put as null values; how the map or the sender
        // treats a null depends on MapParamRequest.
        params().put("ProjectId", ProjectId);
        params().put("RegistrationNo", RegistrationNo);
        params().put("PhoneNumber", PhoneNumber);
        params().put("SourcePort", SourcePort);
    }
}
