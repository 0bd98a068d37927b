/*
 * Keeps one process-wide Paho MQTT Android client. connect tears down any old client, builds a new
 * one from ServerConfig and VehicleSession, and connects after a short delay. Results arrive
 * through connectActionListener and callback. On success any retry task stops and, when the
 * completion is not a reconnect, the offline buffer is set and the default download topic is
 * subscribed. On failure or connection loss, a single scheduled retry task with a growing sleep is
 * started. subscribe, unsubscribe and publish act on the current client and report back through
 * callbacks, and subscribers is reset on both disconnect and connection loss.
 */
package app.mqtt2;

import base.log.AppLog;
import app.net.SocketFactoryProvider;
import app.mqtt.ServerConfig;
import app.session.VehicleSession;

import android.content.Context;
import android.os.Handler;

import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.NetUtils;
import com.garnorio.complain.ComplainManager;
import com.garnorio.complain.listener.ConnectListener;
import com.zenrilia.winmunet.mqtt.bean.MqttSubscriber;
import com.garnorio.complain.mqtt.callback.CListener;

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

/**
 * MQTT连接管理（单例）：连接、重连、订阅、取消订阅、发送消息
 */
public class MqttManager extends BaseManager {

    private MqttManager() { }

    /**
     * Lazy holder: the instance is built on the first getInstance call, and JVM class
     * initialisation makes that step thread-safe.
     */
    private static final class MqttManagerHolder {
        private static final MqttManager INSTANCE = new MqttManager();
    }

    public static MqttManager getInstance() {
        return MqttManagerHolder.INSTANCE;
    }

    private MqttAndroidClient mqttClient;
    private MqttConnectOptions connectOptions;
    /**
     * Single subscriber that receives connection-level events (failed, lost, success), separate
     * from the per-topic subscribers in the map below.
     */
    private MqttSubscriber subscriber;
    /**
     * Receives status strings through info and connection results through connectSuc or
     * connectFail. The codes used are 1 for a connect failure, 0 for a retry attempt and -1 for a
     * deliberate close.
     */
    private ConnectListener listener;
    /**
     * Holds only topics whose subscribe call has succeeded, in insertion order. It is replaced
     * with an empty map on disconnect and on connection loss, so topics subscribed before then are
     * requested again.
     */
    private LinkedHashMap<String, MqttSubscriber> subscribers = new LinkedHashMap<>();

    private int connectTimeout = 30;          //连接超时时间
    private int keepAliveInterval = 30;       //心跳时间
    private int reconnectStep = 8;             //重连时间间隔
    private int maxReconnectSleep = 120;       //重连最大间隔
    private int reconnectSleepTime = 0;        //距离下次重连时间
    //自动重连开关
    private boolean automaticReconnect = false;
    /**
     * At most one retry task exists at a time. getTopic shuts it down and sets this field to null.
     */
    private ScheduledExecutorService reconnectExecutor;
    /**
     * Set true just before an async connect and false in either connectActionListener callback;
     * here it is only written to logs.
     */
    private boolean connecting = false;       //连接状态标志

    @Override
    public void init() {

    }

    /**
     * Result of each async connect started by connectNow. Success only logs and notifies, because
     * the real post-connect work runs in callback.connectComplete.
     */
    private IMqttActionListener connectActionListener = new IMqttActionListener() {
        @Override public void onSuccess(IMqttToken asyncActionToken) {
            connecting = false;
            // We are connected
            AppLog.log("mqtt-connect-onSuccess");
            if (listener != null) {
                listener.info("连接成功");
            }

        }

        // The retry task is armed before the listeners are told about the failure.
        @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            connecting = false;
            String failMsg = exception.getMessage();
            AppLog.log("mqtt-connect-onFailure-" + failMsg);
            scheduleReconnect();
            if (subscriber != null) {
                subscriber.connectFailed(asyncActionToken, exception);
            }
            if (listener != null) {
                listener.connectFail(1, failMsg);
                listener.info("连接失败[" + ServerConfig.getInstance().getServerUrl() + "] ("+ VehicleSession.getInstance().getSessionKey()+")");
            }
            exception.printStackTrace();
        }
    };

    private MqttCallbackExtended callback = new MqttCallbackExtended() {
        /**
         * 连接完成时回调
         */
        @Override public void connectComplete(boolean reconnect, String serverURI) {
            AppLog.debug("CMMqttManager","mqtt-connectComplete-" + serverURI + "  reconnect=" + reconnect);
            onConnectSuccess(reconnect);
        }

        @Override public void connectionLost(Throwable cause) {
            String result = "error is null";
            if (cause != null) {
                result = cause.toString();
            }
            AppLog.error("CMMqttManager","mqtt-connectionLost-cause:" + result);
            if (listener != null) {
                listener.info("断开连接：" + cause);
            }
            if (subscriber != null) {
                subscriber.connectLost();
            }
            // Clearing the map lets a later subscribe call for the same topic reach the broker
            // instead of returning early.
            subscribers = new LinkedHashMap<>();
            // With a null cause the loss is only reported, and no retry is scheduled.
            if (cause != null) {
                cause.printStackTrace();
                scheduleReconnect();
            }
        }

        @Override public void messageArrived(String topic, MqttMessage message) {
            // The payload is decoded with the platform default charset, which is UTF-8 on Android.
            String payload = new String(message.getPayload());
            AppLog.log("mqtt-messageArrived-" + topic + "#id="+message.getId()+"->\n" + payload);
            MessageDispatcher.getInstance().dispatch(topic, payload);
        }

        @Override public void deliveryComplete(IMqttDeliveryToken token) {
            // Any exception thrown while reading the token's message is only printed, so the
            // callback never throws back into the client.
            try{
                AppLog.log("mqtt-send-complete-" + (token != null ? token.getMessage().toString() : ""));
                if (listener != null) {
                    listener.info("发送消息成功：" + (token != null ? token.getMessage().toString() : ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Grows the delay between retries and starts the retry task if none is running. Later calls
     * while the task exists only lengthen its sleep.
     */
    synchronized private void scheduleReconnect() {
        if (automaticReconnect) {
            return;  //不再重连约定由MqttAndroidClient接口内定义
        }

        // Growth is sleep += 5 + sleep/2 while sleep < 112 (120 - 8). Starting from 0, successive
        // failures give 5, 12, 23, 39, 63, 99, then 153, which is capped to 120, and it stays 120
        // after that.
        if (reconnectSleepTime < maxReconnectSleep - reconnectStep) {
            reconnectSleepTime += 5 + reconnectSleepTime / 2;
        }
        if (reconnectSleepTime > maxReconnectSleep) {
            reconnectSleepTime = maxReconnectSleep;
        }
        AppLog.log("reconnectSleepTime=" + reconnectSleepTime);
        // A task already exists, so only the sleep time changed; the running loop reads the new
        // value on its next run.
        if (reconnectExecutor != null) {
            return;
        }
        reconnectExecutor = Executors.newScheduledThreadPool(1);
        // First attempt after 3 seconds. Because a fixed delay counts from the end of each run,
        // and each run sleeps reconnectSleepTime seconds, attempts are spaced sleep + 8 seconds
        // apart, for example 99 + 8 = 107 s.
        reconnectExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override public void run() {
                if (listener != null) {
                    listener.connectFail(0, "连接断开，重新连接");
                    listener.info("连接断开，重新连接");
                }
                connectNow();

                try {
                    // shutdownNow in getTopic interrupts this sleep; the InterruptedException is
                    // caught and the task is not run again.
                    Thread.sleep(reconnectSleepTime * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, 3, reconnectStep, TimeUnit.SECONDS);
    }

    private void onConnectSuccess(boolean reconnect) {
        AppLog.log("mqtt-connectSuc-reconnect->" + reconnect);
        //释放重连任务
        getTopic();
        reconnectSleepTime = 0;
        if (subscriber != null) {
            subscriber.connectSuccess("");
        }
        if (listener != null) {
            listener.connectSuc((reconnect ? "重新" : "") + "连接成功");
            listener.info((reconnect ? "重新" : "") + "连接成功[" + ServerConfig.getInstance().getServerUrl() + "] ("+VehicleSession.getInstance().getSessionKey()+")");
        }
        // When reconnect is true, the buffer options and the default subscription are not
        // repeated.
        if (!reconnect) {
            //订阅topics
            DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
            disconnectedBufferOptions.setBufferEnabled(true);
            disconnectedBufferOptions.setBufferSize(100);
            disconnectedBufferOptions.setPersistBuffer(false);
            disconnectedBufferOptions.setDeleteOldestMessages(false);
            // The buffer keeps up to 100 messages published while disconnected, in memory only,
            // and does not drop the oldest messages when full.
            mqttClient.setBufferOpts(disconnectedBufferOptions);//连接后再设置buffer
            //订阅默认topic，下行，服务器->客户端
            subscribeDefaultTopic();
        }
    }

    private void subscribeDefaultTopic() {
        if (listener != null) {
            listener.info("订阅开始");
        }
        // Goes through subscribe, so it is skipped if the download path is already recorded as
        // subscribed, and it does nothing if the client is not connected.
        subscribe(ServerConfig.getInstance().getDownloadPath(), new MqttSubscriber() {
            @Override public void messageSubscribeSuccess(IMqttToken asyncActionToken) {
                super.messageSubscribeSuccess(asyncActionToken);
                AppLog.log("mqtt-subscribe-success-" + ServerConfig.getInstance().getDownloadPath());
                if (listener != null) {
                    listener.info("订阅成功-" + ServerConfig.getInstance().getDownloadPath());
                }
            }

            @Override public void messageSubscribeFailed(IMqttToken asyncActionToken, Throwable exception) {
                super.messageSubscribeFailed(asyncActionToken, exception);
                String result = "exception is null";
                if (exception != null) {
                    result = exception.toString();
                }
                AppLog.error("CMMqttManager","mqtt-subscribe-fail-" + ServerConfig.getInstance().getDownloadPath() + " #exception=" + result);
                if (listener != null) {
                    listener.info("订阅失败-" + ServerConfig.getInstance().getDownloadPath());
                }
                if (exception != null) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes the context the client is built with; connect(MqttSubscriber) then opens the link.
     */
    public void connectNow(Context context) {
        // Only passes the context to init; no client is built or connected here.
        init(context);
    }

    /**
     * Connects with the given context and no subscriber yet (see addSubscriber).
     */
    public void connect(Context context) {
        init(context);
        // The cast picks the MqttSubscriber overload, which clears any subscriber set earlier.
        connect((MqttSubscriber) null);
    }

    public void addSubscriber(MqttSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * <li>mqtt连接主方法</li>
     * <li>连接mqtt服务</li>
     * <li>设置订阅主题</li>
     */
    public synchronized void connect(MqttSubscriber subscriber) {
        // Call on a thread with a Looper, since new Handler() below binds to the calling thread's
        // Looper.
        this.subscriber = subscriber;
        connecting = false;
        AppLog.log("mqtt-connect-start");
        // Closes and drops any previous client, stops retries and clears recorded topics before a
        // fresh client is built.
        disconnect();
        getServerUrl();
        // The actual connect runs 100 ms later on this Handler's thread, after the old client's
        // disconnect has been issued.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                connectNow();
            }
        }, 100);
    }

    /**
     * 关闭连接
     */
    public synchronized void disconnect() {
        AppLog.log("mqtt-close-connect");
        // Stops any pending retry so that a deliberate close is not followed by an automatic
        // reconnect.
        getTopic();
        subscribers = new LinkedHashMap<>();
        if (mqttClient != null) {
            try {
                // Resources are unregistered before disconnect. A failure in either call is
                // logged, and the client reference is still dropped below.
                mqttClient.unregisterResources();
                mqttClient.disconnect();
                AppLog.log("mqtt-close-" + mqttClient.getClientId());
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.log("mqtt-close-e=" + e.toString());
            }
            if (listener != null) {
                listener.connectFail(-1, "断开连接");
                listener.info("关闭连接");
            }
            // With the field null, connectNow and publish build a new client or report failure
            // instead of using this one.
            mqttClient = null;
        }
    }

    /**
     * Despite its name, it creates a new client using the server URL and the session key as client
     * id, attaches callback, and prepares connectOptions for connectNow.
     */
    private void getServerUrl() {
        LogUtil.d("url:" + ServerConfig.getInstance().getServerUrl() + "\n" + "clientId:" + VehicleSession.getInstance().getSessionKey());
        mqttClient = new MqttAndroidClient(context, ServerConfig.getInstance().getServerUrl(),
                VehicleSession.getInstance().getSessionKey());
        mqttClient.setCallback(callback);
        connectOptions = new MqttConnectOptions();
        connectOptions.setConnectionTimeout(connectTimeout);
        connectOptions.setKeepAliveInterval(keepAliveInterval);
        // Clean session is false in both branches, so the broker may keep this client id's
        // subscriptions across connections; only automatic reconnect differs.
        if (automaticReconnect) {
            connectOptions.setCleanSession(false);
            connectOptions.setAutomaticReconnect(true);
        } else {
            connectOptions.setCleanSession(false);
            connectOptions.setAutomaticReconnect(false);
        }

        // A failure here, for example a null password, is swallowed, and the options then carry
        // whatever credentials were set before the throw.
        try {
            connectOptions.setUserName(ServerConfig.getInstance().getTopic());
            connectOptions.setPassword(ServerConfig.getInstance().getPassword().toCharArray());
        } catch (Exception ignored) {
        }

        // Uses the configured SSL context's factory when one exists, and SocketFactoryProvider
        // otherwise.
        if (ComplainManager.getInstance().getConfigBean().getSslContext() != null)
            connectOptions.setSocketFactory(ComplainManager.getInstance().getConfigBean().getSslContext().getSocketFactory());
        else {
            connectOptions.setSocketFactory(SocketFactoryProvider.getSocketFactory());
        }

    }

    /**
     * Despite its name, it only cancels the retry task. shutdownNow interrupts a sleeping run, and
     * nulling the field lets scheduleReconnect start a new task later.
     */
    private synchronized void getTopic() {
        if (reconnectExecutor != null) {
            reconnectExecutor.shutdownNow();
            reconnectExecutor = null;
        }
    }

    /**
     * Called by connect's delayed runnable and by each retry run. It rebuilds the client if
     * disconnect dropped it, and does nothing but log when already connected.
     */
    private synchronized void connectNow() {
        if (mqttClient == null) {
            getServerUrl();
        }
        if (!mqttClient.isConnected()) {
            try {
                AppLog.log("mqtt-connecting->" + mqttClient.getClientId() + " isConnecting=" + connecting);
                connecting = true;
                // Asynchronous: the result arrives through connectActionListener and, on success,
                // callback.connectComplete. An exception thrown here is only printed, and neither
                // listener runs.
                mqttClient.connect(connectOptions, null, connectActionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppLog.log("mqtt is connected");
        }
    }

    /**
     * 订阅主题
     *
     * @param topic           主题
     * @param topicSubscriber 订阅主题返回消息
     */
    public void subscribe(final String topic, final MqttSubscriber topicSubscriber) {
        LogUtil.d("mqtt-" + topic + "-subscribe-start");
        // Returns without any callback when the topic is already recorded.
        if (subscribers.containsKey(topic)) {
            LogUtil.d(topic + "-subscribe-is contained return");
            return;
        }
        // When the client is missing or not connected, nothing is sent and topicSubscriber gets no
        // callback.
        if (mqttClient != null && mqttClient.isConnected()) {
            try {
                // QoS 1. The topic is recorded only in onSuccess, so two calls made before the
                // first succeeds both reach the broker.
                mqttClient.subscribe(topic, 1, null, new IMqttActionListener() {
                    @Override public void onSuccess(IMqttToken asyncActionToken) {
                        AppLog.log("mqtt-" + topic + "-subscribe-success");
                        subscribers.put(topic, topicSubscriber);
                        if (topicSubscriber != null) {
                            topicSubscriber.messageSubscribeSuccess(asyncActionToken);
                        }
                    }

                    @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        String result = "exception is null";
                        if (exception != null) {
                            result = exception.toString();
                        }
                        AppLog.log(topic + "-subscribe-failed-" + result);
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                        if (topicSubscriber != null) {
                            topicSubscriber.messageSubscribeFailed(asyncActionToken, exception);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消订阅主题
     */
    public void unsubscribe(final String topic, final CListener<IMqttToken> resultListener) {
        LogUtil.d("mqtt-" + topic + "-unsubscribe-start");

        try {
            // If mqttClient is null, the call throws; the catch below reports the failure to
            // resultListener with code -1.
            mqttClient.unsubscribe(topic, null, new IMqttActionListener() {
                @Override public void onSuccess(IMqttToken asyncActionToken) {
                    // Removing the topic lets a later subscribe for it go through again.
                    subscribers.remove(topic);
                    AppLog.log("mqtt-" + topic + "-unsubscribe-success");
                    if (resultListener != null) {
                        resultListener.onSuccess(asyncActionToken);
                    }
                }

                @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    String result = "exception is null";
                    if (exception != null) {
                        result = exception.toString();
                    }
                    AppLog.log("mqtt-" + topic + "-unsubscribe-failed-" + result);
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    if (resultListener != null) {
                        resultListener.onFail(-1, exception.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (resultListener != null) {
                resultListener.onFail(-1, e.getMessage());
            }
        }
    }

    /**
     * <li>MQTT发送Msg</li>
     */
    public void publish(final String topic, final String msg, final CListener resultListener) {
        // Both precondition failures return early with code -1 and never reach the broker.
        try {
            if (mqttClient == null) {
                LogUtil.d("mqttAndroidClient is null");
                if (resultListener != null) {
                    LogUtil.d("mqttAndroidClient is null");
                    resultListener.onFail(-1, "请重新打开应用");
                }
                return;
            } else if (!mqttClient.isConnected()) {
                LogUtil.d("mqttAndroidClient is not connected");
                if (resultListener != null) {
                    resultListener.onFail(-1, "未连接服务器");
                }
                return;
            }
            MqttMessage message = new MqttMessage();
            // The payload uses the platform default charset (UTF-8 on Android). It is sent at QoS
            // 2 and not retained.
            message.setPayload(msg.getBytes());
            message.setRetained(false);
            message.setQos(2);
            mqttClient.publish(topic, message, null, new IMqttActionListener() {
                @Override public void onSuccess(IMqttToken asyncActionToken) {
                    AppLog.log("mqtt-" + topic + "-sendMQTT-success");
                    if (resultListener != null) {
                        resultListener.onSuccess(asyncActionToken);
                    }
                }

                @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    String message = "发送失败";
                    String result = "";
                    if (exception != null) {
                        result = exception.getMessage();
                    }
                    LogUtil.e("CMMqttManager","mqtt-" + topic + "-sendMQTT-failed:" + result);
                    // 1203: 发送失败；1002: 网络异常
                    int errorCode = 1203;
                    // The exception message replaces the default text when it exists. A missing
                    // network then overrides both message and code, so offline failures report
                    // 1002 and others 1203.
                    if (exception != null) {
                        message = exception.getMessage();
                        exception.printStackTrace();
                        AppLog.log("mqtt-sendMQTT failed:" + exception.toString() + " ");
                    } else {
                        AppLog.log("mqtt-sendMQTT failed:" + " exception is null");
                    }
                    if (context != null && !NetUtils.isNetworkAvailable(context)) {
                        message = "网络异常";
                        errorCode = 1002;
                    }
                    if (resultListener != null) {
                        resultListener.onFail(errorCode, message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (resultListener != null) {
                resultListener.onFail(1203, "发送失败");
            }
        }
    }

    /**
     * Reports false when no client exists, for example after disconnect.
     */
    public boolean isConnected() {
        if (mqttClient != null) {
            return mqttClient.isConnected();
        }
        return false;
    }

    public void setConnectListener(ConnectListener listener) {
        this.listener = listener;
    }

    /**
     * True only for topics whose subscribe succeeded since the last disconnect or connection loss.
     */
    public boolean isSubscribed(String subPath) {
        return subscribers.containsKey(subPath);
    }
}
