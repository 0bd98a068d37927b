/*
 * Handles incoming push messages. Types "1007" and "1008" first update the account from the
 * BluetoothMessage in the JSON "data" field. Then CarControlHandler may claim any message; if it
 * does not, the message is published to subscribers as a NotificationHolder.
 */
package com.evberex.karry.agent;

import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.NotificationHolder;
import com.evberex.karry.model.jpush.BluetoothMessage;
import com.evberex.karry.tapi.CarControlHandler;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息推送代理类
 */
public class NotificationAgent {
    private static final String TAG = "NotificationAgent";
    private static NotificationAgent instance = new NotificationAgent();
    /**
     * A PublishSubject delivers only to observers subscribed at the time; messages sent earlier
     * are not replayed.
     */
    private PublishSubject<NotificationHolder> mBus = PublishSubject.create();

    public static NotificationAgent getInstance() {
        return instance;
    }

    public void handleIncomingMessage(String type, String msg) {
        NotificationHolder model = new NotificationHolder(type, msg);

        if ("1007".equals(type) || "1008".equals(type)) {
            try {
                JSONObject json = new JSONObject(msg);
                // optString yields an empty string when "data" is absent, and that string is
                // handed to Gson as is.
                String data = json.optString("data");
                Gson gson = new Gson();
                BluetoothMessage bluetoothMessage = gson.fromJson(data, BluetoothMessage.class);
                new AccountLogic().updateAccount(bluetoothMessage);
            } catch (JSONException e) {
                // Malformed JSON is only printed; the message still goes on to the handler and the
                // bus below.
                e.printStackTrace();
            }
        }

        CarControlHandler controlHandler = CarControlHandler.INSTANCE;
        // A true result means the car-control handler consumed the message, so it is not
        // published.
        if (controlHandler.onInterrupt(model.type, model.content)) return;

        mBus.onNext(model);
    }

    /**
     * Returns the subject itself as an Observable, so every subscriber sees the same stream of
     * messages.
     */
    public Observable<NotificationHolder> subscribe() {
        return mBus;
    }
}
