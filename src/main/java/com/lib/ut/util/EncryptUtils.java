/*
 * Computes SHA-256 digests and runs AES through the JCA Cipher, wrapping ciphertext in Base64
 * without line breaks. Failures, from a bad transformation to a key of the wrong size, come back
 * as null rather than as exceptions from the cipher.
 */
package com.lib.ut.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests and AES.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static byte[] encryptSHA256(byte[] data) {
        try {
            // A 32-byte digest, or null if the algorithm is unavailable.
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES with {@code transformation} (e.g. "AES/ECB/PKCS5Padding"), the result Base64 encoded. */
    public static byte[] encryptAES2Base64(byte[] data, byte[] key, String transformation, byte[] iv) {
        byte[] cipher = aes(data, key, transformation, iv, Cipher.ENCRYPT_MODE);
        return cipher == null ? null : Base64.encode(cipher, Base64.NO_WRAP);
    }

    /** Decodes Base64 {@code data} and decrypts it with AES. */
    public static byte[] decryptBase64AES(byte[] data, byte[] key, String transformation, byte[] iv) {
        return aes(Base64.decode(data, Base64.NO_WRAP), key, transformation, iv, Cipher.DECRYPT_MODE);
    }

    private static byte[] aes(byte[] data, byte[] key, String transformation, byte[] iv, int mode) {
        // Null or empty data or key ends early with null, before any cipher is made.
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // With no IV, the cipher is initialised without parameters, which fits modes that take
            // none, such as ECB.
            if (iv == null || iv.length == 0) {
                cipher.init(mode, keySpec);
            } else {
                cipher.init(mode, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
