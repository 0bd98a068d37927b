/*
 * Wraps Base64 without line breaks and UTF-8 form URL encoding, in which spaces become '+'.
 */
package com.lib.ut.util;

import android.util.Base64;

import java.net.URLEncoder;

/**
 * Base64 and URL encoding.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static byte[] base64Encode(byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }

    public static String urlEncode(String input) {
        try {
            // On any failure the input comes back unencoded.
            return URLEncoder.encode(input, "UTF-8");
        } catch (Exception e) {
            return input;
        }
    }
}
