/*
 * Pairs a consultant member id with a source-type code. Both are plain strings with accessors.
 */
package com.fennoto.common.model.req;

public class MemberModel {

    private String RealtyConsultantId;//推荐楼盘置业顾问member id
    /**
     * Held as a String, not an int, so callers compare text such as "0" rather than numbers.
     */
    private String SourceType;//联系方式来源（0默认:尽调注册；1：转乘注册；2：带看注册；3：本项目下的其他楼盘置业顾问注册）

    public String getRealtyConsultantId() {
        return RealtyConsultantId;
    }

    public void setRealtyConsultantId(String RealtyConsultantId) {
        this.RealtyConsultantId = RealtyConsultantId;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String SourceType) {
        this.SourceType = SourceType;
    }
}
