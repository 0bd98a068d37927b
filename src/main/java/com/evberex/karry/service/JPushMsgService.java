/*
 * Receives JPush SDK callbacks. On registration it stores the registration id in the app's shared
 * preferences, and on a custom message it parses the JSON extra for its jt-type and jt-content
 * values. Each override first calls the superclass and then logs under the JPUSH Timber tag; the
 * notification, connection and alias callbacks do nothing beyond that. parseExtra reads the same
 * kind of extra through Gson into a JPushEntity.
 */
package com.evberex.karry.service;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.TimberTag;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JPushMsgService extends JPushMessageService {
    @Override
    public void onRegister(Context context, String regId) {
        super.onRegister(context, regId);
        // After this log, regId is written to the app shared preferences under
        // JPushService.JPUSH_REGID with apply(), which updates memory at once and writes to disk
        // in the background.
        Timber.tag(TimberTag.JPUSH.name()).d("onRegister");
        // 保存regId
        SharedPrefProvider.getAppSharedPref().edit().putString(JPushService.JPUSH_REGID, regId).apply();
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Timber.tag(TimberTag.JPUSH.name()).d("onMessage" + customMessage.message);
        try {
            // customMessage.extra must be a JSON object string; anything else throws
            // JSONException, which is caught below and only printed.
            JSONObject json = new JSONObject(customMessage.extra);

            // optString returns an empty string for a missing key, so msgCode and msgContent are
            // never null here. The keys match JPushEntity's jt-type and jt-content.
            String msgCode = json.optString("jt-type").trim();
            String msgContent = json.optString("jt-content").trim();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Timber.tag(TimberTag.JPUSH.name()).d("onNotifyMessageOpened" + "title:" + notificationMessage.notificationTitle + "content:" + notificationMessage.notificationContent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Timber.tag(TimberTag.JPUSH.name()).d("onNotifyMessageArrived:" + "title:" + notificationMessage.notificationTitle + "content:" + notificationMessage.notificationContent);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Timber.tag(TimberTag.JPUSH.name()).d("onConnected:" + b);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Timber.tag(TimberTag.JPUSH.name()).d("onAliasOperatorResult");
    }

    /**
     * Builds a new Gson on each call and maps the jt-time, jt-type and jt-content keys onto
     * JPushEntity's fields.
     */
    public JPushEntity parseExtra(String extra) {
        Gson gson = new Gson();
        return gson.fromJson(extra, JPushEntity.class);
    }
}
