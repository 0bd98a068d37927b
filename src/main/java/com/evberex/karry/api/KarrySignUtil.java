/*
 * Builds a signature string from a sorted parameter map. Each non-empty key=value pair is joined
 * with "&", a fixed salt pair is appended, and the result is SHA-256 hashed, Base64 encoded and
 * then URL encoded. The two public entry points share one algorithm and differ only in which salt
 * pair they append.
 */
package com.evberex.karry.api;

import android.text.TextUtils;

import com.lib.ut.util.EncodeUtils;
import com.lib.ut.util.EncryptUtils;

import java.util.Map;
import java.util.TreeMap;

public class KarrySignUtil {

    private static final String QR_SAND_KEY = "secretkey";
    private static final String QR_SAND_VAL = "xxxxxxxxxx";
    private static final String SMS_SAND_KEY = "sand";
    private static final String SMS_SAND_VAL = "xxxxxxxxxx";

    /**
     * Signs with the QR salt pair; an empty or null map yields "".
     */
    public static String buildQRCodeParamSign(TreeMap<String, String> treeMap) {
        return buildParamSign(QR_SAND_KEY, QR_SAND_VAL, treeMap);
    }

    /**
     * Signs with the SMS salt pair; an empty or null map yields "".
     */
    public static String buildSMSParamSign(TreeMap<String, String> treeMap) {
        return buildParamSign(SMS_SAND_KEY, SMS_SAND_VAL, treeMap);
    }

    /**
     * TreeMap iterates in ascending key order, so equal maps always give the same input; for
     * example {b=2, a=1} becomes "a=1&b=2&" followed by key=secret before hashing.
     */
    private static String buildParamSign(String key, String secret, TreeMap<String, String> treeMap) {
        if (treeMap == null || treeMap.isEmpty()) {
            return "";
        }
        try {
            StringBuilder paramBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                String key1 = entry.getKey();
                Object valObj = entry.getValue();
                // String.valueOf(null) is "null", which is not empty, so null values are appended
                // as "null" and only empty-string values are skipped.
                if (TextUtils.isEmpty(String.valueOf(valObj))) {
                    continue;
                }
                paramBuilder.append(key1).append("=").append(valObj);
                paramBuilder.append("&");
            }

            paramBuilder.append(key).append("=").append(secret);

            byte[] bytes = EncryptUtils.encryptSHA256(paramBuilder.toString().getBytes("UTF-8"));

            byte[] encode = EncodeUtils.base64Encode(bytes);

            String base64String = new String(encode, "UTF-8");

            return EncodeUtils.urlEncode(base64String);

        } catch (Exception e) {
            // Any failure in hashing or encoding returns "", the same result as an empty map, so
            // callers cannot tell the two cases apart.
            return "";
        }
    }

}
