/*
 * Pulls fields out of JSON response strings and can decrypt the "body" field with keys from
 * Configs. getBody picks by from: 2 returns "status" (default "FALSE"), 1 reads "body", and any
 * other value yields "". The other methods read the rsaPubKey and aesKey pair into a map, and
 * return the extMessage text after logging it under TAG.
 */
package com.zenrilia.winmunet.util;

import android.content.Context;

import com.zenrilia.winmunet.Predefine.Configs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密/解密
 */
public class JsonRSAUtils {
    private static final String TAG = "JsonRSAUtils";
    // true 加密解密；false 不加密
    private static boolean isEncrypt = true;

    // typeCode
    // 登录公钥: 0; 对客公钥: 1; AES数据: 2; 本地保存Body: 3; 登录secret:4

    /**
     * @param result1
     * @param from
     * @param isRsa
     * @param typeCode
     * @return
     * @描述 获取返回的body
     */
    public static String getBody(String result1, int from, boolean isRsa, int typeCode) {
        String body = "";
        if (result1 == null || result1.equals("")) {
            return body;
        }
        try {

            JSONObject jsonObject = new JSONObject(result1);
            if (from == 2) {
                body = jsonObject.optString("status", "FALSE");
                return body;
            } else if (from == 1) {
                // A missing body and a literal "null" both become the marker "nullbody", which is
                // returned without decryption.
                body = jsonObject.optString("body", "null");
                if (body.equals("null")) {
                    body = "nullbody";
                    return body;
                }
                // typeCode picks the key: 0 uses RSA with the auth public key, 1 uses RSA with the
                // public key, 2 uses AES with the AES key, and 3 returns the whole input
                // unchanged. Any other code, or isRsa false, returns the body as read.
                if (isRsa) {
                    if (typeCode == 0) {
                        body = RSAUtil.decryptByPubKey(body, Configs.getInstance().getPublicAuthKey());
                    } else if (typeCode == 1) {
                        body = RSAUtil.decryptByPubKey(body, Configs.getInstance().getPublicKey());
                    } else if (typeCode == 2) {
                        body = AesUtil.AESDecode(Configs.getInstance().getAesKey(), body);
                    } else if (typeCode == 3) {
                        // 本地保存的数据原样返回
                        return result1;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a parse error body is still "". If a decryption call throws, body keeps the
        // undecrypted text from the response, and that is what is returned.
        return body;
    }

    /**
     * Returns "" for every input. The parse only prints a stack trace when the text is not a JSON
     * object, and from and characteristicCode are not read.
     */
    public static String getBody(String result1, int from, String characteristicCode) {
        String body = "";
        if (result1 == null || result1.equals("")) {
            return body;
        }
        try {
            new JSONObject(result1);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * 获取key
     */
    public static Map<String, String> getBodyStringMap(String result1) {
        if (result1 == null || result1.length() == 0) {
            return null;
        }
        return geKeyStringMap(result1);
    }

    /**
     * Both keys are always in the returned map, as "" when absent. Null, empty or unparsable input
     * gives null.
     */
    public static Map<String, String> geKeyStringMap(String result1) {
        if (result1 == null || result1.length() == 0) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(result1);
            String rsaPubKey = jsonObject.optString("rsaPubKey", "");
            String aesKey = jsonObject.optString("aesKey", "");
            Map<String, String> map = new HashMap<>();
            map.put("rsaPubKey", rsaPubKey);
            map.put("aesKey", aesKey);
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 提示内容
     */
    public static String extMessageToast(Context context, String json) {
        // Returns "" for a null context or for null, empty or unparsable json. Otherwise it logs
        // and returns the extMessage value, or a fixed fallback message when that field is absent.
        if (context == null || json == null || json.length() == 0) {
            return "";
        }
        String extMessage;
        try {
            JSONObject obj = new JSONObject(json);
            extMessage = obj.optString("extMessage", "请求异常");
            LogUtil.e(TAG, extMessage);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return extMessage;
    }
}
