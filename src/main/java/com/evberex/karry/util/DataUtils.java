package com.evberex.karry.util;

/**
 * Number texts: lenient parsing and two-digit zero padding for hours, minutes and months.
 */
public class DataUtils {

    /** The text as an int; 0 when it is empty or not a number. */
    public static int strToInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text as a long; 0 when it is empty or not a number. */
    public static long strToLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** 5 gives "05"; two or more digits stay as they are. */
    public static String addFrontZero(int value) {
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }

    /** "5" gives "05"; an empty text gives "00". */
    public static String addFrontZero(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "00";
        }
        return value.trim().length() == 1 ? "0" + value.trim() : value.trim();
    }

    /** Strips a leading zero: "05" gives "5", "00" gives "0", "12" stays "12". */
    public static String formatFrontZero(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0";
        }
        String v = value.trim();
        return v.length() > 1 && v.startsWith("0") ? v.substring(1) : v;
    }
}
