/*
 * Sends MQTT messages by starting the background CMService, connecting through
 * app.mqtt2.MqttManager, and publishing to the configured upload topic. sendWhenConnected is the
 * entry point: it starts the service or connects when needed, then publishes after a fixed delay.
 * publish makes sure the download topic is subscribed before it sends. setContext must be called
 * before the service and connect methods, since they use the stored context directly.
 */
package app.mqtt;

import app.util.ServiceUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.zenrilia.winmunet.util.LogUtil;
import com.garnorio.complain.listener.ApiCallback;
import com.zenrilia.winmunet.mqtt.bean.MqttSubscriber;
import com.garnorio.complain.mqtt.callback.CListener;
import com.garnorio.complain.mqtt.service.CMService;

import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttManager {

    public Context context;
    public Intent serviceIntent;

    /**
     * The holder class creates the single instance on the first getInstance call, and JVM class
     * initialization guards concurrent first calls.
     */
    public static class SingletonHolder {
        public static final MqttManager INSTANCE = new MqttManager();
    }

    public MqttManager() {

    }

    public static MqttManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Unsubscribes the download path, then maps success to onResponse("", 0) and any failure to
     * onError(-1, ""), dropping the library's code and message. connectAndSubscribe relies on this
     * and subscribes again inside ConnectCallbackWrapper.
     */
    public void subscribe(ApiCallback apiCallback) {
        app.mqtt2.MqttManager.getInstance().unsubscribe(ServerConfig.getInstance().getDownloadPath(), new CListener<IMqttToken>() {
            @Override
            public void onSuccess(IMqttToken response) {
                if (apiCallback != null) {
                    apiCallback.onResponse("", 0);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                if (apiCallback != null) {
                    apiCallback.onError(-1, "");
                }
            }
        });
    }

    /**
     * From API 26 a background app must use startForegroundService, and the started service is
     * then expected to call startForeground promptly.
     */
    public void startService() {
        LogUtil.d("startService->CMService");
        serviceIntent = new Intent(context, CMService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }

    public void stopService() {
        // Only an intent from an earlier startService call on this instance can be stopped;
        // otherwise nothing happens.
        if (serviceIntent != null) {
            context.stopService(serviceIntent);
        }
    }

    public void connectAndSubscribe(ApiCallback apiCallback) {
        subscribe(new ConnectCallbackWrapper(this, apiCallback));
    }

    public void sendWhenConnected(String topic, final String message, final ApiCallback callback) {
        boolean isConnected = app.mqtt2.MqttManager.getInstance().isConnected();
        // The service is started only when the client is disconnected, a context is set and
        // CMService is not already running. A null context skips this branch and goes to the
        // connect path.
        if (!isConnected && context != null && !ServiceUtil.isServiceRunning(context, CMService.class.getName())) {
            LogUtil.d("mqtt-CMService未启动-启动中->\n" + message);
            // This path starts the service, which connects, and waits 1.5 s for it, then publishes
            // without checking the connection again. new Handler() needs a thread that has a Looper.
            getInstance().startService();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("mqtt-delaySend");
                    getInstance().publish(topic, message, callback);
                }
            }, 1500);
            return;
        }
        // The state is read again so the connect branch below sees it as it is now.
        isConnected = app.mqtt2.MqttManager.getInstance().isConnected();
        if (!isConnected) {
            LogUtil.d("mqtt-is not Connected-连接中->\n" + message);
            // The same pattern applies here with a 2 s wait after connect(), and the connection is
            // not checked before publishing.
            getInstance().connect();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("mqtt-delaySend2");
                    getInstance().publish(topic, message, callback);
                }
            }, 2000);
        } else {
            LogUtil.d("mqtt-Send");
            getInstance().publish(topic, message, callback);
        }
    }

    public void publish(String topic, String message, ApiCallback apiCallback) {
        LogUtil.d("mqtt-send->\n" + message);
        // Subscribing here with no subscriber keeps the download topic active before each send.
        // The destination is always the upload path from ServerConfig, not the topic argument.
        boolean isSubscribed = app.mqtt2.MqttManager.getInstance().isSubscribed(ServerConfig.getInstance().getDownloadPath());
        if (!isSubscribed) { // 如果不是订阅的状态，则需要重新订阅
            app.mqtt2.MqttManager.getInstance().subscribe(ServerConfig.getInstance().getDownloadPath(), (MqttSubscriber) null);
        }
        app.mqtt2.MqttManager.getInstance().publish(ServerConfig.getInstance().getUploadPath(), message, new CListener<IMqttToken>() {
            @Override
            public void onSuccess(IMqttToken response) {
                if (apiCallback != null) {
                    apiCallback.onResponse("", 0);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                if (apiCallback != null) {
                    apiCallback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    public void connect() {
        // connectNow with the context runs first. connect then registers a subscriber whose
        // connectSuccess only calls the default behaviour.
        app.mqtt2.MqttManager.getInstance().connectNow(context);
        app.mqtt2.MqttManager.getInstance().connect(new MqttSubscriber() {
            @Override
            public void connectSuccess(String tag) {
                super.connectSuccess(tag);
            }
        });
    }

    public void disconnect() {
        app.mqtt2.MqttManager.getInstance().disconnect();
    }

}
