/*
 * An unchecked error carrying the server's return code and message; the message is also what
 * getMessage() returns.
 */
package com.fennoto.ret.http.exception;

/**
 * A response whose ReturnCode is not 200.
 */
public class ServerException extends RuntimeException {

    private final int code;
    private final String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
