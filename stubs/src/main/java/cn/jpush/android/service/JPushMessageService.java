// Stand-in for JPush's JPushMessageService (not served by any registry): push callbacks the app overrides; JPushInterface delivers to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Callbacks do nothing here; this stub's JPushInterface invokes them reflectively on a freshly
 * constructed, never-started instance.
 */
public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onRegister(Context context, String registrationId) {}
    public void onConnected(Context context, boolean connected) {}
    public void onMessage(Context context, CustomMessage message) {}
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
    public void onAliasOperatorResult(Context context, JPushMessage message) {}
}
