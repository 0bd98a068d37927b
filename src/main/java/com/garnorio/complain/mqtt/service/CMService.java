/*
 * Android service that keeps an MQTT connection running as a foreground service. The constructor
 * obtains the MQTT, notification and dispatcher singletons. onCreate initialises the notifier,
 * connects, calls startForeground and registers a shared subscriber, and onDestroy disconnects.
 * Binding returns a LocalBinder with no members, so bound clients get no handle to the service.
 */
package com.garnorio.complain.mqtt.service;

import app.mqtt2.ForegroundNotifier;
import app.mqtt2.MessageDispatcher;
import app.mqtt2.MqttManager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.mqtt.bean.MqttSubscriber;

/**
 * @Description: MQTT 连接通道服务
 */
public class CMService extends Service {
    public LocalBinder binder = new LocalBinder();
    public MqttManager mqttManager;
    public ForegroundNotifier notificationHelper;
    private static final MqttSubscriber SUBSCRIBER = new MqttSubscriber() {
        @Override
        public void connectSuccess(String vin) {
            super.connectSuccess(vin);
        }
    };

    public class LocalBinder extends Binder {
    }

    public CMService() {
        // 初始化mqtt管理
        app.mqtt.MqttManager.getInstance();
        // 初始前台服务通知
        notificationHelper = ForegroundNotifier.getInstance();
        // 消息管理
        MessageDispatcher.getInstance();

        // This is the app.mqtt2 MqttManager; the earlier call uses a different app.mqtt class and
        // discards its result.
        mqttManager = MqttManager.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d("CMService onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not the service itself, goes to the notifier and the
        // connection. The notifier is initialised before the same helper builds the foreground
        // notification.
        Context context = getApplicationContext();
        LogUtil.d("CMService onStartCommand");
        // 初始化 前台服务通知
        notificationHelper.init(context);
        // 启动 MQTT 连接通道
        mqttManager.connect(context);
        // 开启前台服务
        startForeground(213, ForegroundNotifier.getInstance().buildForegroundNotification(context));
        // Sets a shared subscriber that holds no service, and it only defers to the base behaviour.
        MqttManager.getInstance().addSubscriber(SUBSCRIBER);
    }

    @Override
    public void onDestroy() {
        // 关闭MQTT
        MqttManager.getInstance().disconnect();
        // Disconnect runs before super.onDestroy, while the service is still live.
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // Only delegates, so the platform's default start mode is returned.
        return super.onStartCommand(intent, i, i2);
    }
}
