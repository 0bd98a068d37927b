// Stand-in for Paho's Android client MqttAndroidClient in the package the vehicle SDK and the complaint SDK
// import (no served artifact holds it; the served org.eclipse.paho.android.service 1.1.1 has another
// package and is built on the old support library): the members they call, handing on to the served
// mqttv3 MqttAsyncClient with in-memory persistence. As on Android, action results and callbacks are delivered on the main thread.
package org.eclipse.paho.android.mqtt.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient client;
    /** Set by unregisterResources: as on Android, a released client hears nothing more. */
    private volatile boolean released;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private IMqttActionListener onMain(final IMqttActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                if (released) {
                    closeReleased();
                } else {
                    main.post(() -> listener.onSuccess(token));
                }
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                if (released) {
                    closeReleased();
                } else {
                    main.post(() -> listener.onFailure(token, exception));
                }
            }
        };
    }

    public void setCallback(final MqttCallbackExtended callback) {
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                main.post(() -> callback.connectComplete(reconnect, serverURI));
            }

            @Override
            public void connectionLost(Throwable cause) {
                if (!released) main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                if (released) return;
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.connect(options, userContext, onMain(callback));
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public String getClientId() {
        return client.getClientId();
    }

    public IMqttToken subscribe(String[] topic, int[] qos, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.subscribe(topic, qos, userContext, onMain(callback));
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.subscribe(topic, qos, userContext, onMain(callback));
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.unsubscribe(topic, userContext, onMain(callback));
    }

    public IMqttToken unsubscribe(String[] topic, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.unsubscribe(topic, userContext, onMain(callback));
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.publish(topic, message, userContext, onMain(callback));
    }

    public void setBufferOpts(DisconnectedBufferOptions bufferOpts) {
        client.setBufferOpts(bufferOpts);
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }

    /** The Android client unbinds from its service here; this one closes the client once it is down. */
    public void unregisterResources() {
        released = true;
        if (!client.isConnected()) {
            try {
                client.close();
            } catch (MqttException e) {
                // a connect still in flight: its end closes the client (see closeReleased)
                e.printStackTrace();
            }
        }
    }

    /** A connect that ends after release leaves no second connection under the same client id behind. */
    private void closeReleased() {
        new Thread(() -> {
            try {
                if (client.isConnected()) {
                    client.disconnect().waitForCompletion();
                }
                client.close();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
