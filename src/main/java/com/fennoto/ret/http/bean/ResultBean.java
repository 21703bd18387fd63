/*
 * Generic response envelope: a return code, a String message, a secure flag and an int return time
 * wrapped around a payload of type T.
 */
package com.fennoto.ret.http.bean;

/**
 * Description:返回Bean
 */

public class ResultBean<T> {

    private String ReturnCode;
    private String Msg;
    private boolean Secure;
    private int ReturnTime;
    /**
     * The payload's type is fixed by the caller's type argument, e.g. ResultBean<UserInfoModel>
     * gives getData() a UserInfoModel.
     */
    private T Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public boolean isSecure() {
        return Secure;
    }

    public void setSecure(boolean Secure) {
        this.Secure = Secure;
    }

    public int getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(int ReturnTime) {
        this.ReturnTime = ReturnTime;
    }

    public T getData() {
        return Data;
    }

    public void setData(T Data) {
        this.Data = Data;
    }

}
