package com.garnorio.complain.listener;

/**
 * Result of one SDK call: onResponse with the data and its code, or onError with a code and message.
 */
public interface ApiCallback {
    void onError(int code, String message);

    void onResponse(String response, int code);
}
