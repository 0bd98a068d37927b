package com.evberex.karry.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing, calendar fields of a time in milliseconds, day and month bounds,
 * and the duration texts the screens show.
 */
public class DateUtil {

    /** Formats a time in milliseconds with the pattern; a null time gives "". */
    public static String formatTime(String pattern, Long time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Parses the text with the pattern; null when the text is empty or does not match. */
    public static Date parseTime(String pattern, String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatyyyyMMdd(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /** Month of the year, 1 to 12. */
    public static int getMonth(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    /** Day of the month. */
    public static int getDate(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * True when the first time is at or after the second. Both are texts of the same
     * zero-padded pattern (e.g. "yyyy-MM-dd HH:mm:ss"), so their text order is their time order.
     */
    public static boolean compareTwoDate(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        return first.compareTo(second) >= 0;
    }

    private static long startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** First millisecond of the date's month. */
    public static long getStartTime(Date date) {
        Calendar c = calendar(date.getTime());
        c.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(c);
    }

    /** Last millisecond of the date's month. */
    public static long getEndTime(Date date) {
        Calendar c = calendar(date.getTime());
        c.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(c);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /** First millisecond of the date's day. */
    public static long getDayStartTime(Date date) {
        return startOfDay(calendar(date.getTime()));
    }

    /** Last millisecond of the date's day. */
    public static long getDayEndTime(Date date) {
        Calendar c = calendar(date.getTime());
        startOfDay(c);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /** Seconds as HH:mm:ss, e.g. 5400 gives 01:30:00. */
    public static String getFormatDuration(long seconds) {
        long s = Math.max(seconds, 0);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** Seconds as hours and minutes, e.g. 5400 gives 1小时30分钟. */
    public static String getDuration1(long seconds) {
        long s = Math.max(seconds, 0);
        long hours = s / 3600;
        long minutes = s % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /** Seconds as hours with one decimal, e.g. 5400 gives 1.5. */
    public static String getHourTime(long seconds) {
        return new DecimalFormat("0.0").format(seconds / 3600.0);
    }

    public static String formatDouble(double value) {
        return new DecimalFormat("0.0").format(value);
    }

    /** The time as yyyy-MM-dd HH:mm, as the test-drive form shows and sends it. */
    public static String getKeepTime(long time) {
        return formatTime("yyyy-MM-dd HH:mm", time);
    }

    /** When a comment was made: 刚刚, n分钟前, n小时前, n天前, or MM-dd HH:mm after a week. */
    public static String formatCommentTime(long time) {
        long diff = (System.currentTimeMillis() - time) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 3600) {
            return diff / 3600 + "小时前";
        } else if (diff < 7 * 24 * 3600) {
            return diff / (24 * 3600) + "天前";
        }
        return formatTime("MM-dd HH:mm", time);
    }

    /** A fence time "yyMMddHHmmss" (date part zeroed for daily fences) as HH:mm. */
    public static String formatFenceTime(String fenceTime) {
        if (fenceTime == null || fenceTime.length() < 10) {
            return "";
        }
        return fenceTime.substring(6, 8) + ":" + fenceTime.substring(8, 10);
    }

    /** A fence time "yyMMddHHmmss" as today's date at its hour and minute; null if too short. */
    public static Date formatFenceDateTime(String fenceTime) {
        if (fenceTime == null || fenceTime.length() < 10) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, strToInt(fenceTime.substring(6, 8)));
        c.set(Calendar.MINUTE, strToInt(fenceTime.substring(8, 10)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static String addFrontZero(int value) {
        return DataUtils.addFrontZero(value);
    }

    public static String addFrontZero(String value) {
        return DataUtils.addFrontZero(value);
    }

    public static String formatFrontZero(String value) {
        return DataUtils.formatFrontZero(value);
    }

    public static int strToInt(String value) {
        return DataUtils.strToInt(value);
    }
}
