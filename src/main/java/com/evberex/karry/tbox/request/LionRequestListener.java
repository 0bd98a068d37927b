/*
 * Receives parsed data of type T on success, or a code and message on failure.
 */
package com.evberex.karry.tbox.request;

/**
 * 雄狮sdk请求回调
 */
public interface LionRequestListener<T> {
    void onSuccess(T data, String msg);

    void onFailure(int code, String msg);
}
