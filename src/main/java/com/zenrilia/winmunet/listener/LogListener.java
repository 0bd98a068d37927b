package com.zenrilia.winmunet.listener;

/**
 * Receives each request URL the SDK is about to call.
 */
public interface LogListener {
    void onLog(String log);
}
