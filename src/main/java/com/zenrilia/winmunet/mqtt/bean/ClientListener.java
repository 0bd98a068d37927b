package com.zenrilia.winmunet.mqtt.bean;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Receives MQTT client events as Paho token and message types. connectLost carries no cause,
 * unlike connectFailed, so listeners are not told why a connection dropped. MqttSubscriber
 * implements every method as a no-op.
 */
public interface ClientListener {

    /**
     * mqttAndroid客户端连接成功回调
     */
    void connectSuccess(String msg);

    /**
     * mqttAndroid客户端连接失败回调
     *
     * @param exception 失败信息
     */
    void connectFailed(IMqttToken token, Throwable exception);

    /**
     * mqttAndroid客户端订阅成功回调
     *
     * @param asyncActionToken 相关动作的Token，调用getTopics方法获取订阅成功的主题
     */
    void messageSubscribeSuccess(IMqttToken asyncActionToken);

    /**
     * mqttAndroid客户端订阅失败回调
     *
     * @param asyncActionToken 相关动作的Token，调用getTopics方法获取订阅失败的主题
     * @param exception        失败信息
     */
    void messageSubscribeFailed(IMqttToken asyncActionToken, Throwable exception);

    /**
     * 接收消息回调
     *
     * @param topic   主题
     * @param message 消息实体
     */
    void messageArrived(String topic, MqttMessage message) ;

    /**
     * mqttAndroid客户端连接断开回调
     */
    void connectLost();

    /**
     * Publish / Subscribe 消息交付完成并收到所有确认时回调
     *
     * @param token 消息Token
     */
    void deliveryComplete(IMqttDeliveryToken token);
}
