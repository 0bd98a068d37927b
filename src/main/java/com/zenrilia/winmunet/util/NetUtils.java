/*
 * Answers whether the phone has a connected network and finds this host's first non-loopback
 * address of the wanted IP family.
 */
package com.zenrilia.winmunet.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state.
 */
public class NetUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both yield false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The first non-loopback address of this host (IPv4 when useIPv4), logged with it. */
    public static String getHostIpSys(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    String ip = addr.getHostAddress();
                    if (!addr.isLoopbackAddress() && (ip.indexOf(':') < 0) == useIPv4) {
                        LogUtil.d("NetUtils", "host ip=" + ip);
                        return ip;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is logged and falls through to the empty
            // result.
            LogUtil.e("NetUtils", e.toString());
        }
        // The empty string means no matching address was found.
        return "";
    }
}
