package app.mqtt;

import com.garnorio.complain.listener.ApiCallback;
import com.zenrilia.winmunet.mqtt.bean.MqttSubscriber;

// 出错时转发给原始回调，成功后订阅下行主题
public class ConnectCallbackWrapper implements ApiCallback {
    public final ApiCallback callback; // 原始回调对象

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
        // A successful response only re-subscribes the download path. The original callback is not
        // called, and incoming messages are ignored here.
        app.mqtt2.MqttManager.getInstance().subscribe(ServerConfig.getInstance().getDownloadPath(), new MqttSubscriber() {
            @Override
            public void onMessage(String topic, String message) {
            }
        });
    }
}
