/*
 * Lazy singleton with no state: the holder class, and so the instance, is initialised on the first
 * getInstance call.
 */
package com.zenrilia.winmunet.mqtt.manager;

public class MqttAccountManager {

    private static class SingleHolder {
        public static final MqttAccountManager ins = new MqttAccountManager();
    }

    private MqttAccountManager() {

    }

    public static MqttAccountManager getInstance() {
        return SingleHolder.ins;
    }
}
