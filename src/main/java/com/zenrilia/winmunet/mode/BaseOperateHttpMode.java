/*
 * Builds the signed JSON request envelopes for the direct-connect business API. Each builder
 * starts from a common parameter map, adds an apiCode taken from the method name and the plain
 * body, and signs that map with the configured secret key. Only then is the body optionally
 * swapped for its AES or RSA encrypted form, so the sign covers the plaintext. The sign is added
 * last and the map is serialized with Gson. Subclasses send these strings through the
 * OkHttpManager made in the constructors.
 */
package com.zenrilia.winmunet.mode;

import com.zenrilia.winmunet.Predefine.ApiAddress;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.util.AesUtil;
import com.zenrilia.winmunet.util.DateUtil;
import com.zenrilia.winmunet.util.GsonUtils;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.RSAUtil;
import com.zenrilia.winmunet.util.RandomCharData;
import com.zenrilia.winmunet.util.SignTool;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:
 * 直连业务方封装类
 */
public abstract class BaseOperateHttpMode {

    private final String TAG = BaseOperateHttpMode.class.getSimpleName();

    /**
     * Shared HTTP client for subclasses; the constructor used decides whether a request listener
     * is handed to it.
     */
    protected OkHttpManager mOkHttpManager;

    protected BaseOperateHttpMode() {
        mOkHttpManager = new OkHttpManager();
    }

    protected BaseOperateHttpMode(IHttpRequest baseRequest) {
        mOkHttpManager = new OkHttpManager(baseRequest);
    }

    /**
     * 返回Api接口的数据
     *
     * @param json
     * @param methodName
     * @param isEncrypt
     * @return
     */
    protected  String getResultJson(String json, String methodName, boolean isEncrypt) {
        Map<String, Object> params = getCommonMap(null);
        // Strips every occurrence of the BT model string and the vehicle model string, so a method
        // name built from a model string plus a suffix yields just the suffix as apiCode.
        String apiCode = methodName.replace(ApiAddress.getInstance().getBtModel(), "");
        apiCode = apiCode.replace(ApiAddress.getInstance().getVehicleModel(), "");
        params.put("apiCode", apiCode);
        params.put("body", json);
        // If signing throws, the stack trace is printed and sign stays null, yet the envelope is
        // still built and returned.
        String sign = null;
        try {
            sign = SignTool.generateSign(params, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Encrypts only when the caller asks and the global AES switch is on. A failure aborts
        // with IllegalStateException instead of sending the body unencrypted.
        if (isEncrypt && Configs.isIsAES()) {
            try {
                json = AesUtil.AESEncode(Configs.getInstance().getAesKey(), json);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:" + e.toString());
                throw new IllegalStateException("body getEncryptBody is error", e);
            }
            // Overwrites the plain body after signing, so the sign was computed over the
            // plaintext.
            params.put("body", json);
        }
        params.put("sign", sign);

        return GsonUtils.GsonString(params);
    }



    /**
     * 返回Api接口的rsa数据
     *
     * @param json
     * @param methodName
     * @return
     */
    protected  String getResultJsonRsa(String json, String methodName) {

        Map<String, Object> params = getCommonMap(null);
        String apiCode = methodName.replace(ApiAddress.getInstance().getBtModel(), "");
        apiCode = apiCode.replace(ApiAddress.getInstance().getVehicleModel(), "");
        params.put("apiCode", apiCode);
        params.put("body", json);
        String sign = null;
        try {
            //getSECRETKEY
            sign = SignTool.generateSign(params, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the AES path, an RSA failure is only logged; json is then unchanged and the
        // plaintext body is put back below.
        try {
            json = RSAUtil.encryptByPubKey(json, Configs.getInstance().getPublicAuthKey());
        } catch (Exception e) {
            LogUtil.e(TAG,"body getEncryptBody is error:" + e.toString());
        }

        params.put("body", json);
        params.put("sign", sign);

        return GsonUtils.GsonString(params);
    }


    /**
     * AES加密（未实现，始终返回空字符串）
     *
     * @param content
     * @return
     */
    protected String encryptByAes(String content) {
        return "";
    }

    /**
     * 返回Api接口的数据
     *
     * @param json
     * @param methodName
     * @param isEncrypt
     * @return
     */
    protected  String getResultJsonTest(String json, String methodName, boolean isEncrypt) {
        // Same steps as getResultJson, but the map comes from getCommonMap2, whose timestamp is
        // epoch milliseconds.
        Map<String, Object> params = getCommonMap2(null);
        String apiCode = methodName.replace(ApiAddress.getInstance().getBtModel(), "");
        apiCode = apiCode.replace(ApiAddress.getInstance().getVehicleModel(), "");
        params.put("apiCode", apiCode);
        params.put("body", json);
        String sign = null;
        try {
            sign = SignTool.generateSign(params, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isEncrypt&&Configs.isIsAES()) {
            try {
                json = AesUtil.AESEncode(Configs.getInstance().getAesKey(), json);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:" + e.toString());
                throw new IllegalStateException("body getEncryptBody is error", e);
            }
            params.put("body", json);
        }
        params.put("sign", sign);
        return GsonUtils.GsonString(params);
    }

    /**
     * phone is added only when non-null and non-empty; every caller in this class passes null.
     */
    protected Map<String, Object> getCommonMap(String phone) {
        Map<String, Object> params = new HashMap<>();
        // One formatted time feeds both transationid and timestamp, so the two always agree in
        // this map.
        String time = DateUtil.getCurrentDateTime1();
        if (phone != null && !phone.equals("")) {
            params.put("phone", phone);
        }
        //transationid:固定，由applicationId+时间戳精确到毫秒+8位随机字符串，Length＝40位;
        String transationId = Configs.getInstance().getAppId() + time + RandomCharData.createData(8);
        // The 40-character length is only checked for logging; a transaction id of another length
        // is still sent.
        if (transationId.length() != 40) {
            LogUtil.i(TAG,"transationid=" + transationId,true);
        }

        params.put("transationid", transationId);
        params.put("timestamp", time);
        // A fresh 32-character random string per request, separate from the 8-character suffix of
        // the transaction id.
        params.put("randomstr", RandomCharData.getStringRandom(32));
        params.put("appId", Configs.getInstance().getAppId());
        return params;
    }

    /**
     * Differs from getCommonMap in two ways: a length mismatch is logged at debug level, and
     * timestamp is the epoch-millisecond string.
     */
    protected Map<String, Object> getCommonMap2(String phone) {
        Map<String, Object> params = new HashMap<>();
        String time = DateUtil.getCurrentDateTime1();
        if (phone != null && !phone.equals("")) {
            params.put("phone", phone);
        }
        //transationid:固定，由applicationId+时间戳精确到ms+8位随机字符串
        String transationId = Configs.getInstance().getAppId() + time + RandomCharData.createData(8);
        if (transationId.length() != 40) {
            LogUtil.d(TAG,"transationid=" + transationId,true);
        }
        params.put("transationid", transationId);
        // transationid still embeds the formatted time, so here timestamp and transationid carry
        // the time in different formats.
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("randomstr", RandomCharData.getStringRandom(32));
        params.put("appId", Configs.getInstance().getAppId());
        return params;
    }

}
