/*
 * Static helpers that pass each message, with its tag, to Timber at the matching level, keeping no
 * state of their own.
 */
package com.tencent.mars.xlog;

import android.util.Log;

import timber.log.Timber;

public class TimberLog {

    public static void d(String tag, String message) {
        // Timber's tag applies only to the next log call on this thread, so it is chained directly
        // before logging.
        Timber.tag(tag).d(message);
    }

    public static void v(String tag, String message) {
        Timber.tag(tag).v(message);
    }

    // Info and error messages also go straight to logcat.
    public static void i(String tag, String message) {
        Timber.tag(tag).i(message);
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Timber.tag(tag).e(message);
        Log.e(tag, message);
    }
}
