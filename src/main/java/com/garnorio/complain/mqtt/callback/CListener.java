package com.garnorio.complain.mqtt.callback;

/**
 * Result of one MQTT action.
 */
public interface CListener<T> {
    void onSuccess(T response);

    void onFail(int errorCode, String errorMessage);
}
