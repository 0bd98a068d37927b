/*
 * Logs all arguments as one message under the tag LogUtils at info, warn or error level.
 */
package com.lib.ut.util;

import android.util.Log;

/**
 * Logs its arguments, joined by spaces, under one tag.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void i(Object... contents) {
        Log.i(TAG, join(contents));
    }

    public static void w(Object... contents) {
        Log.w(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Throwables become full stack traces, other values use toString, and null prints
            // "null"; i("a", 1) logs "a 1".
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : content);
        }
        return sb.toString();
    }
}
