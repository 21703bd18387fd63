package com.fennoto.ret.http.exception;

/**
 * An error with the code and message the user is shown.
 */
public class ApiException extends Exception {

    private final int code;
    /**
     * Not set by the constructor; null until setMsg is called.
     */
    private String msg;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
