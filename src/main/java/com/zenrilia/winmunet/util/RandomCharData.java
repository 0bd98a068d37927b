/*
 * Builds random strings by drawing each character from a fixed alphabet, using one shared
 * SecureRandom.
 */
package com.zenrilia.winmunet.util;

import java.security.SecureRandom;

/**
 * Random strings for transaction ids and request nonces.
 */
public class RandomCharData {
    private static final String DIGITS = "0123456789";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static String random(String from, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(from.length()) picks each index uniformly, so DIGITS gives 0..9 and CHARS
            // gives 0..61.
            sb.append(from.charAt(RANDOM.nextInt(from.length())));
        }
        // A length of 0 gives ""; a negative length throws from the StringBuilder constructor.
        return sb.toString();
    }

    /** length random digits. */
    public static String createData(int length) {
        return random(DIGITS, length);
    }

    /** length random letters and digits. */
    public static String getStringRandom(int length) {
        return random(CHARS, length);
    }
}
