package com.lib.netcore;

import android.os.Build;

/**
 * Request header values.
 */
final class HttpUtil {

    private HttpUtil() {
    }

    /** The system's HTTP agent, else one made from the Android version and device model. */
    static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent
                : "Dalvik (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
