/*
 * Drives MQTT keep-alive checks by posting one Runnable to a Handler bound to the main Looper.
 * init stores the ClientComms, and start schedules the first check using its keep-alive interval.
 * Each schedule call cancels any pending check and reposts it after the given delay. When the
 * check runs, it asks ClientComms to check for activity and only logs the outcome. stop removes
 * the pending check, and init must come before schedule, which reads the client's server URI from
 * the stored ClientComms.
 */
package org.eclipse.paho.android.mqtt.ping;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zenrilia.winmunet.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.paho.android.mqtt.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

/**
 * Ping sender that schedules activity checks on the main thread through a Handler.
 */
public class AlarmPingSender implements MqttPingSender {
    private static final String TAG = "AlarmPingSender";
    private String PING_JOB = "MQTT_PING_JOB";
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ClientComms clientComms;
    private ConditionVariable conditionVariable = new ConditionVariable();
    /**
     * Built once so that removeCallbacks in stop and schedule matches the same instance that was
     * posted.
     */
    private Runnable mRunnable = checkActivityRunnable();

    public AlarmPingSender(MqttService service) {
    }

    @Override
    public void init(ClientComms comms) {
        this.clientComms = comms;
    }

    @Override
    public void start() {
        // Without a prior init, clientComms is null and start schedules nothing.
        if (clientComms != null) {
            schedule(clientComms.getKeepAlive());
        }
    }

    @Override
    public void stop() {
        LogUtil.d(TAG, "workManager stop " + PING_JOB);
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void schedule(long delayInMilliseconds) {
        String serverURI = clientComms.getClient().getServerURI();
        LogUtil.d(TAG, "Schedule next alarm at " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date(System.currentTimeMillis() + delayInMilliseconds)) + " serverURI=" + serverURI + " delayInMilliseconds=" + delayInMilliseconds);

        // Removing first keeps at most one check queued: calling schedule(30000) twice leaves a
        // single check 30 seconds after the second call.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, delayInMilliseconds);
    }

    @NonNull
    private Runnable checkActivityRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "checkForActivity.");
                getClientComms().checkForActivity(new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LogUtil.d(TAG, "checkForActivity Success.");
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtil.e(TAG, "checkForActivity Failure." + exception);
                    }
                });
            }
        };
    }

    public ClientComms getClientComms() {
        return clientComms;
    }
}
