package com.garnorio.complain.mqtt.bean;

import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Events of the complaint channel; every body is empty, so a subscriber overrides only what it needs.
 */
public class MqttSubscriber {
    public void connectSuccess(String tag) {
    }

    public void connectFailed(IMqttToken token, Throwable exception) {
    }

    public void connectLost() {
    }

    public void messageSubscribeSuccess(IMqttToken asyncActionToken) {
    }

    public void messageSubscribeFailed(IMqttToken asyncActionToken, Throwable exception) {
    }

    public void onMessage(String topic, String message) {
    }
}
