package com.evberex.karry.bean;

/**
 * Envelope of the old vehicle-service answers: a result code and message around the data.
 */
public class BaseResponse<T> {
    private int resultCode;
    private String resultMsg;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
