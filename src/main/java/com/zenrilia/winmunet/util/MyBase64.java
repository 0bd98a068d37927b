package com.zenrilia.winmunet.util;

import java.util.Base64;

/**
 * Base64 for keys and cipher text (MIME decoder, so line breaks in keys are accepted).
 */
public class MyBase64 {
    public static byte[] decodeBase64(String data) {
        return Base64.getMimeDecoder().decode(data);
    }

    public static String encodeBase64String(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
