/*
 * Connects the vehicle MQTT channel and routes its messages to the app. Calls must come in order:
 * init hands the context to RTMqttManager2, initValue sets the vin and phone that RTMqttAddress2
 * builds the client id, account and topics from, and connect comes after both. RTMessageManager
 * calls dispatch and dispatchOta for each message that arrives. Those methods read the callback
 * fields set by the setters, and each kind of message goes to one callback. Connection results
 * reach the listener as IHttpRequest calls: code 0 on success, 1301 on failure.
 */
package com.zenrilia.winmunet.mqtt;

import android.content.Context;

import com.zenrilia.winmunet.Predefine.EnvironmentType;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.listener.MQMsgCallback;
import com.zenrilia.winmunet.mqtt.bean.MqttSubscriber;
import com.zenrilia.winmunet.mqtt.consts.MQType;
import com.zenrilia.winmunet.mqtt.manager.RTMqttManager2;
import com.zenrilia.winmunet.util.LogUtil;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.json.JSONObject;

/**
 * Front of the vehicle MQTT channel: connects RTMqttManager2 for the current vin and hands each
 * message to the callback set for its kind (vehicle status and command results, OTA, RTC,
 * version info).
 */
public class MsgManager {
    private static final String TAG = "MsgManager";
    private static final MsgManager instance = new MsgManager();
    private Context context;
    /**
     * Defaults to PRO until setEnvironmentMode is called; within this class it only appears in
     * connect's log line.
     */
    private EnvironmentType environmentType = EnvironmentType.PRO;
    private IHttpRequest verInfoCallback;
    private IHttpRequest rtcCallback;
    private IHttpRequest otaCallback;
    private MQMsgCallback vehMqttMessageCallback;

    private MsgManager() {
    }

    public static MsgManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        RTMqttManager2.getInstance().init(context);
    }

    public Context getContext() {
        return context;
    }

    public void setEnvironmentMode(EnvironmentType type) {
        this.environmentType = type;
    }

    public void initValue(String vin, String phone) {
        RTMqttAddress2.getInstance().initValue(vin, phone);
    }

    /** True once the cloud has given an MQTT account for the current vin (mqttRegist). */
    public boolean isHaveAccount2() {
        // Checks the saved account against the vin held by BaseLibManager, not the vin given to
        // initValue, so the two must agree for the cloud account to count.
        return RTMqttAddress2.getInstance().hasAccount(com.zenrilia.winmunet.BaseLibManager.getInstance().getVin());
    }

    public void connect(final IHttpRequest listener) {
        LogUtil.i(TAG, "connect " + RTMqttAddress2.getInstance().getMqttUrl() + " env=" + environmentType);
        RTMqttManager2.getInstance().connect(new MqttSubscriber() {
            @Override
            public void connectSuccess(String msg) {
                if (listener != null) {
                    // Success carries the broker's message with an empty JSONObject, since a
                    // connect result has no body.
                    listener.onRequestonResponse(0, msg, new JSONObject());
                }
            }

            @Override
            public void connectFailed(IMqttToken token, Throwable exception) {
                if (listener != null) {
                    // A failure with no exception still reports 1301 with a fixed text; otherwise
                    // the exception's message, where a null message becomes the string "null".
                    listener.onRequestFailure(1301, exception == null ? "连接失败" : String.valueOf(exception.getMessage()));
                }
            }
        });
    }

    /** Connection with the account the cloud registered (same broker and topics). */
    public void connect2(IHttpRequest listener) {
        connect(listener);
    }

    public void disConnect() {
        // disConnect and disConnectHW both close the same single manager, so either one ends the
        // whole channel.
        RTMqttManager2.getInstance().close();
    }

    public void disConnectHW() {
        RTMqttManager2.getInstance().close();
    }

    public boolean isConnected() {
        return RTMqttManager2.getInstance().isConnected();
    }

    public boolean isConnectedHW() {
        return RTMqttManager2.getInstance().isConnected();
    }

    public void setReceiveVerInfoMsgCallback(IHttpRequest listener) {
        verInfoCallback = listener;
    }

    public void setReceiveRtcMsgCallback(IHttpRequest listener) {
        rtcCallback = listener;
    }

    public void setReceiveOtaMsgCallback(IHttpRequest listener) {
        otaCallback = listener;
    }

    public void setVehMqttMessageCallback(MQMsgCallback listener) {
        vehMqttMessageCallback = listener;
    }

    /**
     * With no callback set, the message is dropped without a log.
     */
    private static void deliver(IHttpRequest callback, String payload) {
        if (callback == null) {
            return;
        }
        try {
            // The payload must be a JSON object; text that is not one, or any exception thrown
            // inside the callback's own onRequestonResponse, ends in onRequestFailure with code
            // 1003.
            callback.onRequestonResponse(0, payload, new JSONObject(payload));
        } catch (Exception e) {
            callback.onRequestFailure(1003, e.toString());
        }
    }

    /**
     * The topic is ignored: everything RTMessageManager routes here as OTA goes to the OTA
     * callback.
     */
    public void dispatchOta(String topic, String payload) {
        deliver(otaCallback, payload);
    }

    public void dispatch(String topic, String payload) {
        RTMqttAddress2 address = RTMqttAddress2.getInstance();
        // Topics are rebuilt from the current vin on each message. For example, with vin V1 the
        // topic "vehicle/V1/rtc" goes to rtcCallback, and "vehicle/V1/status" falls through to the
        // vehicle callback as DEFAULT.
        if (address.getTopicRtc().equals(topic)) {
            deliver(rtcCallback, payload);
        } else if (address.getTopicVerInfo().equals(topic)) {
            deliver(verInfoCallback, payload);
        } else if (vehMqttMessageCallback != null) {
            vehMqttMessageCallback.onReceiveMsg(MQType.MQMsgType.DEFAULT, topic, payload);
        }
    }
}
