package com.garnorio.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as text, for log lines and file names.
 */
public class DateUtil {
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDateTime2() {
        return getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS");
    }
}
