package com.lib.ut.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Parses numbers from text without throwing, and formats them with a fixed count of decimals.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float parseFloat(String s) {
        return parseFloat(s, 0f);
    }

    public static float parseFloat(String s, float defValue) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    /** Rounds half up to {@code decimals} places. */
    public static String format(float value, int decimals) {
        return format(value, decimals, true);
    }

    public static String format(double value, int decimals) {
        return format(value, decimals, true);
    }

    /** {@code isHalfUp}: round half up, else cut off the further places. */
    public static String format(float value, int decimals, boolean isHalfUp) {
        return format(new BigDecimal(String.valueOf(value)), decimals, isHalfUp);
    }

    public static String format(double value, int decimals, boolean isHalfUp) {
        return format(BigDecimal.valueOf(value), decimals, isHalfUp);
    }

    private static String format(BigDecimal value, int decimals, boolean isHalfUp) {
        return value.setScale(decimals, isHalfUp ? RoundingMode.HALF_UP : RoundingMode.DOWN).toPlainString();
    }
}
