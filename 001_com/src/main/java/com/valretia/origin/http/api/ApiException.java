package com.valretia.origin.http.api;

/**
 * An error the server reported in its reply; subscribers show getMessage() to the user.
 */
public class ApiException extends RuntimeException {
    private int code;

    public ApiException(String msg) {
        super(msg);
    }

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
