package com.garnorio.common.okhttp.callback;

/**
 * What a request hands back, on the main thread: the body text, or the failure and the HTTP code
 * (-1 when no response came).
 */
public abstract class StringCallback {
    public abstract void onError(Exception e, int code);

    public abstract void onResponse(String response);
}
