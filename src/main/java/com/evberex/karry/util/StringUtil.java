/*
 * Null-tolerant text checks: emptiness, blankness after trimming, and whole-string matches against
 * precompiled patterns, where each pattern check returns false for null. hidePhone masks the
 * middle of an 11-character number.
 */
package com.evberex.karry.util;

import java.util.regex.Pattern;

/**
 * Empty/blank checks and the input rules for phone numbers and passwords.
 */
public class StringUtil {

    /**
     * Eleven digits, starting with 1 and then a digit from 3 to 9: 13812345678 matches,
     * 12812345678 does not.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Old password rule: 6 to 16 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /** New password rule: 8 to 16 characters holding both letters and digits, symbols allowed. */
    private static final Pattern NEW_PASSWORD =
            Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}$");
    /**
     * The star allows an empty string, so isLetterOrNumber("") returns true.
     */
    private static final Pattern LETTER_OR_NUMBER = Pattern.compile("^[A-Za-z0-9]*$");
    /**
     * An optional minus sign, then digits, then an optional fraction with at least one digit:
     * "-3.5" matches, "3." and ".5" do not.
     */
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(CharSequence str) {
        // trim strips spaces and control characters, so "  " counts as blank but not as empty.
        return str == null || str.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    public static boolean isChinaPhoneNumber(CharSequence phone) {
        // matches() must cover the whole input, so a longer string that contains a valid number
        // fails.
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(CharSequence phone) {
        return isChinaPhoneNumber(phone);
    }

    public static boolean isPassword(CharSequence pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    public static boolean isNewPassword(CharSequence pwd) {
        return pwd != null && NEW_PASSWORD.matcher(pwd).matches();
    }

    public static boolean isLetterOrNumber(CharSequence str) {
        return str != null && LETTER_OR_NUMBER.matcher(str).matches();
    }

    public static boolean isNumber(CharSequence str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /** 13812345678 becomes 138****5678; anything that is not 11 characters long is returned as is. */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four characters, and the first three stay visible.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
