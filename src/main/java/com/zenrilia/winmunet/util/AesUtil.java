/*
 * Encrypts and decrypts strings with AES in ECB mode and PKCS5 padding, sending cipher text as
 * Base64 through MyBase64.
 */
package com.zenrilia.winmunet.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 128-bit key taken from the key string; cipher text in Base64.
 */
public class AesUtil {
    private static SecretKeySpec keySpec(String key) {
        // Arrays.copyOf fits the key's UTF-8 bytes to 16. A key of "abc" gives 3 bytes followed by
        // 13 zero bytes, and a 20-byte key keeps only its first 16 bytes.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }

    public static String AESEncode(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        return MyBase64.encodeBase64String(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    public static String AESDecode(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        // The text is Base64-decoded before decryption, so a wrong key or altered text throws from
        // doFinal instead of returning garbage.
        return new String(cipher.doFinal(MyBase64.decodeBase64(content)), StandardCharsets.UTF_8);
    }
}
