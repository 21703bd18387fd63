/*
 * Holds an activity id, an int Type, a remark and a source port for a request. It has only plain
 * accessors and no params hook.
 */
package com.fennoto.common.model.req;

//活动带看
public class ActivityRecommendModel {

    //附录：1：TestRunEventCode=1 		预约排队
    //2：TestRunEventCode=2		样板房扫码
    //3：TestRunEventCode=3		样板房取预约
    //4：TestRunEventCode=4		刷脸
    private String ActivityId;
    /**
     * A primitive int that reads 0 until set, which is outside the 1 to 4 codes listed above.
     */
    private int Type;
    private String Remark;
    /**
     * Has no default here, unlike the request classes that preset SourcePort.
     */
    private String SourcePort;

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String ActivityId) {
        this.ActivityId = ActivityId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getSourcePort() {
        return SourcePort;
    }

    public void setSourcePort(String SourcePort) {
        this.SourcePort = SourcePort;
    }
}
