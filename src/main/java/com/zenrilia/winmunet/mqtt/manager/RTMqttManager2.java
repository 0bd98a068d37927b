/*
 * Keeps one MQTT connection through the Paho Android client and routes its traffic. connect()
 * closes any current client, then posts doClientConnection() to the main thread, which builds the
 * client and connects with options read from RTMqttAddress2. Connect results come back through
 * iMqttActionListener, and session events come back through mqttCallback; connectComplete leads to
 * connectSuc(), which stops retries, notifies the listeners and subscribes the configured topics.
 * Incoming messages go to RTMessageManager, with the OTA topic handled on its own path. Connect
 * failures and lost connections start a single scheduled reconnect task whose sleep grows with
 * each failure until the next success.
 */
package com.zenrilia.winmunet.mqtt.manager;

import android.os.Handler;
import android.os.Looper;

import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mqtt.MsgManager;
import com.zenrilia.winmunet.mqtt.RTMqttAddress2;
import com.zenrilia.winmunet.mqtt.bean.MqttSubscriber;
import com.zenrilia.winmunet.mqtt.util.SslUtil;
import com.zenrilia.winmunet.util.AppInfoUtil;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.NetUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.mqtt.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

/**
 * MQTT connection manager
 *
 */
public class RTMqttManager2 extends RTManager {

    private static final String TAG = "CMMqttManager2";
    private MqttAndroidClient mqttAndroidClient;
    /**
     * Maps Arrays.toString of the subscribed topic array to the listener given to subscribe();
     * close() and connectionLost() replace it with an empty map because the recorded subscriptions
     * belong to the old session.
     */
    private LinkedHashMap<String, IHttpRequest> mSubscribers = new LinkedHashMap<>();
    private MqttSubscriber connectSubscriber;
    /**
     * Connect timeout in seconds; it is read each time connectOptions() builds options, so
     * setConnectionOutTime() affects only later connects.
     */
    private int connectionOutTime = 30;
    private int keepAliveIntervalTime = 60;
    /**
     * Non-null while a reconnect task is scheduled; startReconnectTask() uses it as a guard so
     * that at most one task runs, and closeReconnectTask() sets it back to null.
     */
    private ScheduledExecutorService reconnectPool;
    /**
     * Also the fixed delay in seconds between the end of one reconnect run and the start of the
     * next.
     */
    private int minReconnectTime = 1;//min retry time
    /**
     * Upper bound, in seconds, for reconnectSleepTime.
     */
    private int maxReconnectTime = 60;//max retry time
    /**
     * Extra seconds each reconnect run sleeps after its attempt; startReconnectTask() raises it
     * and connectSuc() resets it to 0.
     */
    private int reconnectSleepTime = 0;
    /**
     * Together with isCleanSession this decides who retries: with automatic reconnect on and a
     * persistent session, Paho retries on its own and startReconnectTask() does nothing.
     */
    private boolean isMqttAutoReconnect = true;
    private Boolean isSessionPresent = false;
    /**
     * True from the moment doClientConnection() issues connect until the action listener reports
     * success or failure.
     */
    private boolean isConnecting = false;
    private boolean isCleanSession = true;
    /**
     * Main-looper handler used for the delayed connect in connect() and the delayed subscribe in
     * connectSuc().
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IHttpRequest connectListener;


    private RTMqttManager2() {
    }

    /**
     * Holder idiom: the instance is created when getInstance() first loads this class, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingleHolder {
        public static final RTMqttManager2 ins = new RTMqttManager2();
    }

    public static RTMqttManager2 getInstance() {
        return SingleHolder.ins;
    }

    @Override
    public void doOnStart() {

    }

    @Override
    public void reset() {

    }


    /**
     * Holds this lock while it stores the subscriber and closes the old client; the new connection
     * is posted 100 ms later on the main thread, so it runs after close() has nulled the client
     * and outside this call.
     */
    public synchronized void connect(MqttSubscriber subscriber) {
        connectSubscriber = subscriber;
        isConnecting = false;
        close();
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doClientConnection();
            }
        }, 100);
    }


    /**
     * mqtt observer
     */
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        // Result of the connect call itself; topic subscription is not started here but in
        // connectComplete, which Paho also calls on automatic reconnects.
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            isConnecting = false;
            LogUtil.i(TAG, "mqtt-connect-onSuccess");
            if (connectListener != null) {

                connectListener.onRequestonResponse(0, "连接成功",new JSONObject());
            }
        }

        // Uses the exception message when there is one, and otherwise a fixed text; it schedules a
        // retry before it notifies the subscriber and then the listener with code 1301.
        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            isConnecting = false;
            String msg = "连接失败";
            if (null != exception) {
                msg = exception.getMessage();
                exception.printStackTrace();
            }
            LogUtil.e(TAG, "mqtt-connect-onFailure-" + msg, true);
            startReconnectTask();
            if (connectSubscriber != null) {
                connectSubscriber.connectFailed(asyncActionToken, exception);
            }

            if (connectListener != null) {
                connectListener.onRequestFailure(1301, msg);
            }
        }
    };

    /**
     * mqtt callback, connect, disconnection, send or receive etc message
     */
    private MqttCallbackExtended mqttCallback = new MqttCallbackExtended() {
        // The reconnect flag separates a first connect from a Paho automatic reconnect;
        // connectSuc() uses it to decide whether to set buffering and resubscribe.
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            LogUtil.i(TAG, "mqtt-connectComplete-" + serverURI + "  reconnect=" + reconnect, true);
            connectSuc(reconnect);
        }

        @Override
        public void connectionLost(Throwable cause) {
            LogUtil.i(TAG, "mqtt-connectionLost-cause:" + (cause == null ? "error is null" : cause.toString()), true);
            if (connectSubscriber != null) {
                connectSubscriber.connectLost();
            }
            // Subscriptions recorded for the lost session are dropped here, so a later
            // unSubscribe() success finds no entry until subscribe() succeeds again.
            mSubscribers = new LinkedHashMap<>();
            // A retry is scheduled only when a cause is given; the listener is told with code 1302
            // either way.
            if (cause != null) {
                cause.printStackTrace();
                startReconnectTask();
            }
            if (connectListener != null) {
                connectListener.onRequestFailure(1302, cause == null ? "error info is null" : cause.toString());
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            LogUtil.d(TAG, "收到消息--" + topic);

            // The payload bytes are decoded with the platform default charset.
            String payload = new String(message.getPayload());
            String msg = "mqtt-messageArrived-" + topic + "#id=" + message.getId() + "->\n" + payload + "\n";
            // Debuggable builds log full messages at info level, and other builds at debug level.
            boolean isDebug = AppInfoUtil.isDebuggable(MsgManager.getInstance().getContext());
            if (isDebug) {
                LogUtil.i(TAG, msg);
            } else {
                LogUtil.d(TAG, msg);
            }
            // The OTA topic from RTMqttAddress2 goes to onReceiveOtaMessage; every other topic
            // goes to onReceiveMessage.
            if (RTMqttAddress2.getInstance().getTopicOta().equals(topic)) {
                RTMessageManager.getInstance().onReceiveOtaMessage(topic,payload);
            }else{
                LogUtil.i(TAG,"mqtt-messageArrived-other->"+topic+"->\n" + payload + "\n");
                RTMessageManager.getInstance().onReceiveMessage(topic,payload);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            // Wrapped in try because getMessage() on a delivery token can throw MqttException.
            try {
                LogUtil.d(TAG, "mqtt-send-complete-" + (token == null ? "" : token.getMessage().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Subscribes every configured topic in one call, with the QoS array matched by index; when
     * there is no client or it is not connected, nothing is sent and cListener gets no callback.
     */
    public void subscribe(final IHttpRequest cListener) {

        final String mTopic[] = RTMqttAddress2.getInstance().getSubscribeTopics();
        final int qos[] = RTMqttAddress2.getInstance().getSubscribeQoses();
        LogUtil.i(TAG, "mqtt-" + mTopic.toString() + " #qos-" + qos.toString() + "-subscribe-start");
        final IHttpRequest mqttSubscriber = cListener;
        try {
            if (mqttAndroidClient != null && mqttAndroidClient.isConnected()) {
                mqttAndroidClient.subscribe(mTopic, qos, (Object) null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LogUtil.i(TAG, "mqtt-" + mTopic + "-subscribe-success");
                        // The key is the array's contents, for example topics {"a","b"} give "[a,
                        // b]", which matches the key that unSubscribe() removes.
                        mSubscribers.put(Arrays.toString(mTopic), mqttSubscriber);
                        if (mqttSubscriber != null) {
                            mqttSubscriber.onRequestonResponse(0, "成功",new JSONObject());
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtil.e(TAG, mTopic + "-subscribe-failed-" + (exception == null ? "exception is null" : exception.toString()));
                        if (mqttSubscriber != null) {
                            // A subscribe failure reaches the caller as code 0 with an empty
                            // message; the exception text is only logged.
                            mqttSubscriber.onRequestFailure(0, "");
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("mqtt subscribe Exception:" + getExceptionMessage(e));
        }
    }

    /**
     * Unsubscribes the same topic array that subscribe() uses, and on success removes the map
     * entry under the same Arrays.toString key.
     */
    public void unSubscribe(final IHttpRequest cListener) {
        final String topic[] = RTMqttAddress2.getInstance().getSubscribeTopics();
        LogUtil.d(TAG, "mqtt" + "-" + topic + "-unsubscribe-start");

        if (mqttAndroidClient == null && cListener != null) {
            cListener.onRequestFailure(-1, "");
        }
        try {
            mqttAndroidClient.unsubscribe(topic, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    mSubscribers.remove(Arrays.toString(topic));
                    LogUtil.i(TAG, "mqtt-" + topic + "-unsubscribe-success", true);
                    if (null != cListener) {
                        cListener.onRequestonResponse(0, "",new JSONObject());
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtil.e(TAG, "mqtt-" + topic + "-unsubscribe-failed-" + (exception == null ? "exception is null" : exception.toString()), true);
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    if (null != cListener) {
                        cListener.onRequestFailure(-1, getExceptionMessage(exception));
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("mqtt unSubscribe Exception:" + getExceptionMessage(e), true);
        }
    }

    /**
     * send msg to server
     */
    public void sendMsg(final String topicSep, final String msg, final IHttpRequest cListener) {
        // With no client it fails with -1 and one message; with a client that is not connected it
        // fails with -1 and another. Because it returns early in both cases, publishes from this
        // method never go to the disconnected buffer set in connectSuc().
        try {
            if (mqttAndroidClient == null) {
                LogUtil.d(TAG, "mqttAndroidClient is null");
                if (cListener != null) {
                    LogUtil.d(TAG, "mqttAndroidClient is null");
                    cListener.onRequestFailure(-1, "请重新打开应用");
                }
                return;
            }
            if (mqttAndroidClient != null && !mqttAndroidClient.isConnected()) {
                LogUtil.d(TAG, "mqttAndroidClient is not connected");
                if (cListener != null) {
                    cListener.onRequestFailure(-1, "未连接服务器");
                }
                return;
            }
            MqttMessage message = new MqttMessage();
            // The payload is encoded with the platform default charset.
            message.setPayload(msg.getBytes());
            message.setRetained(false);
            // Each message is sent at QoS 2 (exactly once) and is not retained by the broker.
            message.setQos(2);

            mqttAndroidClient.publish(topicSep, message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtil.i(TAG, "mqtt-" + topicSep + "-sendMQTT-success");
                    if (cListener != null) {
                        cListener.onRequestonResponse(0, "",new JSONObject());
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    String msgInfo = "";
                    if (exception != null) {
                        msgInfo = exception.getMessage();
                    }
                    LogUtil.e(TAG, "mqtt-" + topicSep + "-sendMQTT-failed:" + msgInfo);
                    String errorInfo = "发送失败";
                    if (exception != null) {
                        errorInfo = exception.getMessage();
                        exception.printStackTrace();
                        LogUtil.d(TAG, "mqtt-sendMQTT failed:" + exception.toString() + " ");
                    } else {
                        LogUtil.d(TAG, "mqtt-sendMQTT failed: exception is null");
                    }

                    // The failure code is 1203, or 1002 with a network error text when a context
                    // is set and the network reports as unavailable.
                    int code = 1203;

                    // context is the field inherited from RTManager.
                    if (context != null && !NetUtils.isNetworkAvailable(context)) {
                        code = 1002;
                        errorInfo = "网络异常";
                    }
                    if (cListener != null) {
                        cListener.onRequestFailure(code, errorInfo);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("mqtt sendMsg Exception:" + getExceptionMessage(e));
        }
    }

    public void setConnectionOutTime(int outTime) {
        connectionOutTime = outTime;
    }


    /**
     * Stops the reconnect task, clears the subscription map and unregisters client resources, then
     * waits 50 ms and disconnects if still connected. Errors are only logged, the listener gets
     * -1, and the client is set to null in every case, so the next doClientConnection() builds a
     * fresh one.
     */
    public synchronized void close() {
        LogUtil.d(TAG, "mqtt release");
        closeReconnectTask();
        mSubscribers = new LinkedHashMap<>();
        if (mqttAndroidClient != null) {
            try {
                mqttAndroidClient.unregisterResources();
                if (mqttAndroidClient.isConnected()) {
                    Thread.sleep(50);
                    mqttAndroidClient.disconnect();
                    LogUtil.d(TAG, "mqtt-close-connect");
                }
                LogUtil.i(TAG, "mqtt-close-" + mqttAndroidClient.getClientId(), true);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG, "mqtt-close-e=" + e.toString(), true);
            }

            if (connectListener != null) {
                connectListener.onRequestFailure(-1, "断开连接");
            }

            mqttAndroidClient = null;
        }
    }

    /**
     * Resets the backoff and notifies the subscriber and then the listener (code 1). After a first
     * connect it sets up the buffer and subscribes after 200 ms; after a reconnect it resubscribes
     * only for a clean session, since under MQTT a clean session drops the broker-side
     * subscriptions and a persistent one keeps them.
     */
    private void connectSuc(boolean reconnect) {
        LogUtil.d(TAG, "mqtt-connectSuc-reconnect->" + reconnect);
        closeReconnectTask();
        reconnectSleepTime = 0;

        if (null != connectSubscriber) {
            connectSubscriber.connectSuccess((reconnect ? "重新" : "") + "连接成功");
        }

        if (connectListener != null) {
            connectListener.onRequestonResponse(1, (reconnect ? "重新" : "") + "连接成功",new JSONObject());
        }


        if (!reconnect && mqttAndroidClient != null) {
            // buffer outgoing messages while disconnected
            DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
            // Up to 30 outgoing messages are buffered in memory only while disconnected; the
            // oldest are not dropped when the buffer is full.
            disconnectedBufferOptions.setBufferEnabled(true);
            disconnectedBufferOptions.setBufferSize(30);
            disconnectedBufferOptions.setPersistBuffer(false);
            disconnectedBufferOptions.setDeleteOldestMessages(false);
            mqttAndroidClient.setBufferOpts(disconnectedBufferOptions);
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subscribeTopic();
                }
            }, 200);
        } else if (isCleanSession) {
            subscribeTopic();
        }
    }

    /**
     * subscribe topics
     */
    private void subscribeTopic() {
        // The listener passed here only logs the outcome, so a failed automatic subscription is
        // not retried by this class.
        subscribe(new IHttpRequest() {
                      @Override
                      public void onRequestonResponse(int code, String msg, JSONObject jsonObject) {
                          LogUtil.i(TAG, "mqtt-subscribe-success-" + Arrays.toString(RTMqttAddress2.getInstance().getSubscribeTopics()));
                      }

                      @Override
                      public void onRequestFailure(int code, String msg) {
                          String errorInfo = "exception is null";
                          if (msg != null) {
                              errorInfo = msg;
                          }
                          LogUtil.e(TAG, "mqtt-subscribe-fail-" + RTMqttAddress2.getInstance().getSubscribeTopics() + " #exception=" + errorInfo);
                      }
                  }
        );
    }

    /**
     * A client is created only when none exists, using the current URL and client id; the callback
     * is registered once per new client.
     */
    private void buildMQTTClient() {
        LogUtil.d(TAG, "url:" + RTMqttAddress2.getInstance().getMqttUrl());
        String clientId = RTMqttAddress2.getInstance().getClientId();
        if (mqttAndroidClient == null) {
            mqttAndroidClient = new MqttAndroidClient(context, RTMqttAddress2.getInstance().getMqttUrl(), clientId);
            mqttAndroidClient.setCallback(mqttCallback);
        }
    }

    /**
     * Options are rebuilt for every connect, so changed credentials, timeout or URL scheme take
     * effect on the next attempt.
     */
    private MqttConnectOptions connectOptions() {
        String userName = RTMqttAddress2.getInstance().getUsername();
        String passWord = RTMqttAddress2.getInstance().getPwd();
        MqttConnectOptions mMqttConnectOptions = new MqttConnectOptions();
        // connect outTime
        mMqttConnectOptions.setConnectionTimeout(connectionOutTime);
        // keepLive
        mMqttConnectOptions.setKeepAliveInterval(keepAliveIntervalTime);
        // clean history
        mMqttConnectOptions.setCleanSession(isCleanSession);
        // auto Reconnect
        if (isMqttAutoReconnect) {
            mMqttConnectOptions.setAutomaticReconnect(true);
        } else {
            mMqttConnectOptions.setAutomaticReconnect(false);
        }
        // user name
        mMqttConnectOptions.setUserName(userName);
        // password
        mMqttConnectOptions.setPassword(passWord.toCharArray());
        // URLs whose scheme starts with "ssl" get the socket factory from SslUtil; other URLs use
        // Paho's default.
        if (RTMqttAddress2.getInstance().getMqttUrl().startsWith("ssl")) {
            mMqttConnectOptions.setSocketFactory(SslUtil.getSSLSocketFactory());
        }
        return mMqttConnectOptions;
    }

    /**
     * The sleep time is updated on every call, even when a task already exists. From 0, the steps
     * are 5, 12 (5+5+2), 23, 39, then 39+5+19=63, which is capped at 60. After that the 60 < 59
     * check fails, so it stays at 60.
     */
    private synchronized void startReconnectTask() {
        if (isMqttAutoReconnect && (!isCleanSession)) {
            return;
        }
        if (reconnectSleepTime < (maxReconnectTime - minReconnectTime)) {
            reconnectSleepTime += 5 + reconnectSleepTime / 2;
        }
        if (reconnectSleepTime > maxReconnectTime) {
            reconnectSleepTime = maxReconnectTime;
        }
        LogUtil.d(TAG, "reconnectSleepTime=" + reconnectSleepTime);
        if (reconnectPool != null) {
            return;
        }
        // One thread runs the task with a fixed delay: the first run comes after 3 s, and each
        // later run starts 1 s after the previous one ends. Since each run sleeps
        // reconnectSleepTime, the real period is about reconnectSleepTime + 1 seconds.
        reconnectPool = Executors.newScheduledThreadPool(1);
        reconnectPool.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // A run only connects when there is no client or it is disconnected; otherwise it
                // just sleeps, until connectSuc() or close() cancels the task.
                if (mqttAndroidClient == null || !mqttAndroidClient.isConnected())
                    doClientConnection();

                try {
                    // shutdownNow() in closeReconnectTask() interrupts this sleep; the
                    // interruption is caught and printed, and the run ends.
                    Thread.sleep(reconnectSleepTime * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, 3, minReconnectTime, TimeUnit.SECONDS);
    }

    /**
     * shutdownNow() both cancels future runs and interrupts one that is sleeping; the null reset
     * lets a later startReconnectTask() create a new pool.
     */
    private synchronized void closeReconnectTask() {
        if (reconnectPool != null) {
            reconnectPool.shutdownNow();
            reconnectPool = null;
        }
    }

    /**
     * connect
     */
    private synchronized void doClientConnection() {
        // Builds the client if needed and connects only when it is not already connected. An
        // exception thrown while building options or calling connect is only logged and schedules
        // no retry, unlike a failure reported through iMqttActionListener.
        LogUtil.i(TAG, "mqtt doClientConnection");
        buildMQTTClient();
        if (mqttAndroidClient != null && !mqttAndroidClient.isConnected()) {
            try {
                isConnecting = true;
                LogUtil.i(TAG, "mqtt-connect-called");
                mqttAndroidClient.connect(connectOptions(), null, iMqttActionListener);
            } catch (Exception e) {
                LogUtil.e(TAG, "mqtt is fail:" + getExceptionMessage(e));
            }
        } else {
            LogUtil.i(TAG, "mqtt is connected");
        }
    }

    /**
     * judge connect status
     */
    public boolean isConnected() {
        // Reports false when there is no client or when the client's own check throws.
        boolean flag = false;
        try {
            if (mqttAndroidClient != null) {
                flag = mqttAndroidClient.isConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "mqtt isConnected:" + e);
        }

        return flag;
    }

    /**
     * Returns "" for a null throwable, but passes on null when a throwable has no message.
     */
    private String getExceptionMessage(Throwable e) {
        return e == null ? "" : e.getMessage();
    }

}
