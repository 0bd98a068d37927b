// Stand-in for JPush's JPushMessageReceiver (not served by any registry): push callbacks the app overrides; JPushInterface delivers to it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** Callbacks come straight from JPushInterface, not through broadcasts. */
    @Override
    public void onReceive(Context context, Intent intent) {}

    /**
     * JPushInterface builds a new instance of the app's subclass for each delivery and finds these
     * by exact name and parameter types.
     */
    public void onRegister(Context context, String registrationId) {}
    public void onConnected(Context context, boolean connected) {}
    public void onMessage(Context context, CustomMessage message) {}
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}
    public void onMultiActionClicked(Context context, Intent intent) {}
    public void onCommandResult(Context context, CmdMessage message) {}
    public void onTagOperatorResult(Context context, JPushMessage message) {}
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {}
    public void onAliasOperatorResult(Context context, JPushMessage message) {}
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {}
}
