/*
 * Builds and sends signed HTTP requests for account, vehicle, service, OTA, logging and
 * configuration calls. Most public methods put their arguments into a JSON body, post it through
 * the inherited mOkHttpManager to a URL from the ApiAddress singleton, and return whether the post
 * was issued, not what the server answered. Many methods build the envelope inline: getCommonMap,
 * an apiCode, the body and a SignTool signature. They then replace the body with an RSA form on
 * token-less calls, or an AES form when the Configs AES flag is set. The rest delegate to
 * getResultJson, getResultJsonRsa or sendPostHttp.
 */
package com.zenrilia.winmunet.mode;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonParser;
import com.zenrilia.winmunet.Predefine.ApiAddress;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.bean.CmdAutoAirTimelyBean;
import com.zenrilia.winmunet.bean.FeedbackInfo;
import com.zenrilia.winmunet.bean.FenceInfo;
import com.zenrilia.winmunet.bean.GrantBean;
import com.zenrilia.winmunet.bean.OperateParamBean;
import com.zenrilia.winmunet.bean.Param;
import com.zenrilia.winmunet.bean.Product;
import com.zenrilia.winmunet.bean.SubscribeDriveInfo;
import com.zenrilia.winmunet.bean.SubscribeMaintenaceInfo;
import com.zenrilia.winmunet.bean.User;
import com.zenrilia.winmunet.bean.UserInfo;
import com.zenrilia.winmunet.bean.VehicleDealer;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.util.AesUtil;
import com.zenrilia.winmunet.util.GsonUtils;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.RSAUtil;
import com.zenrilia.winmunet.util.SignTool;
import com.zenrilia.winmunet.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request methods read and write no fields of this class, so they can be called in any order once
 * the base class is built. The ordering that matters is inside each method. The signature is
 * computed first, then the body may be replaced by its encrypted form, and only then is the sign
 * key added.
 */
public class OperateHttpMode extends BaseOperateHttpMode {
    private final String TAG = OperateHttpMode.class.getSimpleName();

    /**
     * The listener goes to the base constructor. The mOkHttpManager field that every method below
     * posts through is inherited, and TAG is the only field this class declares.
     */
    public OperateHttpMode(IHttpRequest request) {
        super(request);
    }

    /**
     * Registers from the fields of a User object. Unlike the string overload below, every field is
     * put into the map without a null or empty check. Returns false without sending if signing
     * throws, if RSA encryption throws, or if the signature is null. Otherwise it posts without a
     * token as type 0 and returns true.
     */
    public boolean register(User user) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", user.getPhone());
        map.put("userName", user.getUserName());
        map.put("idCard", user.getIdCard());
        map.put("checkCode", user.getCheckCode());
        map.put("passWord", user.getPassWord());
        // Device identity comes from the Configs singleton, not the caller, so every method that
        // includes phoneSn, osVersion or osType sends the same values.
        map.put("phoneSn", Configs.getInstance().getPhoneSn());
        map.put("osVersion", Configs.getInstance().getOsVersion());
        map.put("osType", Configs.getInstance().getOsType());
        map.put("device_token", user.getDeviceToken());
        // The body is serialized once, and that same string is both signed and encrypted, so the
        // signature describes exactly the plaintext inside the encrypted form.
        String body = GsonUtils.GsonString(map);
        // The entries getCommonMap(null) supplies stay in the map and reach generateSign along
        // with apiCode and body. Anything added to commonMap before signing becomes part of the
        // signature.
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btUser/register");
        commonMap.put("body", body);
        // The sign is computed over the plain body, which is then replaced by its encrypted form
        String sign;
        try {
            // A signing exception is printed and ends the call with false. No request is posted on
            // this path.
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            // RSA encryption with the public auth key runs unconditionally here. The Configs AES
            // flag is not consulted on this token-less path.
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        // The sign key is added only after generateSign has run, so the signature never covers
        // itself. A null signature is treated like a failure: the method returns false and posts
        // nothing.
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            // postHttpNoToken carries no session token. The trailing 0 is passed through unchanged
            // as the request type.
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getADDRESS_REGISTER(), jsonData, 0);
            return true;
        }
        return false;
    }

    public boolean register(@NonNull String phone, @NonNull String checkCode, String passWord, String userName, String idCard, String deviceToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("userName", userName);
        map.put("idCard", idCard);
        map.put("checkCode", checkCode);
        if (!TextUtils.isEmpty(passWord)) {
            map.put("passWord", passWord);
        }
        map.put("phoneSn", Configs.getInstance().getPhoneSn());
        map.put("osVersion", Configs.getInstance().getOsVersion());
        map.put("osType", Configs.getInstance().getOsType());
        if (!TextUtils.isEmpty(deviceToken)) {
            map.put("device_token", deviceToken);
        }
        // Apart from the two optional keys, the signing, RSA, posting and false-return rules are
        // the same as in the User overload.
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btUser/register");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getADDRESS_REGISTER(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * Asks the server to send a message to the given phone. phone, messageType and brandMsgType
     * are always put, and seriesCode only when present. The body is RSA encrypted and posted
     * without a token to the send-message address.
     */
    public boolean sendMessageOperate(String phone, String messageType, String brandMsgType, String seriesCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("messageType", messageType);
        map.put("brandMsgType", brandMsgType);
        // Example: a seriesCode of "" skips this branch and the signed body holds three keys. A
        // seriesCode of "S1" adds a fourth.
        if (seriesCode != null && seriesCode.length() > 0) {
            map.put("seriesCode", seriesCode);
        }
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/message/sendMsg");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getADDRESS_SEND_MSG(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * Password login. phone, passWord, phoneSn and deviceToken are all put without checks. The
     * body is put into commonMap before apiCode, the reverse of register, but both are present
     * when generateSign runs.
     */
    public boolean login(String phone, String passWord, String deviceToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passWord", passWord);
        map.put("phoneSn", Configs.getInstance().getPhoneSn());
        map.put("deviceToken", deviceToken);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("body", body);
        commonMap.put("apiCode", "v1/btUser/login");
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        // A post happens only for a non-null signature, and false is returned on the same three
        // failures as in register.
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getADDRESS_LOGIN(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * Login by SMS check code. Besides phone and checkCode, the body carries deviceToken, even
     * when it is null, and the three Configs device fields. It then follows the RSA, token-less
     * path to the code-login address.
     */
    public boolean loginByCode(String phone, String checkCode, String deviceToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("checkCode", checkCode);
        map.put("phoneSn", Configs.getInstance().getPhoneSn());
        map.put("deviceToken", deviceToken);
        map.put("osVersion", Configs.getInstance().getOsVersion());
        map.put("osType", Configs.getInstance().getOsType());
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("body", body);
        commonMap.put("apiCode", "v1/btUser/codeLogin");
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getLoginByCode(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * Remote vehicle command whose command is already a JSONObject. The body is signed as
     * plaintext and AES encoded only when Configs.isIsAES() is true. It is then posted with the
     * caller's token as type 2. Returns false if signing or AES encoding throws, or if the
     * signature is null.
     */
    public boolean control(String pcode, String userId, String vin, String modelCode, JSONObject command, String token) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("vin", vin);
        map.put("modelCode", modelCode);
        map.put("command", command);
        map.put("pcode", pcode);
        // new JSONObject(map) writes the nested JSONObject command as a JSON object inside the
        // body. The String overload below reaches the same shape through Gson's JsonParser.
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "v1/appVehicle/remoteControl");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // With the flag off, this block is skipped and the signed plaintext goes out as is. With
        // it on, only the body value changes, and the signature stays the one computed over the
        // plaintext.
        if (Configs.isIsAES()) {
            try {
                LogUtil.w(TAG, " **********************************control isIsAES");
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            // Token calls use postHttp rather than postHttpNoToken. The 2 is passed through as the
            // request type.
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_REMOTE_CONTROL(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Activates the app for a phone with a check code. deviceToken is put only when it is neither
     * null nor "", while the device fields always are. The body is RSA encrypted and posted with
     * no token.
     */
    public boolean activeApp(String phone, String checkCode, String deviceToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("checkCode", checkCode);
        if (deviceToken != null && !deviceToken.equals("")) {
            map.put("deviceToken", deviceToken);
        }
        map.put("osVersion", Configs.getInstance().getOsVersion());
        map.put("osType", Configs.getInstance().getOsType());
        map.put("phoneSn", Configs.getInstance().getPhoneSn());
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("body", body);
        commonMap.put("apiCode", "v1/appKey/activeApp");
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getADDRESS_ACTIVITY(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * SDK authentication for a user. The body is RSA encrypted with the public auth key like the
     * token-less calls, yet it is posted with postHttp and the caller's token as type 0.
     */
    public boolean authenticationSDK(String userId, String deviceToken, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceToken", deviceToken);
        map.put("osVersion", Configs.getInstance().getOsVersion());
        map.put("osType", Configs.getInstance().getOsType());
        map.put("phoneSn", Configs.getInstance().getPhoneSn());
        map.put("userId", userId);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appKey/sdkAuth");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_SDK_AUR(), jsonData, token, 0);
            return true;
        }
        return false;
    }

    /**
     * Changes the licence plate number of a vin for userId. It follows the token path: sign the
     * plaintext, AES encode only when the Configs flag is set, then post with the token as type 2.
     */
    public boolean alterVehLicenseNo(String userId, String vin, String licenseNo, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("vin", vin);
        map.put("licenseNo", licenseNo);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/upVehLicenseNo");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_OLTER_LICENCE(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Vehicle status query. queryVehStatusEV below differs only in its apiCode and target URL, and
     * both use the v2 prefix in apiCode.
     */
    public boolean queryVehStatus(String vin, String userId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("userId", userId);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v2/appVehicle/queryVehStatus");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_VEHSTATUS(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    public boolean queryVehStatusEV(String vin, String userId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("userId", userId);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v2/appVehicle/queryVehStatusEV");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_VEHSTATUS_EV(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Fetches the vehicle functions for vin and userId through the token path. The apiCode string
     * is part of the signed map, so changing it changes the signature.
     */
    public boolean getVehFuns(String vin, String userId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("userId", userId);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/appVehicle");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_VEHFUNS(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Fetches manuals for a vin. vin is the only body key.
     */
    public boolean getManuals(String vin, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/getVehManuals");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_MANUALS(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Books a maintenance appointment from the info object, whose getters are called without a
     * null check. upkeepType goes through String.valueOf, so it is sent as text. detail and
     * address are added only when non-null.
     */
    public boolean maintenaceSubscribe(SubscribeMaintenaceInfo info, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", info.getName());
        map.put("phone", info.getPhone());
        map.put("orderTime", info.getOrderTime());
        map.put("vin", info.getVin());
        map.put("upkeepType", String.valueOf(info.getUpkeepType()));
        map.put("dmsCode", info.getDmsCode());
        if (info.getDetail() != null) {
            map.put("detail", info.getDetail());
        }
        if (info.getAddress() != null) {
            map.put("address", info.getAddress());
        }
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/maintenaceSubscribe");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_MAINTENACE_SUBSCRIBE(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Test-drive booking. Seven fields from info are put without checks, and the body then goes
     * the RSA, token-less route as type 0.
     */
    public boolean testDrive(SubscribeDriveInfo info, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", info.getName());
        map.put("sex", info.getSex());
        map.put("phone", info.getPhone());
        map.put("orderTime", info.getOrderTime());
        map.put("modelCode", info.getModelCode());
        map.put("budGet", info.getBudGet());
        map.put("dmsCode", info.getDmsCode());
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/testDrive");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getADDRESS_TEST_DRIVE(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * Changes the account phone number. The access token appears twice: inside the signed body as
     * access_token, and as the token argument of postHttp.
     */
    public boolean changePhone(String oldPhone, String newPhone, String newCheckCode, String oldCheckCode, String userId, String accessToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPhone", oldPhone);
        map.put("newPhone", newPhone);
        map.put("newCheckCode", newCheckCode);
        map.put("oldCheckCode", oldCheckCode);
        map.put("userId", userId);
        map.put("access_token", accessToken);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btUser/chgPhone");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_CHANGE_PHONE(), jsonData, accessToken, 2);
            return true;
        }
        return false;
    }

    /**
     * Lists bindings for userId and brandCode, with the series filter taken from one of two
     * sources.
     */
    public boolean queryBindList(String userId, String brandCode, String seriesCode, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("brandCode", brandCode);
        // A non-empty series list from Configs wins, and the caller's seriesCode is used only when
        // that list is null or empty. Example: a config list ["A","B"] plus seriesCode "C" sends
        // only seriesCodeList. An empty list plus "C" sends seriesCode "C", and neither sends no
        // series key.
        List<String> seriesCodeList = Configs.getInstance().getSeriesCodeList();
        if (seriesCodeList != null && seriesCodeList.size() > 0) {
            map.put("seriesCodeList", seriesCodeList);
        } else if (seriesCode != null && seriesCode.length() > 0) {
            map.put("seriesCode", seriesCode);
        }
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btKey/queryBindList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_BINDLIST(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Remote command given as a JSON string, which must parse to a JSON object. Gson's parser
     * throws on malformed text, and getAsJsonObject throws for arrays or primitives. Neither is
     * caught, so the exception reaches the caller before anything is signed or sent.
     */
    public boolean control(String pcode, String userId, String vin, String modelCode, String command, String token) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("vin", vin);
        map.put("pcode", pcode);
        map.put("modelCode", modelCode);
        // Parsing into a JsonObject makes Gson write command as a nested object. Putting the raw
        // string would serialize it as a quoted JSON string instead.
        map.put("command", new JsonParser().parse(command).getAsJsonObject());
        String body = GsonUtils.GsonString(map);
        commonMap.put("apiCode", "v1/appVehicle/remoteControl");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_REMOTE_CONTROL(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Requests an AES key for this device. The body holds only the Configs device fields and is
     * always RSA encrypted, but with getPublicKey rather than the public auth key used elsewhere.
     * It is posted with the token as type 1.
     */
    public boolean getAES(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("osVersion", Configs.getInstance().getOsVersion());
        map.put("osType", Configs.getInstance().getOsType());
        map.put("phoneSn", Configs.getInstance().getPhoneSn());
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appKey/aesKey");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_AES(), jsonData, token, 1);
            return true;
        }
        return false;
    }

    /**
     * Maintenance list filtered by several types. The body is built with org.json, so page is
     * nested as an object.
     */
    public boolean getMaintenaceList(JSONObject page, int[] types, String token) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            if (page != null) {
                object.put("page", page);
            }
            // Non-negative types joined with commas
            StringBuffer buffer = new StringBuffer();
            if (types != null && types.length > 0) {
                // Example: types {2, -1, 5} yields "2,5". The negative entry is skipped, and a
                // comma is written only when the buffer already holds text.
                for (int i = 0; i < types.length; i++) {
                    int type = types[i];
                    if (type >= 0) {
                        if (buffer.length() > 0) {
                            buffer.append(",");
                        }
                        buffer.append(type);
                    }
                }
            }
            // type is put even when no value survived. A null, empty or all-negative array
            // produces "type":"" rather than leaving the key out.
            object.put("type", buffer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        // The plaintext body is logged before any AES encoding.
        LogUtil.w(TAG, " **********************************control getMaintenaceList=" + body);
        commonMap.put("apiCode", "v1/appVehicle/getMaintenaceList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_MAINTENACE_LIST(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Single-type variant. type is added only when it is zero or greater, so -1 leaves the key
     * out, unlike the array variant, which always sends a string. Example: page null with type 3
     * gives the body {"type":3}.
     */
    public boolean getMaintenaceList(JSONObject page, int type, String token) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (page != null) {
            map.put("page", page);
        }
        if (type >= 0) {
            map.put("type", type);
        }
        String body = new JSONObject(map).toString();
        LogUtil.w(TAG, " **********************************control getMaintenaceList=" + body);
        commonMap.put("apiCode", "v1/appVehicle/getMaintenaceList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_MAINTENACE_LIST(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Adds a geofence from FenceInfo. Radius, coordinates, name and the time window are put
     * exactly as the getters return them.
     */
    public boolean addFenceInfo(FenceInfo info, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", info.getVin());
        map.put("radius", info.getRadius());
        map.put("longitude", info.getLongitude());
        map.put("latitude", info.getLatitude());
        map.put("name", info.getName());
        map.put("startTime", info.getStartTime());
        map.put("endTime", info.getEndTime());
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/addFenceInfo");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_ADD_FENCEINFO(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Reads the geofences for a vin through the token path.
     */
    public boolean queryFenceInfo(String vin, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/getFenceInfoByVin");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_FENCEINFO(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Deletes one geofence. id is a long and stays a JSON number in the body.
     */
    public boolean delFenceInfoByVin(String vin, long id, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("id", id);
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/delFenceInfoByVin");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_DEL_FENCEINFO(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Fetches fence alert records for a vin, passing page through the org.json serializer as a
     * nested object.
     */
    public boolean getFenceAlertList(String vin, JSONObject page, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("page", page);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/getFenceAlertList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_POLICE_FENCEINFO(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Switches alerts for one fence region. regionId is converted to text, and the boolean becomes
     * ON or OFF. For example, regionId 42 with on false sends regionId "42" and fenceSwitch "OFF".
     */
    public boolean setFenceAlertSwitch(String vin, long regionId, boolean on, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("regionId", String.valueOf(regionId));
        if (on) {
            map.put("fenceSwitch", "ON");
        } else {
            map.put("fenceSwitch", "OFF");
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/fenceAlertswitch");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_SETFENCEALARM(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Notification messages for userId. page is omitted when null.
     */
    public boolean queryNotifMsg(String userId, JSONObject page, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (page != null) {
            map.put("page", page);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/queryNotifMsg");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_MESSAGE_NOTIFY(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Submits feedback. All five body values are read from info and put without a null check.
     */
    public boolean feedback(String userId, FeedbackInfo info, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", info.getUserId());
        map.put("type", info.getType());
        map.put("content", info.getContent());
        map.put("phone", info.getPhone());
        map.put("email", info.getEmail());
        String body = GsonUtils.GsonString(map);
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btUser/feedback");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_FEEDBACK(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Driving behaviour list for a vin. startTime and endTime are included only when greater than
     * zero, so 0 or a negative value means no bound. For example, startTime 0 with endTime 1700
     * sends only endTime.
     */
    public boolean getDriveBehavior(String vin, long startTime, long endTime, JSONObject page, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        if (page != null) {
            map.put("page", page);
        }
        if (startTime > 0L) {
            map.put("startTime", startTime);
        }
        if (endTime > 0L) {
            map.put("endTime", endTime);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/getDriveBehavior");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_BEHAVIOR_LIST(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Details of one behaviour record. id is a string here, while delFenceInfoByVin takes a long.
     */
    public boolean getDriveBehaviorInfo(String vin, String id, JSONObject page, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("id", id);
        if (page != null) {
            map.put("page", page);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/getDriveBehaviorInfo");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_BEHAVIOR_INFO(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Products of productType for a vin and userId, paged when page is non-null.
     */
    public boolean queryProduct(String userId, String vin, String productType, JSONObject page, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("userId", userId);
        map.put("productType", productType);
        if (page != null) {
            map.put("page", page);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/queryProduct");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_CARLIFE_PRODUCT(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Places a product order. productId and count come from product, which must be non-null.
     * payWay is the caller's int, and tradeType is always the string "1".
     */
    public boolean productOrder(String userId, String vin, Product product, int payWay, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("userId", userId);
        map.put("productId", product.getProductId());
        map.put("count", product.getCount());
        map.put("payWay", payWay);
        map.put("tradeType", "1");
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/productOrder");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Configs.isIsAES() is read at call time, so changing the flag changes the body form of
        // every later token-path call without any change here.
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_SUBMIT_CARLIFE_ORDER(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Order status lookup by orderNo and userId.
     */
    public boolean orderStatus(String orderNo, String userId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("userId", userId);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/orderStatus");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_SUBMIT_STATUS_ORDER(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Sets a pcode for a user, confirmed by checkCode, through the token path.
     */
    public boolean setPcode(String pcode, String userId, String checkCode, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("pcode", pcode);
        map.put("userId", userId);
        map.put("checkCode", checkCode);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btUser/setPcode");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_SET_PCODE(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Operation log query. page is added only when it is non-null and its text is not empty.
     */
    public boolean queryLog(String userId, String vin, String msgType, JSONObject page, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", msgType);
        map.put("vin", vin);
        map.put("userId", userId);
        if (page != null && !page.toString().equals("")) {
            map.put("page", page);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btLog/queryLog");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            // The whole envelope is logged at info level before posting, including sign and the
            // body in whatever form it now has.
            LogUtil.i(TAG, " jsonData=" + jsonData);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_OPT_LOG(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * APN query for a vin.
     */
    public boolean queryAPN2(String vin, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/queryAPN2");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_APN2(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Vehicle data query for a vin.
     */
    public boolean queryVehDate(String vin, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/appVehicle/queryVehDate");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_VEHDATA(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Updates the home phone of a vin, confirmed by a check code.
     */
    public boolean updateHomePhone(String homePhone, String vin, String checkCode, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("homePhone", homePhone);
        map.put("vin", vin);
        map.put("checkCode", checkCode);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "btUser/updateHomePhone");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_UPDATE_HOMEPHONE(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Looks up a home phone number.
     */
    public boolean queryHomePhone(String homePhone, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("homePhone", homePhone);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btUser/queryHomePhone");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_QUERY_HOMEPHONE(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Adds a home phone to a vin. No check code is sent in this call.
     */
    public boolean addHomePhone(String homePhone, String vin, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("homePhone", homePhone);
        map.put("vin", vin);
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "v1/btUser/addHomePhone");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_ADD_HOMEPHONE(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Repair records for a vin, paged when page is non-null.
     */
    public boolean getRepairRecordList(String vin, JSONObject page, String token) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (page != null) {
            map.put("page", page);
        }
        map.put("vin", vin);
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "v1/appVehicle/getRepairRecordList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_GET_REPAIR_RECORDLIST(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Test-drive list for a phone. No token is involved: the body is always RSA encrypted and
     * posted with postHttpNoToken as type 0.
     */
    public boolean getTestDriveList(String phone, JSONObject page) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (page != null) {
            map.put("page", page);
        }
        map.put("phone", phone);
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "v1/appVehicle/getTestDriveList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getADDRESS_GET_TESTDRI_LIST(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * Passes a null seqNo, which StringUtils.isNotBlank rejects, so the request carries only vin
     * and taskId.
     */
    public boolean checkAppOtaStatus(String vin, String taskId, String token) {
        return checkAppOtaStatus(vin, taskId, null, token);
    }

    /**
     * OTA status check. seqNo is included only when StringUtils.isNotBlank accepts it. The apiCode
     * uses the ota-service prefix.
     */
    public boolean checkAppOtaStatus(String vin, String taskId, String seqNo, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("taskId", taskId);
        if (StringUtils.isNotBlank(seqNo)) {
            map.put("seqNo", seqNo);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "ota-service/appOta/checkAppOtaStatus");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_OTA_APPOTASTATUS(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * The -1 arguments fail both greater-than-minus-one tests below, so this overload sends vin
     * alone.
     */
    public boolean getAppLastVersion(String vin, String token) {
        return getAppLastVersion(vin, -1, -1L, token);
    }

    /**
     * Latest app version for a vin. language and taskId are sent only when above -1, so 0 counts
     * as a real value. For example, language 0 with taskId -1 sends vin and language.
     */
    public boolean getAppLastVersion(String vin, int language, long taskId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        if (language > -1) {
            map.put("language", language);
        }
        if (taskId > -1L) {
            map.put("taskId", taskId);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "ota-service/appOta/getAppLastVersion");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_OTA_APPLASTVER(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Short form of runAppOta. The null strings and the installType of -1 all hit the omission
     * checks, leaving vin, pcode and taskId.
     */
    public boolean runAppOta(String vin, String taskId, String pcode, String token) {
        return runAppOta(vin, taskId, pcode, null, -1, null, null, token);
    }

    /**
     * Starts an app OTA. vin, pcode and taskId are always put. seqNo, installTime and clickTime
     * are added only when not blank, and installType only when above -1.
     */
    public boolean runAppOta(String vin, String taskId, String pcode, String seqNo, int installType, String installTime, String clickTime, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("pcode", pcode);
        map.put("taskId", taskId);
        if (StringUtils.isNotBlank(seqNo)) {
            map.put("seqNo", seqNo);
        }
        if (installType > -1) {
            map.put("installType", installType);
        }
        if (StringUtils.isNotBlank(installTime)) {
            map.put("installTime", installTime);
        }
        if (StringUtils.isNotBlank(clickTime)) {
            map.put("clickTime", clickTime);
        }
        String body = new JSONObject(map).toString();
        Map<String, Object> commonMap = getCommonMap(null);
        commonMap.put("apiCode", "ota-service/appOta/runAppOta");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_APPRUN_OTA(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Model list for a brand and an optional series, requested without a token. brand is skipped
     * only when null, so an empty brand string is still sent, while seriesCode must also be
     * non-empty. The body is RSA encrypted.
     */
    public boolean vehiclelist(String brand, String seriesCode, JSONObject page) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (brand != null) {
            map.put("brand", brand);
        }
        if (seriesCode != null && seriesCode.length() > 0) {
            map.put("seriesCode", seriesCode);
        }
        if (page != null) {
            map.put("page", page);
        }
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/getModelList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", RSAUtil.encryptByPubKey(body, Configs.getInstance().getPublicAuthKey()));
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttpNoToken(ApiAddress.getInstance().getvehicleList(), jsonData, 0);
            return true;
        }
        return false;
    }

    /**
     * Order list. Here the token comes first among the parameters. page and seriesCode are
     * optional, and brandCode is always put.
     */
    public boolean queryOrderList(String token, JSONObject page, String brandCode, String seriesCode) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (page != null) {
            map.put("page", page);
        }
        map.put("brandCode", brandCode);
        if (seriesCode != null && seriesCode.length() > 0) {
            map.put("seriesCode", seriesCode);
        }
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/queryOrderList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getOrderList(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * The method hands the body to getResultJson instead of building the envelope inline. The same
     * address goes to getResultJson and postHttp, and the two-argument form passes true as the
     * third argument.
     */
    public boolean getShortToken(String token, String vin) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getShortToken());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getShortToken(), resultJson, token, 2);
        return true;
    }

    /**
     * Product market address. vin and alwaysShow go in together, so with a null vin the body is {}
     * and alwaysShow is not sent.
     */
    public boolean getproductUrl(String token, String vin, boolean alwaysShow) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (vin != null) {
            map.put("vin", vin);
            map.put("alwaysShow", alwaysShow);
        }
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/productMarket");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getProductUrl(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Delegates to sendPostHttp with type 2, which makes that helper call getResultJson with true.
     */
    public boolean getProductUrlByOrder(String token, String vin, String orderNo, int type) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("type", type);
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostHttp(token, object.toString(), ApiAddress.getInstance().getProductUrlByOrder(), 2);
        return true;
    }

    /**
     * Vehicle binding lookup. vin and queryFlag are sent together only when vin is non-null. No
     * AES or RSA step runs, so the signed plaintext body goes out, posted with the token as type
     * 3.
     */
    public boolean recoVehBleBind(String token, String vin, String queryFlag) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (vin != null) {
            map.put("vin", vin);
            map.put("queryFlag", queryFlag);
        }
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "app-btkey/v1/btKey/recoVehBind");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            commonMap.put("body", body);
        } catch (Exception e) {
            LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getrecoVehBind(), jsonData, token, 3);
            return true;
        }
        return false;
    }

    /**
     * Reports a scanned QR code. The body is signed but never encrypted, so a throw or null from
     * signing is the only way to get false.
     */
    public boolean scanQRCodeSuc(String token, String msg, String brandCode, String seriesCode) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        map.put("brandCode", brandCode);
        if (seriesCode != null && seriesCode.length() > 0) {
            map.put("seriesCode", seriesCode);
        }
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "qr/scanService");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().scanQRCodeSuc(), jsonData, token, 3);
            return true;
        }
        return false;
    }

    /**
     * Confirms or rejects a QR authorization, with confirmFlag kept as a JSON boolean. Like
     * scanQRCodeSuc, the body is plaintext and the type is 3.
     */
    public boolean confirmAuthQRCode(String token, String code, boolean confirmFlag) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("confirmFlag", confirmFlag);
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "uaa/v1/qr/confirmAuth");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().confirmAuthQRCode(), jsonData, token, 3);
            return true;
        }
        return false;
    }

    /**
     * Voice message query. The body is {} when vin is null.
     */
    public boolean getVoiceInfo(String token, String vin) {
        Map<String, Object> commonMap = getCommonMap(null);
        Map<String, Object> map = new HashMap<>();
        if (vin != null) {
            map.put("vin", vin);
        }
        String body = new JSONObject(map).toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/queryVoiceMsg");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getvoiceinfoUrl(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Creates a repair request for a vin with a list of dealers. dealers must not be null: the
     * for-each loop dereferences it, and only JSONException is caught.
     */
    public boolean addRepair(String token, String name, String phone, String vin, String detail, String address, List<VehicleDealer> dealers) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("phone", phone);
            object.put("vin", vin);
            object.put("detail", detail);
            object.put("address", address);
            JSONArray array = new JSONArray();
            // Each dealer becomes an object with name, dmsCode, longitude and latitude, appended
            // in list order, so vehicleDealers mirrors the list one to one.
            for (VehicleDealer dealer : dealers) {
                JSONObject dealerObject = new JSONObject();
                dealerObject.put("name", dealer.getName());
                dealerObject.put("dmsCode", dealer.getDmsCode());
                dealerObject.put("longitude", dealer.getLongitude());
                dealerObject.put("latitude", dealer.getLatitude());
                array.put(dealerObject);
            }
            object.put("vehicleDealers", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/addRepair");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().addRepair(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Cancels a repair booking identified by orderNum. All three values are strings.
     */
    public boolean cancelSubscribeRepair(String token, String orderNum, String type, String cancelReasons) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            object.put("orderNum", orderNum);
            object.put("type", type);
            object.put("cancelReasons", cancelReasons);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/cancelSubscribeRepair");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().cancelSubscribeRepair(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Adds a service comment. urls is copied into a JSONArray in order. A null or empty list gives
     * an empty array, so the urls key is always present.
     */
    public boolean addComment(String token, String orderNum, String content, String techLevel, List<String> urls) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONArray array = new JSONArray();
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                array.put(url);
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("orderNum", orderNum);
            object.put("content", content);
            object.put("techLevel", techLevel);
            object.put("urls", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/addComment");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().addComment(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Comment list. type is put only when non-null; otherwise the body is {}.
     */
    public boolean queryCommentList(String token, String type) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        if (type != null) {
            try {
                object.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/queryCommentList");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().queryCommentList(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Monthly driving data. year and month are passed as strings, whereas queryMonthReport takes
     * ints that stay numeric.
     */
    public boolean getMonthlyData(String token, String vin, String year, String month) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("year", year);
            object.put("month", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v2/appVehicle/driveBehaviour/monthlyData");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getMonthlyData(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Driving time ranking from the same vin, year and month inputs as getMonthlyData, under the
     * query-bank apiCode.
     */
    public boolean getDrivingTimeRanking(String token, String vin, String year, String month) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("year", year);
            object.put("month", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v2/appVehicle/driveBehaviour/query-bank");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getDrivingTimeRanking(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Real-name authentication status for a vin and phone.
     */
    public boolean queryAuthRealInfo(String token, String vin, String phone) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/queryAuthRealInfo");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().queryAuthRealInfo(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Starts real-name authentication. seriesCode is optional, as in the other brand-scoped calls.
     */
    public boolean getAuthReal(String token, String phone, String vin, String brandCode, String seriesCode) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("vin", vin);
            object.put("brandCode", brandCode);
            if (seriesCode != null && seriesCode.length() > 0) {
                object.put("seriesCode", seriesCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/getAuthReal");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getAuthReal(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Road-service booking from the same info type as maintenaceSubscribe, but built with org.json
     * and signed through getResultJson. detail and address are put without a check. org.json's put
     * removes a key whose value is null, so a null detail is still absent from the body.
     */
    public boolean addRoadService(SubscribeMaintenaceInfo info, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", info.getName());
            object.put("phone", info.getPhone());
            object.put("orderTime", info.getOrderTime());
            object.put("vin", info.getVin());
            object.put("upkeepType", String.valueOf(info.getUpkeepType()));
            object.put("dmsCode", info.getDmsCode());
            object.put("detail", info.getDetail());
            object.put("address", info.getAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().addRoadService());
        mOkHttpManager.postHttp(ApiAddress.getInstance().addRoadService(), resultJson, token, 2);
        return true;
    }

    /**
     * Updates profile fields. userName, idCard, birthday and avatar are added only when not empty.
     * sex is put directly, so org.json drops a null sex while "" is sent. The avatar value goes
     * under the key avator.
     */
    public boolean updateUserInfo(String userId, String userName, String idCard, String sex, String birthday, String avatar, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            if (!TextUtils.isEmpty(userName)) {
                object.put("userName", userName);
            }
            if (!TextUtils.isEmpty(idCard)) {
                object.put("idCard", idCard);
            }
            object.put("sex", sex);
            if (!TextUtils.isEmpty(birthday)) {
                object.put("birthday", birthday);
            }
            if (!TextUtils.isEmpty(avatar)) {
                object.put("avator", avatar);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getModifyUserinfo());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getModifyUserinfo(), resultJson, token, 2);
        return true;
    }

    /**
     * User info for userId through the inline token path.
     */
    public boolean queryUserinfo(String userId, String token) {
        Map<String, Object> commonMap = getCommonMap(null);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        commonMap.put("apiCode", "app-vehicle/v1/appVehicle/get");
        commonMap.put("body", body);
        String sign;
        try {
            sign = SignTool.generateSign(commonMap, Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (Configs.isIsAES()) {
            try {
                commonMap.put("body", AesUtil.AESEncode(Configs.getInstance().getAesKey(), body));
            } catch (Exception e) {
                LogUtil.e(TAG, "body getEncryptBody is error:" + e.toString());
                return false;
            }
        }
        if (sign != null) {
            commonMap.put("sign", sign);
            String jsonData = GsonUtils.GsonString(commonMap);
            mOkHttpManager.postHttp(ApiAddress.getInstance().getQueryUserinfo(), jsonData, token, 2);
            return true;
        }
        return false;
    }

    /**
     * Uploads a head image under the multipart field name avatar. The method returns true as soon
     * as upImage has been called.
     */
    public boolean upHeadImg(File file, String token) {
        mOkHttpManager.upImage(ApiAddress.getInstance().upHeadImg(), token, "avatar", file);
        return true;
    }

    /**
     * Vehicle check-up for a user and vin, using getResultJson's two-argument form and type 2.
     */
    public boolean getVehicleMedicalCheckup(String userId, String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getVehicleMedicalCheckup());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getVehicleMedicalCheckup(), resultJson, token, 2);
        return true;
    }

    /**
     * Behaviour score for a user and vin, paged when page is non-null.
     */
    public boolean getBehaviourScore(String userId, String vin, JSONObject page, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("vin", vin);
            if (page != null) {
                object.put("page", page);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getBehaviourScore());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getBehaviourScore(), resultJson, token, 2);
        return true;
    }

    public boolean getBehaviourTag(String userId, String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getBehaviourTag());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getBehaviourTag(), resultJson, token, 2);
        return true;
    }

    /**
     * Dealers by province, with an optional city and series. getResultJson is called with false
     * even though the post type is 2. The province goes under the key proviceCode, and cityCode is
     * skipped when empty.
     */
    public boolean getVehDealer(String provinceCode, String cityCode, JSONObject page, String token, String brandCode, String seriesCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("proviceCode", provinceCode);
            if (!TextUtils.isEmpty(cityCode)) {
                object.put("cityCode", cityCode);
            }
            object.put("brandCode", brandCode);
            if (seriesCode != null && seriesCode.length() > 0) {
                object.put("seriesCode", seriesCode);
            }
            if (page != null) {
                object.put("page", page);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getVehDealer(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().getVehDealer(), resultJson, token, 2);
        return true;
    }

    /**
     * Daily report. year, month and day are ints and stay numeric in the JSON.
     */
    public boolean queryDayReport(String vin, String userId, int year, int month, int day, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("year", year);
            object.put("month", month);
            object.put("day", day);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().queryDayReport());
        mOkHttpManager.postHttp(ApiAddress.getInstance().queryDayReport(), resultJson, token, 2);
        return true;
    }

    public boolean queryMonthReport(String vin, String userId, int year, int month, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("year", year);
            object.put("month", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().queryMonthReport());
        mOkHttpManager.postHttp(ApiAddress.getInstance().queryMonthReport(), resultJson, token, 2);
        return true;
    }

    /**
     * Quarter report. quarter is sent as given, with no range check.
     */
    public boolean getQuarterReport(String vin, String userId, int year, int quarter, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("year", year);
            object.put("quarter", quarter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getQuarterReport());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getQuarterReport(), resultJson, token, 2);
        return true;
    }

    public boolean queryYearReport(String vin, String userId, int year, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("year", year);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().queryYearReport());
        mOkHttpManager.postHttp(ApiAddress.getInstance().queryYearReport(), resultJson, token, 2);
        return true;
    }

    /**
     * Weekly report identified by year, month and week.
     */
    public boolean queryWeekReport(String vin, String userId, int year, int month, int week, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("year", year);
            object.put("month", month);
            object.put("week", week);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().queryWeekReport());
        mOkHttpManager.postHttp(ApiAddress.getInstance().queryWeekReport(), resultJson, token, 2);
        return true;
    }

    /**
     * Rapid driving behaviour details for one record id, paged when page is non-null.
     */
    public boolean getDriveBehaviorRapidInfo(String vin, String id, JSONObject page, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("id", id);
            if (page != null) {
                object.put("page", page);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getDriveBehaviorRapidInfo());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getDriveBehaviorRapidInfo(), resultJson, token, 2);
        return true;
    }

    /**
     * Lists the air conditioner timers for a vin.
     */
    public boolean getAirConditionerTimers(String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getAirConditionerTimers());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getAirConditionerTimers(), resultJson, token, 2);
        return true;
    }

    /**
     * Checks an air conditioner timer. With a null bean only vin is sent. taskId is included only
     * when getTaskIdAir is above zero, so a timer with id 0 sends hour, minute and repeat type
     * without taskId.
     */
    public boolean checkAirConditionerTimer(String vin, CmdAutoAirTimelyBean bean, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            if (bean != null) {
                if (bean.getTaskIdAir() > 0) {
                    object.put("taskId", bean.getTaskIdAir());
                }
                object.put("hourTime", bean.getHourTime());
                object.put("minuteTime", bean.getMinuteTime());
                object.put("repeatType", bean.getRepeatType());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().checkAirConditionerTimer());
        mOkHttpManager.postHttp(ApiAddress.getInstance().checkAirConditionerTimer(), resultJson, token, 2);
        return true;
    }

    /**
     * Scene control tasks for a vin. The V2 method below differs only in its address.
     */
    public boolean getSceneControlTask(String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getSceneControlTask());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getSceneControlTask(), resultJson, token, 2);
        return true;
    }

    public boolean getSceneControlV2Task(String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getSceneControlV2Task());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getSceneControlV2Task(), resultJson, token, 2);
        return true;
    }

    /**
     * ADAS knowledge, question and exam-status requests all send only vin, through getResultJson
     * and type 2.
     */
    public boolean getAdasKnowledge(String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getAdasKnowledge());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getAdasKnowledge(), resultJson, token, 2);
        return true;
    }

    public boolean getAdasQuestion(String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getAdasQuestion());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getAdasQuestion(), resultJson, token, 2);
        return true;
    }

    public boolean getAdasExamStatus(String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getAdasExamStatus());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getAdasExamStatus(), resultJson, token, 2);
        return true;
    }

    /**
     * Tips of the numeric tipsType for a vin.
     */
    public boolean getTips(String vin, int tipsType, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("tipsType", tipsType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getTips());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getTips(), resultJson, token, 2);
        return true;
    }

    /**
     * Charging information for a vin and user. checkChargingDepend below sends the same two keys
     * to its own address.
     */
    public boolean getChargingInfo(String vin, String userId, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getChargingInfo());
        mOkHttpManager.postHttp(ApiAddress.getInstance().getChargingInfo(), resultJson, token, 2);
        return true;
    }

    public boolean checkChargingDepend(String vin, String userId, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().checkChargingDepend());
        mOkHttpManager.postHttp(ApiAddress.getInstance().checkChargingDepend(), resultJson, token, 2);
        return true;
    }

    /**
     * Personal configuration list, built with org.json. The configuration calls that follow
     * serialize a map with Gson instead.
     */
    public boolean personalConfigList(String vin, String configType, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("configType", configType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().personalConfigList());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigList(), resultJson, token, 2);
        return true;
    }

    /**
     * Display request for a config type on a vin, with the body serialized by Gson from a map.
     */
    public boolean personalConfigDisplay(String vin, String configType, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("configType", configType);
        String resultJson = getResultJson(GsonUtils.GsonString(map), ApiAddress.getInstance().personalConfigList());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigDisplay(), resultJson, token, 2);
        return true;
    }

    /**
     * Adds a personal configuration. configs is a list of string maps, which Gson writes as an
     * array of objects, one field per key.
     */
    public boolean personalConfigAdd(String token, String vin, String title, String configType, List<HashMap<String, String>> configs) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("configType", configType);
        map.put("title", title);
        map.put("configs", configs);
        String resultJson = getResultJson(GsonUtils.GsonString(map), ApiAddress.getInstance().personalConfigAdd());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigAdd(), resultJson, token, 2);
        return true;
    }

    /**
     * Modifies the configuration identified by trainsNo, sending the new title and configs.
     */
    public boolean personalConfigModify(String token, String vin, String title, String configType, String trainsNo,
            List<HashMap<String, String>> configs) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        map.put("configType", configType);
        map.put("title", title);
        map.put("trainsNo", trainsNo);
        map.put("configs", configs);
        String resultJson = getResultJson(GsonUtils.GsonString(map), ApiAddress.getInstance().personalConfigModify());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigModify(), resultJson, token, 2);
        return true;
    }

    /**
     * Deletes by configType and trainsNo. No vin is sent.
     */
    public boolean personalConfigDelete(String token, String configType, String trainsNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("configType", configType);
        map.put("trainsNo", trainsNo);
        String resultJson = getResultJson(GsonUtils.GsonString(map), ApiAddress.getInstance().personalConfigDelete());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigDelete(), resultJson, token, 2);
        return true;
    }

    /**
     * Applies a stored configuration to a vin. personalConfigWatch below sends the same three keys
     * to its own address.
     */
    public boolean personalConfigUse(String token, String vin, String configType, String trainsNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("configType", configType);
        map.put("trainsNo", trainsNo);
        map.put("vin", vin);
        String resultJson = getResultJson(GsonUtils.GsonString(map), ApiAddress.getInstance().personalConfigUse());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigUse(), resultJson, token, 2);
        return true;
    }

    public boolean personalConfigWatch(String token, String vin, String configType, String trainsNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("configType", configType);
        map.put("trainsNo", trainsNo);
        map.put("vin", vin);
        String resultJson = getResultJson(GsonUtils.GsonString(map), ApiAddress.getInstance().personalConfigWatch());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigWatch(), resultJson, token, 2);
        return true;
    }

    /**
     * Enable request for a config type on a vin.
     */
    public boolean personalConfigEnable(String token, String configType, String vin) {
        Map<String, Object> map = new HashMap<>();
        map.put("configType", configType);
        map.put("vin", vin);
        String resultJson = getResultJson(GsonUtils.GsonString(map), ApiAddress.getInstance().personalConfigEnable());
        mOkHttpManager.postHttp(ApiAddress.getInstance().personalConfigEnable(), resultJson, token, 2);
        return true;
    }

    /**
     * Sends a destination to the car. The coordinates stay JSON numbers, and sendPostHttp gets
     * type 3, so getResultJson receives false.
     */
    public boolean sendAddressToCar(String token, String vin, String pos, double longitude, double latitude, String reserveTime) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("longitude", longitude);
            object.put("latitude", latitude);
            object.put("pos", pos);
            object.put("reserveTime", reserveTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostHttp(token, object.toString(), ApiAddress.getInstance().sendAddressToCar(), 3);
        return true;
    }

    /**
     * Pushes an operation for an alarm. operateSrc is the fixed number 1. operateInfo is added
     * only when params is non-null, and an empty list yields an empty array. getResultJson is
     * called with false, and the post uses type 3.
     */
    public boolean mqPushOperate(String vin, long alarmTime, String uniqueCode, int operateType, List<OperateParamBean> params, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("operateSrc", 1);
            object.put("alarmTime", alarmTime);
            object.put("uniqueCode", uniqueCode);
            object.put("operateType", operateType);
            if (params != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < params.size(); i++) {
                    JSONObject paramObject = new JSONObject();
                    paramObject.put("code", params.get(i).getCode());
                    paramObject.put("value", params.get(i).getValue());
                    array.put(paramObject);
                }
                object.put("operateInfo", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().mqPushOperate(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().mqPushOperate(), resultJson, token, 3);
        return true;
    }

    /**
     * Function availability check sent as type 4, so sendPostHttp passes false to getResultJson.
     */
    public boolean searchFucAvaiable(String token, String vin, String funcType, String funId) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("funcType", funcType);
            object.put("funId", funId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostHttp(token, object.toString(), ApiAddress.getInstance().searchFucAvaiable(), 4);
        return true;
    }

    /**
     * Subscribability check for a function, using the same helper and type as searchFucAvaiable.
     */
    public boolean searchFucCanSubscribe(String token, String vin, String funId) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("funId", funId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostHttp(token, object.toString(), ApiAddress.getInstance().searchFucCanSubscribe(), 4);
        return true;
    }

    /**
     * Health list, with the paging values current and size passed as strings. month is added only
     * when non-empty.
     */
    public boolean queryHealthList(String token, String phone, String vin, String current, String size, String month) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("phone", phone);
            object.put("current", current);
            object.put("size", size);
            if (month != null && month.length() > 0) {
                object.put("month", month);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostHttp(token, object.toString(), ApiAddress.getInstance().queryHealthList(), 4);
        return true;
    }

    /**
     * Health item detail by itemId and phone.
     */
    public boolean queryHealthDetail(String token, String phone, String itemId) {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("itemId", itemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostHttp(token, object.toString(), ApiAddress.getInstance().queryHealthDetail(), 4);
        return true;
    }

    /**
     * Generic operation request in which every field is optional. Strings are checked only for
     * null, and alarmTime is dropped when 0. operateSrc, when non-null, is sent as the number 2
     * whatever its text, so an operateSrc of "7" still yields 2.
     */
    public boolean operate(String token, String vin, long alarmTime, String uniqueCode, String operateType, String operateSrc, List<Param> params) {
        JSONObject object = new JSONObject();
        try {
            if (vin != null) {
                object.put("vin", vin);
            }
            if (alarmTime != 0L) {
                object.put("alarmTime", alarmTime);
            }
            if (uniqueCode != null) {
                object.put("uniqueCode", uniqueCode);
            }
            if (operateType != null) {
                object.put("operateType", operateType);
            }
            if (operateSrc != null) {
                object.put("operateSrc", 2);
            }
            if (params != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < params.size(); i++) {
                    JSONObject paramObject = new JSONObject();
                    // The inner catch keeps the loop going. A failing put leaves that entry
                    // partial, but it is still appended, so operateInfo holds one object per
                    // param.
                    try {
                        paramObject.put("code", params.get(i).getCode());
                        paramObject.put("value", params.get(i).getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(paramObject);
                }
                object.put("operateInfo", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostHttp(token, object.toString(), ApiAddress.getInstance().operate(), 4);
        return true;
    }

    /**
     * OTA version query for a vin: type 4, with getResultJson given false.
     */
    public boolean getAppOtaVersion(String vin, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getAppOtaVersion(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().getAppOtaVersion(), resultJson, token, 4);
        return true;
    }

    /**
     * Runs an OTA task. confirmType is sent only when above -1 and upgradeStartTime only when
     * above 0, so -1 and 0 stand for unset.
     */
    public boolean cmdRunAppOta(String vin, String taskId, String pcode, int confirmType, long upgradeStartTime, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("taskId", taskId);
            object.put("pcode", pcode);
            if (confirmType > -1) {
                object.put("confirmType", confirmType);
            }
            if (upgradeStartTime > 0L) {
                object.put("upgradeStartTime", upgradeStartTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().runAppOta(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().runAppOta(), resultJson, token, 4);
        return true;
    }

    /**
     * Status of an OTA task, posted to the checkAppOtaStatus address with type 4.
     */
    public boolean getAppOtaStatus(String vin, String taskId, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("taskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().checkAppOtaStatus(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().checkAppOtaStatus(), resultJson, token, 4);
        return true;
    }

    /**
     * The address is read once and reused for both signing and posting.
     */
    public boolean getOtaLargeSmallVersion(String vin, String token) {
        String otaLargeSmallVersion = ApiAddress.getInstance().getOtaLargeSmallVersion();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), otaLargeSmallVersion, false);
        mOkHttpManager.postHttp(otaLargeSmallVersion, resultJson, token, 4);
        return true;
    }

    /**
     * Upgrade tasks for a vin, optionally narrowed to one non-empty taskId.
     */
    public boolean getUpgradeTaskList(String vin, String taskId, String token) {
        String upgradeTaskList = ApiAddress.getInstance().getUpgradeTaskList();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            if (taskId != null && taskId.length() > 0) {
                object.put("taskId", taskId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), upgradeTaskList, false);
        mOkHttpManager.postHttp(upgradeTaskList, resultJson, token, 4);
        return true;
    }

    /**
     * Repeats an OTA upgrade for a task, using the same read-once address pattern.
     */
    public boolean otaReUpgrade(String vin, String taskId, String token) {
        String url = ApiAddress.getInstance().otaReUpgrade();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("taskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url, false);
        mOkHttpManager.postHttp(url, resultJson, token, 4);
        return true;
    }

    /**
     * Verification request for functionCode and phone, type 4.
     */
    public boolean functionVerify(String token, String phone, String functionCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("functionCode", functionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().functionVerify(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().functionVerify(), resultJson, token, 4);
        return true;
    }

    /**
     * Log-upload authorization. authType is always APP.
     */
    public boolean logAuth(String userCode, String deviceKind, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("authType", "APP");
            object.put("userCode", userCode);
            object.put("deviceKind", deviceKind);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().logAuth(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().logAuth(), resultJson, token, 4);
        return true;
    }

    /**
     * Uploads a log file with a signed JSON descriptor whose clientType is fixed to android. The
     * descriptor and the file go together to upLog.
     */
    public boolean logUpload(String userCode, String deviceKind, File file, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("authType", "APP");
            object.put("userCode", userCode);
            object.put("deviceKind", deviceKind);
            object.put("clientType", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().logUpload(), false);
        mOkHttpManager.upLog(ApiAddress.getInstance().logUpload(), resultJson, file, token);
        return true;
    }

    /**
     * Newer log authorization. seriesNo is a numeric sum of currentTimeMillis and a random 0 to
     * 98, so a clock value of 1000 with a draw of 42 gives 1042.
     */
    public boolean logAuthNew(String userPhone, String appType, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("seriesNo", System.currentTimeMillis() + new Random().nextInt(99));
            object.put("platform", 0);
            object.put("authType", "APP");
            object.put("userPhone", userPhone);
            object.put("appType", appType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().logAuthNew(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().logAuthNew(), resultJson, token, 4);
        return true;
    }

    public boolean logUploadNew(String authId, File file, String token) {
        JSONObject object = new JSONObject();
        try {
            // The leading "" turns this into string concatenation, so the same 1000 and 42 give
            // the text "100042" rather than a sum.
            object.put("seriesNo", "" + System.currentTimeMillis() + new Random().nextInt(99));
            object.put("opSystem", "Android");
            object.put("authId", authId);
            object.put("platform", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().logUploadNew(), false);
        mOkHttpManager.upLog(ApiAddress.getInstance().logUploadNew(), resultJson, file, token);
        return true;
    }

    /**
     * Registers a device for MQTT with vin and deviceId.
     */
    public boolean registMqtt(String vin, String deviceId, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().getMqttRegist(), false);
        mOkHttpManager.postHttp(ApiAddress.getInstance().getMqttRegist(), resultJson, token, 4);
        return true;
    }

    /**
     * Two-argument form. It always passes true as the third argument of the three-argument
     * getResultJson.
     */
    private String getResultJson(String body, String url) {
        return getResultJson(body, url, true);
    }

    /**
     * Builds the envelope with getResultJson, passing true only when type is 2, then posts with
     * that same type. Example: type 2 calls getResultJson(body, url, true), while types 3 and 4
     * pass false.
     */
    private void sendPostHttp(String token, String body, String url, int type) {
        String resultJson = getResultJson(body, url, type == 2);
        mOkHttpManager.postHttp(url, resultJson, token, type);
    }

    /**
     * Uploads a file under the multipart field name file. Nothing is returned.
     */
    public void upImage(String token, File file) {
        mOkHttpManager.upImage(ApiAddress.getInstance().upImage(), token, "file", file);
    }

    /**
     * Wake-up request for a vehicle. vin is the only body key.
     */
    public boolean vehicleWakeUp(String vin, String token) {
        String url = ApiAddress.getInstance().appVehicleWakeUp();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Reservation trips for a vin. page is put without a null check, and org.json removes the key
     * for a null value, so the body then holds only vin.
     */
    public boolean getReservationTravelList(String vin, JSONObject page, String token) {
        String reservationTravelList = ApiAddress.getInstance().getReservationTravelList();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), reservationTravelList);
        mOkHttpManager.postHttp(reservationTravelList, resultJson, token, 2);
        return true;
    }

    /**
     * Notice settings for a phone and vin.
     */
    public boolean noticeSettingsList(String token, String phone, String vin) {
        String url = ApiAddress.getInstance().noticeSettingsList();
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Changes one notice setting. code names the setting, status is sent as an int, and
     * isCurrentVin as a JSON boolean.
     */
    public boolean noticeSettingsSetUp(String token, String userId, String phone, String vin, boolean isCurrentVin, String code, int status) {
        String url = ApiAddress.getInstance().noticeSettingsSetUp();
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("isCurrentVin", isCurrentVin);
            object.put("code", code);
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Registers a user and binds a vehicle in one call. This is the only method here that uses
     * getResultJsonRsa, and it posts with the token as type 1.
     */
    public boolean registAndBind(String token, String phone, String userName, String idCard, String vin, String checkCode, String openTService, String emergencyPhone) {
        String url = ApiAddress.getInstance().registAndBind();
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("userName", userName);
            object.put("idCard", idCard);
            object.put("vin", vin);
            object.put("checkCode", checkCode);
            object.put("openTService", openTService);
            object.put("emergencyPhone", emergencyPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJsonRsa = getResultJsonRsa(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJsonRsa, token, 1);
        return true;
    }

    /**
     * Unbinds a vehicle. pcode is added only when non-empty.
     */
    public boolean unBindVehicle(String token, String userId, String vin, String pcode) {
        String url = ApiAddress.getInstance().unBindVehicle();
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("vin", vin);
            if (pcode != null && pcode.length() > 0) {
                object.put("pcode", pcode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Delegates a grant to BTOperateHttpMode.btGrant. A null request logs and returns false with
     * no callback. A token that StringUtils.isNull flags calls onRequestFailure with code 1002 and
     * returns false. Every path returns false, so the outcome reaches the caller only through
     * request.
     */
    public boolean grant(String token, GrantBean bean, IHttpRequest request) {
        if (request == null) {
            LogUtil.e(TAG, "btGrant Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token)) {
            LogUtil.e(TAG, "userLogin \u8bf7\u68c0\u67e5\u53c2\u6570\u662f\u5426\u4e3a\u7a7a!!!");
            request.onRequestFailure(1002, "\u53c2\u6570\u662f\u5426\u4e3a\u7a7a");
            return false;
        }
        // A new BTOperateHttpMode is made for each grant and receives the request argument, not
        // the listener given to this object's constructor.
        new BTOperateHttpMode().btGrant(bean, token, request);
        return false;
    }

    /**
     * Remote key command identified by cmdCode for a user and vin.
     */
    public boolean cmdIssueBtKeyRemote(String userId, String vin, String cmdCode, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("vin", vin);
            object.put("cmdCode", cmdCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), ApiAddress.getInstance().issueBtKeyRemote());
        mOkHttpManager.postHttp(ApiAddress.getInstance().issueBtKeyRemote(), resultJson, token, 2);
        return true;
    }

    /**
     * Result of an earlier remote command, looked up by sendId.
     */
    public boolean remoteResult(String token, String sendId, String vin) {
        String url = ApiAddress.getInstance().remoteResult();
        JSONObject object = new JSONObject();
        try {
            object.put("sendId", sendId);
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Deletes one driving behaviour record.
     */
    public boolean driveBehaviorDelete(String vin, String id, String token) {
        String url = ApiAddress.getInstance().driveBehaviorDelete();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Sets the driving behaviour push switch, sending the caller's string as given.
     */
    public boolean driveBehaviorSwitch(String vin, String drivePushSwitch, String token) {
        String url = ApiAddress.getInstance().setDrivePushSwitch();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("drivePushSwitch", drivePushSwitch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Reads that push switch for a vin.
     */
    public boolean getDriveBehaviorStatus(String vin, String token) {
        String url = ApiAddress.getInstance().queryDrivePushSwitch();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), url);
        mOkHttpManager.postHttp(url, resultJson, token, 2);
        return true;
    }

    /**
     * Looks up the pcode for a phone. The address is read once and used for both signing and
     * posting.
     */
    public boolean queryPCode(String phone, String token) {
        String queryPCode = ApiAddress.getInstance().getQueryPCode();
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String resultJson = getResultJson(object.toString(), queryPCode);
        mOkHttpManager.postHttp(queryPCode, resultJson, token, 2);
        return true;
    }

    boolean alterPasswordOperate(String phone, String oldPassWord, String newPassWord) {
        return true;
    }

    public boolean getActivitys(String token) {
        return false;
    }

    public boolean getRSA(UserInfo info, String token) {
        return false;
    }
}
