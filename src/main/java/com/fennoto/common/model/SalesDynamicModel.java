/*
 * Holds four values: three int codes (cStatus, status, icn) and a time kept as an unparsed String.
 * Only plain getters and setters are present.
 */
package com.fennoto.common.model;

public class SalesDynamicModel {

    private int cStatus;
    private int status;
    private int icn;
    private String time;

    /**
     * The lowercase c after "get" follows the field name cStatus; bean tools will derive the
     * property name from this exact spelling.
     */
    public int getcStatus() {
        return cStatus;
    }

    public void setcStatus(int cStatus) {
        this.cStatus = cStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIcn() {
        return icn;
    }

    public void setIcn(int icn) {
        this.icn = icn;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
