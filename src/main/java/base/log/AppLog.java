/*
 * Writes every message to logcat under the one tag COMPLAIN. The two-argument forms put the
 * caller's tag in front of the message as "tag: msg".
 */
package base.log;

import android.util.Log;

/**
 * The complaint SDK's log, to logcat under one tag.
 */
public class AppLog {
    private static final String TAG = "COMPLAIN";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Logs at the same info level as i.
     */
    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }
}
