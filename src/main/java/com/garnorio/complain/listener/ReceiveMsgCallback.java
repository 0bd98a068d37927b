package com.garnorio.complain.listener;

/**
 * A message that arrived on the complaint channel's download topic.
 */
public interface ReceiveMsgCallback {
    void onMessageReceived(String message);
}
