package com.zenrilia.winmunet.listener;

import com.zenrilia.winmunet.mqtt.consts.MQType;

/**
 * Receives the vehicle messages that arrive over MQTT (status changes and remote-control results).
 */
public interface MQMsgCallback {
    void onReceiveMsg(@MQType.MQMsgType int msgType, String topic, String message);
}
