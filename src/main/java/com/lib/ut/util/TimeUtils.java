/*
 * Formats milliseconds since the epoch with a pattern in the default locale and time zone, making
 * a fresh formatter per call because SimpleDateFormat is not thread safe.
 */
package com.lib.ut.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps as text.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
