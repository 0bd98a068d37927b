package app.mqtt2;

import com.garnorio.complain.listener.ReceiveMsgCallback;

/**
 * Hands each message that arrives on the complaint channel to the app's callback.
 */
public class MessageDispatcher {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();
    private ReceiveMsgCallback callback;

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void setCallback(ReceiveMsgCallback callback) {
        this.callback = callback;
    }

    public void dispatch(String topic, String payload) {
        if (callback != null) {
            callback.onMessageReceived(payload);
        }
    }
}
