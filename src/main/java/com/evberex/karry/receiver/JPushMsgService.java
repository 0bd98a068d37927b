/*
 * Receives push-service callbacks and turns them into app actions. It stores the registration id
 * and hands custom in-app messages to NotificationAgent. When a notification is tapped, it decodes
 * the extras JSON with Gson and opens the screen that matches the notification type. If other
 * activities are already on the stack, a WebViewActivity opens directly; otherwise LaunchActivity
 * starts with the target URL. Unknown types or payloads that parse to nothing fall back to a plain
 * LaunchActivity start, and the remaining overrides only delegate to the base class.
 */
package com.evberex.karry.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.evberex.karry.util.ActivityLifecycleController;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.NotificationAgent;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.model.jpush.JPushEntity;
import com.evberex.karry.model.tbox.NotificationPopularPost;
import com.evberex.karry.util.SharedPrefProvider;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushMsgService extends JPushMessageService {

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // Saves the registration id under the key "jpush.regid" in the app preferences; apply()
        // updates the in-memory value at once and writes to disk asynchronously.
        SharedPrefProvider.getAppSharedPref()
                .edit()
                .putString("jpush.regid", s)
                .apply();
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        super.onMessage(context, customMessage);
        // The custom message carries its data in extra as a JSON object. optString returns "" for
        // a missing key, so trim() never sees null and the agent may receive empty strings.
        // Malformed JSON only prints the stack trace and the message is dropped.
        try {
            JSONObject json = new JSONObject(customMessage.extra);
            String jtype = json.optString("jt-type").trim();
            String jcontent = json.optString("jt-content").trim();
            NotificationAgent.getInstance().handleIncomingMessage(jtype, jcontent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        JPushEntity jPushEntity = parseExtra(notificationMessage.notificationExtras);
        // A null entity (null or empty extras) or a missing type sends the user to LaunchActivity
        // with no target.
        if (jPushEntity != null && jPushEntity.type != null) {
            switch (jPushEntity.type) {
                // For these types, content is itself a JSON string parsed into
                // NotificationPopularPost, and its data.postId is appended to the comment-page
                // address; for example, postId 42 gives an address ending in ?id=42.
                case "3001":
                case "3002":
                case "3004":
                case "3005":
                case "3011":
                case "3012":
                    NotificationPopularPost popularPostDiscovery = new Gson().fromJson(jPushEntity.content, NotificationPopularPost.class);
                    if (popularPostDiscovery != null && popularPostDiscovery.data != null) {
                        // stackSize() > 1 means the app already tracks more than one activity, so
                        // the WebView is pushed on top; otherwise LaunchActivity receives the URL
                        // instead.
                        if (ActivityLifecycleController.INSTANCE.stackSize() > 1) {
                            String commentUrl = "https://manager.example/app/uni/h5/#/pages/detailed_comments/comments?id="
                                    + popularPostDiscovery.data.postId;
                            WebViewActivity.start(context, "", commentUrl, true);
                        } else {
                            //第一次进入
                            String commentUrl = "https://manager.example/app/uni/h5/#/pages/detailed_comments/comments?id="
                                    + popularPostDiscovery.data.postId;
                            LaunchActivity.start(context, commentUrl, true);
                        }
                    } else {
                        LaunchActivity.start(context, null, true);
                    }
                    break;
                // These types carry a ready-made url in the payload, which is URL-decoded as UTF-8
                // before use, so %2Fpages%2Fx becomes /pages/x. A non-null data object is still
                // required even though only url is read.
                case "5001":
                case "9030":
                case "9040":
                case "11007":
                    NotificationPopularPost popularPost = new Gson().fromJson(jPushEntity.content, NotificationPopularPost.class);
                    if (popularPost != null && popularPost.data != null) {
                        if (TextUtils.isEmpty(popularPost.url)) {
                            LaunchActivity.start(context, null, true);
                        } else {
                            try {
                                if (ActivityLifecycleController.INSTANCE.stackSize() > 1) {
                                    //二次进入
                                    WebViewActivity.start(context, "", URLDecoder.decode(popularPost.url, "utf-8"), true);
                                } else {
                                    //第一次进入
                                    LaunchActivity.start(context, URLDecoder.decode(popularPost.url, "utf-8"), true);
                                }

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        LaunchActivity.start(context, null, true);
                    }
                    break;
                default:
                    LaunchActivity.start(context, null, true);
                    break;
            }
        } else {
            LaunchActivity.start(context, null, true);
        }

    }

    /**
     * The arrival, connection and alias callbacks only delegate to the base class.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * Gson returns null for null or empty input, which the caller treats as an unroutable
     * notification; malformed JSON throws an unchecked JsonSyntaxException out of this method.
     */
    public JPushEntity parseExtra(String extra) {
        return new Gson().fromJson(extra, JPushEntity.class);
    }
}
