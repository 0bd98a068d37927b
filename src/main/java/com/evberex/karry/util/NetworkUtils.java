package com.evberex.karry.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks for the old screens.
 */
public class NetworkUtils {

    /**
     * True when a network is connected.
     */
    public static boolean networkState(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
