/*
 * Receives JPush SDK callbacks. The registration id is saved to app shared preferences. Custom
 * pass-through messages have their "jt-type" and "jt-content" extras forwarded to
 * NotificationAgent. A tapped notification has its extras parsed by Gson into a JPushEntity, whose
 * type code picks the screen to open and whose content is a second JSON string parsed into a model
 * for that type. The remaining callbacks only log and call the base class.
 */
package com.evberex.karry.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.amap.api.services.core.LatLonPoint;
import com.evberex.karry.agent.NotificationAgent;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.mine.notify.NotifyInfoActivity;
import com.evberex.karry.model.jpush.JPushEntity;
import com.evberex.karry.model.tbox.JPushDataEntity;
import com.evberex.karry.model.tbox.NotificationNavi;
import com.evberex.karry.model.tbox.NotificationPopularPost;
import com.evberex.karry.model.tbox.OnlineActivityEntity;
import com.evberex.karry.util.SharedPrefProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushMsgReceiver extends JPushMessageReceiver {

    /**
     * Log tag taken from the class's simple name, so the logs follow a rename of the class.
     */
    private static final String TAG = JPushMsgReceiver.class.getSimpleName();

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.e(TAG, "[onRegister] " + s);

        // Each new registration id overwrites the previous value under "jpush.regid"; apply()
        // writes in the background, so a read right after may come before the write reaches disk.
        SharedPrefProvider.getAppSharedPref().edit().putString("jpush.regid", s).apply();
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        try {
            // The extra string must be a JSON object; if it is malformed, the JSONException is
            // caught and printed, and the message is dropped.
            JSONObject extraJson = new JSONObject(customMessage.extra);
            // optString returns "" for a missing key, so trim() never sees null and the agent gets
            // an empty string instead.
            String jtType = extraJson.optString("jt-type").trim();
            String jtContent = extraJson.optString("jt-content").trim();
            NotificationAgent.getInstance().handleIncomingMessage(jtType, jtContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);

        // If the extras parse to null or carry no type, the else branch opens the home screen
        // instead of a specific target.
        JPushEntity jPushEntity = parseExtra(notificationMessage.notificationExtras);
        if (jPushEntity != null && jPushEntity.type != null) {
            Gson gson = new Gson();
            // The type is matched with String.equals, so codes must match exactly; "content" is
            // parsed again per case into a model of its own.
            switch (jPushEntity.type) {
                case "2001":
                    // Type "2001" is recognised but opens nothing, unlike unknown types, which
                    // fall to the default branch and open home.
                    break;
                case "1002":
                    NotificationNavi notificationNavi = gson.fromJson(jPushEntity.content, NotificationNavi.class);
                    if (notificationNavi != null) {
                        // The LatLonPoint is built latitude first, then longitude.
                        HomeActivity.startForNavi(context,
                                new LatLonPoint(notificationNavi.data.lat, notificationNavi.data.lon));
                    }
                    break;
                case "1003":
                    HomeActivity.startForFence(context);
                    break;
                case "3003":
                    HomeActivity.startForNewFans(context);
                    break;
                // These three type codes share one handling: open the post detail for data.id.
                case "3001":
                case "3004":
                case "3005":
                    NotificationPopularPost popularPost = gson.fromJson(jPushEntity.content, NotificationPopularPost.class);
                    if (popularPost != null && popularPost.data != null) {
                        HomeActivity.startForPostDetail(context, popularPost.data.id);
                    }
                    break;
                case "9030":
                    NotificationPopularPost popularPost1 = gson.fromJson(jPushEntity.content, NotificationPopularPost.class);
                    if (popularPost1 != null && popularPost1.url != null) {
                        // "fromApp=1" is appended at the end of the pushed URL, after "&" when it
                        // has a query already, so a hash-route page (#/...?id=1) reads it too.
                        HomeActivity.startForWebView(context, "", popularPost1.url
                                + (popularPost1.url.contains("?") ? "&" : "?") + "fromApp=1", false);
                    }
                    break;
                case "5001":
                    NotificationPopularPost popularPost2 = gson.fromJson(jPushEntity.content, NotificationPopularPost.class);
                    if (popularPost2 != null && popularPost2.data != null) {
                        // Types "5001" and "5002" show the same fields and differ only in the last
                        // argument, false here and true below.
                        NotifyInfoActivity.start(context,
                                popularPost2.data.title,
                                popularPost2.data.content,
                                popularPost2.data.time,
                                false);
                    }
                    break;
                case "5002":
                    NotificationPopularPost popularPost3 = gson.fromJson(jPushEntity.content, NotificationPopularPost.class);
                    if (popularPost3 != null && popularPost3.data != null) {
                        NotifyInfoActivity.start(context,
                                popularPost3.data.title,
                                popularPost3.data.content,
                                popularPost3.data.time,
                                true);
                    }
                    break;
                case "1006": {
                    // A TypeToken subclass keeps the generic argument OnlineActivityEntity, which
                    // a plain class literal would lose to erasure.
                    JPushDataEntity<OnlineActivityEntity> onlineActivityEntity = gson.fromJson(jPushEntity.content, new TypeToken<JPushDataEntity<OnlineActivityEntity>>() {
                    }.getType());

                    if (onlineActivityEntity != null && onlineActivityEntity.getData() != null) {
                        // ACTION_VIEW lets the system pick whatever app handles the pushed URL's
                        // scheme, such as a browser.
                        Uri uri = Uri.parse(onlineActivityEntity.getData().getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The context here is not an Activity, and Android needs
                        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                }
                    break;
                default:
                    // Any type code not listed above falls back to the plain home screen.
                    HomeActivity.start(context);
                    break;
            }
        } else {
            HomeActivity.start(context);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] ");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
        String notificationExtras = notificationMessage.notificationExtras;
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onTagOperatorResult] " + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onCheckTagOperatorResult] " + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onAliasOperatorResult] " + jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onMobileNumberOperatorResult] " + jPushMessage);
    }

    /**
     * Maps the raw notification-extras JSON onto JPushEntity; Gson returns null for a null or
     * empty string, which the caller treats like a missing type.
     */
    public JPushEntity parseExtra(String extrasStr) {
        Gson gson = new Gson();
        return gson.fromJson(extrasStr, JPushEntity.class);
    }
}
