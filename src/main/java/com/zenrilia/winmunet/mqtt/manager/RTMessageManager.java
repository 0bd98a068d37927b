package com.zenrilia.winmunet.mqtt.manager;

import com.zenrilia.winmunet.mqtt.MsgManager;

/**
 * Hands each MQTT message that arrives to the callback MsgManager holds for its topic.
 */
public class RTMessageManager {
    private static final RTMessageManager instance = new RTMessageManager();

    private RTMessageManager() {
    }

    public static RTMessageManager getInstance() {
        return instance;
    }

    public void onReceiveOtaMessage(String topic, String payload) {
        MsgManager.getInstance().dispatchOta(topic, payload);
    }

    public void onReceiveMessage(String topic, String payload) {
        MsgManager.getInstance().dispatch(topic, payload);
    }
}
