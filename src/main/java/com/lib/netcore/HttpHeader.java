/*
 * Gathers device, app and screen values for request headers, most read once when the class loads,
 * and keeps the user token both in a static field and in a private SharedPreferences file. One
 * lock guards the token field; reads fall back to the stored copy when the field is empty, and
 * storage is reached through the context Http holds.
 */
package com.lib.netcore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.lib.ut.util.AppUtils;
import com.lib.ut.util.DeviceUtils;
import com.lib.ut.util.PhoneUtils;
import com.lib.ut.util.ScreenUtils;

import okhttp3.Headers;

@SuppressLint("MissingPermission")
public class HttpHeader {
    public static final String ENCODING_GZIP = "identity";
    /**
     * These values are computed once, when the class is first used, and never refreshed afterward.
     */
    public static final String USER_AGENT = HttpUtil.getUserAgent();
    public static final String DEVICE_BRAND = Build.BRAND;
    public static final String DEVICE_MODEL = Build.MODEL;
    public static final String VERSION_RELEASE = Build.VERSION.RELEASE;
    public static final String CLIENT_VERSION = AppUtils.getAppVersionName();
    public static final String DEFAULT_CONTENT_TYPE = "application/json; charset=utf-8";
    public static final int SCREEN_WIDTH = ScreenUtils.getScreenWidth();
    public static final int SCREEN_HEIGHT = ScreenUtils.getScreenHeight();
    public static String IMEI;
    private static String USER_TOKEN;
    private static String COOKIE_VALUE;

    public static final String SP_HEADER_NAME = "sp_http_header";
    public static final String KEY_TOKEN = "sp_key_token";

    private static final Object LOCK = new Object();

    /**
     * Caches the first non-empty id in IMEI; an exception from PhoneUtils is swallowed and, like
     * an empty result, leads to the DeviceUtils fallback.
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(IMEI)) {
            return IMEI;
        }
        try {
            IMEI = PhoneUtils.getIMEI();
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(IMEI)) {
            IMEI = DeviceUtils.getUniqueDeviceId();
        }
        return IMEI;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void saveToken(Headers headers) {
        if (headers == null) {
            return;
        }
        saveToken(headers.get("token"));
    }

    /**
     * Only a non-empty token is written to storage; null or empty still replaces the in-memory
     * copy, so the next getToken reloads whatever is stored.
     */
    public static void saveToken(String token) {
        SharedPreferences pref = getTokenSp();
        synchronized (LOCK) {
            USER_TOKEN = token;
            if (!TextUtils.isEmpty(token)) {
                pref.edit().putString(KEY_TOKEN, USER_TOKEN).apply();
            }
        }

    }

    public static String getToken() {
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(USER_TOKEN)) {
                return USER_TOKEN;
            }
            SharedPreferences pref = getTokenSp();
            synchronized (LOCK) {
                USER_TOKEN = pref.getString(KEY_TOKEN, "");
                return USER_TOKEN;
            }
        }

    }

    public static void clearToken() {
        SharedPreferences pref = getTokenSp();
        synchronized (LOCK) {
            USER_TOKEN = "";
            // commit writes synchronously, so the key is gone from storage before the method
            // returns.
            pref.edit().remove(KEY_TOKEN).commit();
        }
    }

    private static SharedPreferences getTokenSp() {
        // Throws a NullPointerException if Http.init has not yet set the context.
        return Http.getContext().getSharedPreferences(SP_HEADER_NAME, Context.MODE_PRIVATE);
    }
}
