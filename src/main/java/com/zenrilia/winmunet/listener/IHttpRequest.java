package com.zenrilia.winmunet.listener;

import org.json.JSONObject;

/**
 * Result of one SDK request (HTTP or MQTT), delivered on the main thread.
 */
public interface IHttpRequest {
    void onRequestonResponse(int code, String message, JSONObject jsonObject);

    void onRequestFailure(int code, String message);
}
