// Stand-in for JPush's JPushInterface (not served by any registry): a local push service. init gives the
// device a stored registration id; tests push messages/notifications to the app's manifest-declared
// JPushMessageReceiver (action ACTION_RECEIVE_MESSAGE) and JPushMessageService (action ACTION_SERVICE_MESSAGE) subclasses.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_SERVICE_MESSAGE = "cn.jpush.android.intent.SERVICE_MESSAGE";
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REG_ID = "registration_id";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this device: the id is derived from the app's package and ANDROID_ID and kept across runs. */
    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = context.getPackageName() + ":" + androidId;
            regId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        dispatch(context, "onRegister", String.class, regId);
        dispatch(context, "onConnected", boolean.class, true);
    }

    /** The id given by init, or "" before init. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REG_ID, "");
    }

    /** Delivers a custom (in-app) message. */
    public static void pushMessage(Context context, CustomMessage message) {
        dispatch(context, "onMessage", CustomMessage.class, message);
    }

    /** Delivers a notification as arrived. */
    public static void pushNotification(Context context, NotificationMessage message) {
        dispatch(context, "onNotifyMessageArrived", NotificationMessage.class, message);
    }

    /** Delivers a notification as tapped by the user. */
    public static void openNotification(Context context, NotificationMessage message) {
        dispatch(context, "onNotifyMessageOpened", NotificationMessage.class, message);
    }

    private static void dispatch(Context context, String callback, Class<?> argType, Object arg) {
        if (debugMode) Log.d(TAG, callback + ": " + arg);
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        List<String> handlers = new ArrayList<>();
        for (ResolveInfo ri : pm.queryBroadcastReceivers(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(pkg), 0)) {
            handlers.add(ri.activityInfo.name);
        }
        for (ResolveInfo ri : pm.queryIntentServices(new Intent(ACTION_SERVICE_MESSAGE).setPackage(pkg), 0)) {
            handlers.add(ri.serviceInfo.name);
        }
        for (String name : handlers) {
            try {
                Object handler = Class.forName(name).getDeclaredConstructor().newInstance();
                handler.getClass().getMethod(callback, Context.class, argType).invoke(handler, context, arg);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot deliver " + callback + " to " + name, e);
            }
        }
    }
}
