/*
 * Wraps a caller's ApiCallback so that a successful response first sets up a subscription to the
 * download topic through app.mqtt2.MqttManager. The caller hears of success only once that
 * subscription is acknowledged. A direct error and a failed subscription both reach the caller
 * through this wrapper's onError.
 */
package app.mqtt;

import com.garnorio.complain.listener.ApiCallback;
import com.zenrilia.winmunet.mqtt.bean.MqttSubscriber;

import org.eclipse.paho.client.mqttv3.IMqttToken;

// 出错时转发给原始回调，成功后订阅下行主题，订阅结果再转发给原始回调
public class ConnectCallbackWrapper implements ApiCallback {
    public final ApiCallback callback; // 原始回调对象

    /**
     * Only the caller's callback is kept, and a null callback turns every notification into a
     * no-op.
     */
    public ConnectCallbackWrapper(MqttManager mqttManager, ApiCallback callback) {
        this.callback = callback; // 保存原始回调
    }

    @Override
    public void onError(int errorCode, String message) {
        if (callback != null) {
            callback.onError(errorCode, message); // 调用原始回调
        }
    }

    @Override
    public void onResponse(String response, int code) {
        // A successful response re-subscribes the download path. The original callback hears how
        // that subscription went; incoming messages are ignored here.
        app.mqtt2.MqttManager.getInstance().subscribe(ServerConfig.getInstance().getDownloadPath(), new MqttSubscriber() {
            @Override
            public void onMessage(String topic, String message) {
            }

            @Override
            public void messageSubscribeSuccess(IMqttToken asyncActionToken) {
                if (callback != null) {
                    // The response and code captured from onResponse are passed on unchanged.
                    callback.onResponse(response, code);
                }
            }

            @Override
            public void messageSubscribeFailed(IMqttToken asyncActionToken, Throwable exception) {
                // A null exception becomes an empty message, and the code is always -1.
                onError(-1, exception != null ? exception.getMessage() : "");
            }
        });
    }
}
