/*
 * Response envelope: a success flag, status code, error message and payload of type T.
 */
package com.valretia.origin.http.api;

public interface IResult<T> {

    boolean isOk();


    int getCode();

    String getErrorMsg();

    T getData();
}
