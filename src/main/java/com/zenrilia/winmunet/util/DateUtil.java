package com.zenrilia.winmunet.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the SDK's requests and logs.
 */
public class DateUtil {
    public static final String yyyyMMddHHmmssSSS = "yyyyMMddHHmmssSSS";
    public static final String yyyyMMddHHmmssSSS1 = "yyyy-MM-dd HH:mm:ss.SSS";

    public static String getTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Request time, 17 digits, as used in the transaction id. */
    public static String getCurrentDateTime1() {
        return getTime(System.currentTimeMillis(), yyyyMMddHHmmssSSS);
    }

    public static String formatyyyyMMdd(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
    }
}
