/*
 * RSA helpers that take Base64 keys (PKCS#8 DER for private, X.509 DER for public) and run
 * RSA/ECB/PKCS1Padding over data split into chunks, because one RSA operation handles at most one
 * key-sized block. Encryption takes the string's bytes, encrypts 245-byte chunks and
 * Base64-encodes the joined 256-byte blocks; decryption Base64-decodes and processes 256-byte
 * blocks back into text. Data encrypted with one key of a pair is read back by the method for the
 * other key, e.g. encryptByPriKey output goes to decryptByPubKey.
 */
package com.zenrilia.winmunet.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    private static final String TAG = "RSAUtil";
    public static final String PUBLIC_KEY = "PUBLIC_KEY";
    public static final String PRIVATE_KEY = "PRIVATE_KEY";
    private static final String ALGORITHM = "RSA";
    private static final String CIPHER_PARAMER = "RSA/ECB/PKCS1Padding";
    /**
     * Keys must be 2048-bit for these chunk sizes to line up with the cipher's blocks.
     */
    private final static int KEYSIZE = 2048;
    /**
     * 2048 / 8 = 256 bytes per block, minus 11 bytes of PKCS#1 v1.5 padding, leaves 245 plaintext
     * bytes per chunk.
     */
    private final static int ENCRYPT_MAX = KEYSIZE / 8 - 11;
    /**
     * Every ciphertext block is exactly 256 bytes, so decryption reads whole blocks.
     */
    private final static int DECRYPT_MAX = KEYSIZE / 8;

    // 私钥解密
    public static String decryptByPriKey(String encryptedData, String key) throws Exception {
        byte[] keyBytes = MyBase64.decodeBase64(key);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_PARAMER);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int inputLength = 0;
        byte[] allencryptedData = MyBase64.decodeBase64(encryptedData);
        inputLength = allencryptedData.length;
        int offset = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLength - offset > 0) {
            if (inputLength - offset > DECRYPT_MAX) {
                cache = cipher.doFinal(allencryptedData, offset, DECRYPT_MAX);
            } else {
                cache = cipher.doFinal(allencryptedData, offset, inputLength - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            // Offset is recomputed from the chunk count, the same as adding DECRYPT_MAX each pass.
            offset = i * DECRYPT_MAX;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        // Uses the platform default charset (UTF-8 on Android), which must match getBytes on the
        // encrypting side.
        return new String(decryptedData);
    }

    // 私钥加密
    public static String encryptByPriKey(String data, String key) throws Exception {
        byte[] keyBytes = MyBase64.decodeBase64(key);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_PARAMER);
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int inputLength = 0;
        // Empty data skips the loop and yields the Base64 form of an empty array.
        byte[] allEncryptedData = data.getBytes();
        inputLength = allEncryptedData.length;
        int offset = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLength - offset > 0) {
            if (inputLength - offset > ENCRYPT_MAX) {
                cache = cipher.doFinal(allEncryptedData, offset, ENCRYPT_MAX);
            } else {
                cache = cipher.doFinal(allEncryptedData, offset, inputLength - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * ENCRYPT_MAX;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return MyBase64.encodeBase64String(encryptedData);
    }

    // 公钥解密
    public static String decryptByPubKey(String encryptedData, String key) throws Exception {
        LogUtil.i(TAG, "使用公钥解密数据");
        byte[] keyBytes = MyBase64.decodeBase64(key);
        // Key string is Base64 of an X.509 SubjectPublicKeyInfo encoding.
        X509EncodedKeySpec pkcs8KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_PARAMER);
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int inputLength = 0;
        byte[] allencryptedData = MyBase64.decodeBase64(encryptedData);
        inputLength = allencryptedData.length;
        int offset = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLength - offset > 0) {
            if (inputLength - offset > DECRYPT_MAX) {
                cache = cipher.doFinal(allencryptedData, offset, DECRYPT_MAX);
            } else {
                cache = cipher.doFinal(allencryptedData, offset, inputLength - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * DECRYPT_MAX;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        // Reverses encryptByPriKey, block by block.
        return new String(decryptedData);
    }

    // 公钥加密
    public static String encryptByPubKey(String data, String key) throws Exception {
        byte[] keyBytes = MyBase64.decodeBase64(key);
        X509EncodedKeySpec pkcs8KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_PARAMER);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int inputLength = 0;
        // Plaintext bytes use the platform default charset; decryptByPriKey turns them back with
        // the same one.
        byte[] allEncryptedData = data.getBytes();
        inputLength = allEncryptedData.length;
        int offset = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLength - offset > 0) {
            if (inputLength - offset > ENCRYPT_MAX) {
                cache = cipher.doFinal(allEncryptedData, offset, ENCRYPT_MAX);
            } else {
                cache = cipher.doFinal(allEncryptedData, offset, inputLength - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * ENCRYPT_MAX;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return MyBase64.encodeBase64String(encryptedData);

    }

}
