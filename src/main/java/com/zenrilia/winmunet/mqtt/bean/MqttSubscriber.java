/*
 * Implements every ClientListener callback as an empty method, plus an extra onMessage that takes
 * a String payload, so a subclass can override only the events it needs.
 */
package com.zenrilia.winmunet.mqtt.bean;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttSubscriber implements ClientListener {
    @Override
    public void connectSuccess(String msg) {

    }

    @Override
    public void connectFailed(IMqttToken token, Throwable exception) {

    }

    @Override
    public void messageSubscribeSuccess(IMqttToken asyncActionToken) {

    }

    @Override
    public void messageSubscribeFailed(IMqttToken asyncActionToken, Throwable exception) {

    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {

    }

    /**
     * This method is not part of ClientListener and is not called from messageArrived, so a caller
     * must invoke it directly.
     */
    public void onMessage(String topic, String message) {

    }

    @Override
    public void connectLost() {

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }
}
