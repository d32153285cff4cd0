/*
 * Holds a server reply's status code, payload and message, and counts the reply as successful only
 * when the code is 200.
 */
package com.valretia.origin.lottery.entity;

import com.valretia.origin.http.api.IResult;

public class Result<T> implements IResult {

    private int  code;
    private T    data;
    private String msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isOk() {
        return code == 200;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }
}
