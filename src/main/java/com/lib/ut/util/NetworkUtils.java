/*
 * Answers questions about the active network from ConnectivityManager's NetworkInfo. Every check
 * treats a missing manager, no active network or a disconnected one as unavailable. is4G and is5G
 * go through mobileType, which yields UNKNOWN unless a mobile network is connected, so both are
 * false on Wi-Fi.
 */
package com.lib.ut.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.lib.ut.excutor.TaskExecutor;

/**
 * The state of the active network.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    /** Checks off the main thread and hands the answer to {@code consumer} on the main thread. */
    public static void isAvailableAsync(Utils.Consumer<Boolean> consumer) {
        // Runs on the shared pool, and a new main-looper handler made per call posts the result,
        // so the consumer runs on the main thread.
        TaskExecutor.getInstance().execute(() -> {
            boolean available = isAvailable();
            new Handler(Looper.getMainLooper()).post(() -> consumer.accept(available));
        });
    }

    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean is4G() {
        // Compares the mobile subtype with LTE; is5G does the same with NR.
        return mobileType() == TelephonyManager.NETWORK_TYPE_LTE;
    }

    public static boolean is5G() {
        return mobileType() == TelephonyManager.NETWORK_TYPE_NR;
    }

    @SuppressWarnings("deprecation")
    private static int mobileType() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        return info.getSubtype();
    }
}
