/*
 * String encryption helpers. encryptAES and decryptAES use AES in ECB mode with a 32-character
 * key, derived once from the device's unique ID and cached in a static field. Both exchange Base64
 * text and return their input unchanged when anything fails. encrypt instead uses AES in CBC mode
 * with a fixed key and IV, and returns Base64 text, or an empty string on failure.
 */
package com.evberex.karry.tbox.tool;

import android.text.TextUtils;

import com.lib.ut.util.DeviceUtils;
import com.lib.ut.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AppHelper {

    // AES加密设置信息
    private static String ENCRYPT_KEY;

    private static final String ENCRYPT_SECRET = "<AES_SECRET_PLACEHOLDER>";
    private static final String ENCRYPT_ALG = "AES/ECB/PKCS5Padding";


    public static String getAppFileProviderAuthority() {
        return "com.mychery.karry.provider";
    }

    /**
     * AES 32位密钥，取自设备ID
     */
    public static String getEncryptKey() {
        // Computed on the first call only. ENCRYPT_KEY is set nowhere else, so the key stays the
        // same for the rest of the process.
        if (TextUtils.isEmpty(ENCRYPT_KEY)) {
            StringBuilder key = new StringBuilder();
            String deviceId = "DEFAULT_ENCRYPT_KEY_PLACEHOLDER";
            try {
                // If this lookup throws, or returns an empty ID, the built-in fallback ID is kept.
                String tempDeviceId = DeviceUtils.getUniqueDeviceId();
                if (!TextUtils.isEmpty(tempDeviceId)) {
                    deviceId = tempDeviceId;
                }
            } catch (Exception e) {
            }
            key.append(deviceId);
            // The key is normalised to exactly 32 characters. A 20-character ID gets 12 '0'
            // characters appended; a 40-character ID keeps its first 32.
            if(key.length() != 32){
                //小于 32 位
                if(key.length() <32){
                    StringBuffer keyBuffer = new StringBuffer(key.toString());
                    int keyLength = 32-key.length();
                    for(int i=0; i<keyLength;++i){
                        keyBuffer.append("0");
                    }
                    key.delete(0, key.length());
                    key.append(keyBuffer.toString());
                }else{
                    //大于 32 位
                    key.delete(32, key.length());
                }
            }
            ENCRYPT_KEY = key.toString();
        }
        return ENCRYPT_KEY;
    }

    /**
     * AES加密
     */
    public static String encryptAES(String content) {
        String customKey = getEncryptKey();
        try {
            // The key's UTF-8 bytes are used as they are. A 32-character ASCII key gives 32 bytes,
            // an AES-256 key; non-ASCII characters make it longer, and the cipher then fails.
            byte[] cipherText = EncryptUtils.encryptAES2Base64(content.getBytes("UTF-8"), customKey.getBytes("UTF-8"), ENCRYPT_ALG, null);
            return new String(cipherText, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }
    }

    /**
     * AES解密
     */
    public static String decryptAES(String content) {
        String customKey = getEncryptKey();
        try {
            byte[] cipherText = EncryptUtils.decryptBase64AES(content.getBytes("UTF-8"), customKey.getBytes("UTF-8"), ENCRYPT_ALG, null);
            return new String(cipherText, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only on failure: the caller gets its Base64 input back, not an error.
        return content;
    }

    public static String encrypt(String password) {
        String secretKey = ENCRYPT_SECRET;
        String iv = "j1w5s1g1dvcm57k1";
        String ecodeStr = "";
        try {
            IvParameterSpec parameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // init throws unless the fixed key is 16, 24 or 32 bytes in UTF-8; encrypt then
            // returns an empty string.
            cipher.init(Cipher.ENCRYPT_MODE, spec, parameterSpec);
            ecodeStr = Base64.encodeBase64String(cipher.doFinal(password.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecodeStr;
    }


}
