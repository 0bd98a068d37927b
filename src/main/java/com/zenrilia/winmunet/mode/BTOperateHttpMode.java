/*
 * Builds and sends signed, optionally AES-encrypted POST requests for Bluetooth binding and key,
 * permission-grant, key-distribution, calibration and log endpoints. Each public method puts its
 * arguments into a parameter map and serializes it to a JSON body string. It adds that string and
 * a fixed apiCode to the common map from getCommonMap, then signs that map with the configured
 * secret key. When Configs.isIsAES() is on, it replaces the body with its AES ciphertext, adds the
 * sign, and posts the whole map as JSON through a new OkHttpManager bound to the caller's
 * IHttpRequest. Each method returns false if signing or encryption throws or the sign is null, and
 * true once postHttp has been called. The methods up to btUnBindBt pass a user session id as
 * postHttp's third argument; the later ones pass their apiCode parameter in that slot.
 */
package com.zenrilia.winmunet.mode;

import com.zenrilia.winmunet.Predefine.ApiAddress;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.bean.AppLogBean;
import com.zenrilia.winmunet.bean.GrantBean;
import com.zenrilia.winmunet.bean.GrantInfoBean;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.util.AesUtil;
import com.zenrilia.winmunet.util.GsonUtils;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.SignTool;
import com.zenrilia.winmunet.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 蓝牙服务接口
 */
public class BTOperateHttpMode  extends BaseOperateHttpMode{

    /**
     * Log tag used only when AES encryption of a body fails; signing failures go to
     * printStackTrace instead of LogUtil.
     */
    private final String TAG = BTOperateHttpMode.class.getSimpleName();
    //BT密钥服务---------------------------------------------

    public boolean   btGetCmd(String userId, String bindNo,String authCode,String userSessionId, IHttpRequest request){
        // Sends userId, bindNo and authCode to v1/permission/genCmd; true only means postHttp was
        // called, and the server's answer is not reflected in the return value.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", userId);
        paramsMap.put("bindNo", bindNo);
        paramsMap.put("authCode", authCode);
        // The body is a JSON string built from a HashMap, so its key order follows hash order, not
        // the put order above; the same string is both signed and encrypted, so the two always
        // match.
        String bodyStr = GsonUtils.GsonString(paramsMap);

        // getCommonMap(null) supplies the shared envelope fields; apiCode and body are added to it
        // before signing so both are covered by the signature.
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/permission/genCmd");
        map.put("body", bodyStr);
        String sign;
        try {
            // The signature is computed while body still holds the plaintext JSON, so it covers
            // the unencrypted payload plus every envelope field present at this point; sign is
            // added later, so it never signs itself.
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            // A signing failure is only printed, not logged through LogUtil, and no request is
            // sent.
            e.printStackTrace();
            return false;
        }

        // Encryption must follow signing: moving it first would sign the ciphertext instead of the
        // JSON. Only body is encrypted; apiCode, sign and the common fields stay readable in the
        // envelope.
        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                // Uses the AES key from Configs; if encoding throws, the method logs under TAG and
                // returns false without posting.
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        // A null sign from generateSign is treated like a failure: false is returned even though
        // the body may already have been encrypted.
        if (sign != null) {
            map.put("sign", sign);
            // Because body is a String, it is embedded as an escaped JSON string, e.g.
            // "body":"{\"userId\":\"u1\"}" with AES off, not as a nested object.
            String postData = GsonUtils.GsonString(map);
            // A new OkHttpManager per call is bound to this caller's listener, so each request
            // reports to its own IHttpRequest.
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // The third postHttp argument here is the caller's session id; the trailing 2 is
            // passed unchanged by every method in this class.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_GETCMD(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    /**
     * 车主授权
     * @param grantBean
     * @param userSessionId
     * @param request
     * @return
     */
    public boolean   btGrant(GrantBean grantBean,String userSessionId, IHttpRequest request){
        // userId, ownerPhone, vin, userPhone and userType are always put, even when their getters
        // return null; the remaining grant fields are optional.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", grantBean.getUserId());
        paramsMap.put("ownerPhone", grantBean.getOwnerPhone());
        paramsMap.put("vin", grantBean.getVin());
        paramsMap.put("userPhone", grantBean.getUserPhone());
        paramsMap.put("userType", grantBean.getUserType());
        // nickName is included only when StringUtils.isNotEmpty accepts it, so an empty nick name
        // leaves the key out instead of sending an empty value.
        if(StringUtils.isNotEmpty(grantBean.getNickName())){
            paramsMap.put("nickName", grantBean.getNickName());
        }
        // Numeric fields use zero or below as not set: a startTime of 0 omits the key, while 1 is
        // sent as 1.
        if(grantBean.getStartTime()>0){
            paramsMap.put("startTime", grantBean.getStartTime());
        }
        if(grantBean.getExpireTime()>0){
            paramsMap.put("expireTime", grantBean.getExpireTime());
        }
        // grantType and grantPeriod follow the same rule, so a value of 0 cannot be sent through
        // this method.
        if(grantBean.getGrantType()>0){
            paramsMap.put("grantType", grantBean.getGrantType());
        }
        if(grantBean.getGrantPeriod()>0){
            paramsMap.put("grantPeriod", grantBean.getGrantPeriod());
        }
        // pcode follows the same emptiness rule as nickName.
        if(StringUtils.isNotEmpty(grantBean.getPcode())){
            paramsMap.put("pcode", grantBean.getPcode());
        }
        // authType is the last optional field; with every optional field unset, the body holds
        // just the five keys put first.
        if(grantBean.getAuthType()>0){
            paramsMap.put("authType", grantBean.getAuthType());
        }
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        // Same apiCode and address as grant() further down, which fills its body from positional
        // arguments instead of a GrantBean.
        map.put("apiCode", "v1/permission/grant");
        map.put("body", bodyStr);
        String sign ;
        try {
            // Signed over the plaintext body, exactly as in btGetCmd.
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted with the session id, while grant() passes its apiCode argument in this slot.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_GRANT(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    /**
     * 更新授权
     * @param grantInfoBean
     * @param userSessionId
     * @param request
     * @return
     */
    public boolean   grantUpdate(GrantInfoBean grantInfoBean,String userSessionId, IHttpRequest request){
        // Only vin and userPhone are always sent; unlike btGrant, no userId, ownerPhone, userType
        // or pcode go into the update body.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("vin", grantInfoBean.getVin());
        paramsMap.put("userPhone", grantInfoBean.getUserPhone());
        // Optional fields follow btGrant's rules, non-empty strings and numbers above zero, so
        // none can be set back to 0 through this call.
        if(StringUtils.isNotEmpty(grantInfoBean.getNickName())){
            paramsMap.put("nickName", grantInfoBean.getNickName());
        }
        if(grantInfoBean.getStartTime()>0){
            paramsMap.put("startTime", grantInfoBean.getStartTime());
        }
        if(grantInfoBean.getExpireTime()>0){
            paramsMap.put("expireTime", grantInfoBean.getExpireTime());
        }
        if(grantInfoBean.getGrantType()>0){
            paramsMap.put("grantType", grantInfoBean.getGrantType());
        }
        if(grantInfoBean.getGrantPeriod()>0){
            paramsMap.put("grantPeriod", grantInfoBean.getGrantPeriod());
        }
        if(grantInfoBean.getAuthType()>0){
            paramsMap.put("authType", grantInfoBean.getAuthType());
        }
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        // The apiCode literal pairs with the update-grant address used below.
        map.put("apiCode", "v1/permission/updateGrant");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the update-grant address with the session id.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_UPDATEGRANT(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    public boolean   btGrantList(String bindNo,String authCode, String userId,String userSessionId, IHttpRequest request){
        // bindNo, authCode and userId are all always present, the same trio that btGetCmd sends.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("bindNo", bindNo);
        paramsMap.put("authCode", authCode);
        paramsMap.put("userId", userId);
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        // Lists grants under v1/permission/grantList; the body carries no vin, so the grants are
        // looked up by the bind number and auth code.
        map.put("apiCode", "v1/permission/grantList");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the grant-list address with the session id.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_GRANTLIST(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    public boolean   btLearnStatus(String bindNo,String authCode,String learnStatus, String userId,String userSessionId, IHttpRequest request){
        // learnStatus is passed as a string and sent unchanged, alongside the bindNo and authCode
        // pair used by btGetCmd and btGrantList.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("bindNo", bindNo);
        paramsMap.put("authCode", authCode);
        paramsMap.put("learnStatus", learnStatus);
        paramsMap.put("userId", userId);
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/permission/learnStatus");
        map.put("body", bodyStr);
        String sign;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the learn address with the session id.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_LEARN(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    public boolean   btRevoke(String userId, String ownerPhone, String vin, String userPhone,String grantType,String userSessionId, IHttpRequest request){
        // ownerPhone, vin, userPhone and userId are always included, even as nulls.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("ownerPhone", ownerPhone);
        paramsMap.put("vin", vin);
        paramsMap.put("userPhone", userPhone);
        paramsMap.put("userId", userId);
        // grantType is added only when non-null and non-empty, so an empty string behaves like
        // null; revoke() below checks only for null and would send an empty value.
        if(grantType!=null && grantType.length()>0){
            paramsMap.put("grantType", grantType);
        }
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/permission/revoke");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Revoke address with the session id; revoke() posts to this same address.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_REVOKE(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    /**
     * 绑定蓝牙设备
     * @param sn
     * @param btAddress
     * @param userId
     * @param vin
     * @param userSessionId
     * @param request
     * @return
     */
    public boolean   btBind(String sn,String btAddress,String userId,String vin,String userSessionId, IHttpRequest request){
        // Sends sn, btAddress, vin and userId to v1/btKey/bindBt; the btKey methods below share
        // this shape with different keys.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("sn", sn);
        paramsMap.put("btAddress", btAddress);
        paramsMap.put("vin", vin);
        paramsMap.put("userId", userId);
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/btKey/bindBt");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the bind address with the session id.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_BINDBT(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    /**
     * 生成密钥
     * @param userId
     * @param bsn
     * @param mobile
     * @param userSessionId
     * @param request
     * @return
     */
    public boolean   btGenKey(String userId,String bsn,String mobile,String userSessionId, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // The mobile argument is sent under the key authCode and bsn under bindNo, the same key
        // names btGetCmd uses.
        paramsMap.put("authCode", mobile);
        paramsMap.put("bindNo", bsn);
        paramsMap.put("userId", userId);
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        // Posted as v1/btKey/genKey to the GETKEY address below.
        map.put("apiCode", "v1/btKey/genKey");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_GETKEY(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    /**
     * 查询设备状态
     * @param userId
     * @param sn
     * @param userSessionId
     * @param request
     * @return
     */
    public boolean   btQueryBt(String userId,String sn,String userSessionId, IHttpRequest request){
        // The smallest btKey body: only sn and userId.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("sn", sn);
        paramsMap.put("userId", userId);
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/btKey/queryBt");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the query address with the session id.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_QUERYBT(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    /**
     * 解绑蓝牙设备
     * @param userId
     * @param vin
     * @param sn
     * @param userSessionId
     * @param request
     * @return
     */
    public boolean   btUnBindBt(String userId,String vin,String sn, String userSessionId,IHttpRequest request){
        // Sends vin, userId and sn; the argument order is userId, vin, sn, which differs from the
        // key order here.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("vin", vin);
        paramsMap.put("userId", userId);
        paramsMap.put("sn", sn);
        String bodyStr = GsonUtils.GsonString(paramsMap);

        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/btKey/unBindBt");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody = null;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }

        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the unbind address with the session id.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_UNBIND(), postData, userSessionId,2);
            return true;
        }
        return false;
    }

    public boolean getIssueVk(String apiCode,String userId,String thingId, IHttpRequest request){
        // From here on the first parameter, apiCode, is never put in the envelope; the envelope's
        // apiCode is the literal set below, and the parameter only goes to postHttp.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", userId);
        paramsMap.put("thingId", thingId);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        // Literal apiCode for the issue-VK request, independent of the apiCode parameter.
        map.put("apiCode", "v1/kdc/getIssueVk");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // The apiCode parameter takes the slot where earlier methods pass a session id; no
            // method in this group passes a session id.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_getIssueVk(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean getPullOfflineVk(String apiCode,String userId,String thingId,  String kmsId, String vkeyId, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // Argument names and body keys differ: thingId is sent as trnd, kmsId as sbmID and vkeyId
        // as curTime, so callers must pass values in that positional order.
        paramsMap.put("userId", userId);
        paramsMap.put("trnd", thingId);
        paramsMap.put("sbmID", kmsId);
        paramsMap.put("curTime", vkeyId);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/getPullOfflineVk");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the pull-offline-VK address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_getPullOfflineVk(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean getRtc(String apiCode,String userId,String kmsId, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", userId);
        // kmsId is sent under the key request; userId is the only other field.
        paramsMap.put("request", kmsId);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/getRtc");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the RTC address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_getRtc(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean queryBlackList(String apiCode,String userId,String thingId,  String vin, String kmsId, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", userId);
        paramsMap.put("thingId", thingId);
        // vin is sent as keyIdx and kmsId as trnd, next to thingId and userId.
        paramsMap.put("keyIdx",vin );
        paramsMap.put("trnd", kmsId);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/queryBlackList");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the blacklist address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_queryBlackList(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean queryWhiteList(String apiCode,String userId,String mobile, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", userId);
        // The mobile argument fills the vin key; userId is the only other field.
        paramsMap.put("vin", mobile);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/queryWhiteList");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the whitelist address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_queryWhiteList(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean updataVk(String apiCode,String userId,String thingId,  String vin, String kmsId, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", userId);
        paramsMap.put("thingId", thingId);
        // vin is sent as vkeyId and kmsId as action; the apiCode literal below is spelled
        // updataVk, as is the address getter.
        paramsMap.put("vkeyId", vin);
        paramsMap.put("action", kmsId);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/updataVk");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the updataVk address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_updataVk(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean grant(String apiCode,String userId,String thingId,  String thingAlias, String lv_id, String tsp_mobile, Long b_date, Long e_date, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // All seven fields are put unconditionally: thingId as vin, thingAlias as userPhone, lv_id
        // as userType, tsp_mobile as nickName, and the boxed b_date and e_date as startTime and
        // expireTime, which may be null, unlike btGrant's positive-only checks.
        paramsMap.put("userId", userId);
        paramsMap.put("vin", thingId);
        paramsMap.put("userPhone", thingAlias);
        paramsMap.put("userType", lv_id);
        paramsMap.put("nickName", tsp_mobile);
        paramsMap.put("startTime", b_date);
        paramsMap.put("expireTime", e_date);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        // Same apiCode literal as btGrant, so both reach the grant endpoint.
        map.put("apiCode", "v1/permission/grant");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Reaches the same grant address as btGrant but with apiCode in the third postHttp
            // slot.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_GRANT(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean revoke(String apiCode,String userId,String thingId,  String mobile, String revoke_detail, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // thingId is sent as vin and mobile as userPhone; unlike btRevoke, no ownerPhone is sent.
        paramsMap.put("userId", userId);
        paramsMap.put("vin", thingId);
        paramsMap.put("userPhone", mobile);
        // Only null is filtered, so an empty revoke_detail is still sent as an empty grantType.
        if (revoke_detail!=null)
            paramsMap.put("grantType", revoke_detail);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/permission/revoke");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Same revoke address as btRevoke, with apiCode in place of a session id.
            okHttpManager.postHttp(ApiAddress.getInstance().getADDRESS_BT_REVOKE(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean queryKeyList(String apiCode,String userId,String thingId, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // thingId goes under vin; userId is the only other key.
        paramsMap.put("userId", userId);
        paramsMap.put("vin", thingId);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/queryKeyList");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the key-list address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_queryKeyList(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean queryOfflineVk(String apiCode,String userId, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // The userId argument is the only body field and is sent under keyId.
        paramsMap.put("keyId", userId);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/queryOfflineVk");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the query-offline-VK address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_queryOfflineVk(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean upOfflineVk(String apiCode,String userId,String thingId,  String mobile, String operator_mobile, String description, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // mobile is sent as shareUserId, operator_mobile as startTime and description as endTime,
        // all as strings.
        paramsMap.put("userId", userId);
        paramsMap.put("vin", thingId);
        paramsMap.put("shareUserId", mobile);
        paramsMap.put("startTime", operator_mobile);
        paramsMap.put("endTime", description);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/upOfflineVk");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the upload-offline-VK address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_upOfflineVk(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean upLog(String apiCode,String userId,List<AppLogBean> appLogs , IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", userId);
        // The AppLogBean list is nested in the body and serialized by GsonUtils together with
        // userId, so the whole list is signed and, when enabled, encrypted as one string; a large
        // list means a single large request.
        paramsMap.put("appLogs", appLogs);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/btLogApi/logUpload");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the upLog address; logHistory uses the same apiCode literal but posts to
            // log_history.
            okHttpManager.postHttp(ApiAddress.getInstance().log_upLog(), postData, apiCode, 2);
            return true;
        }
        return false;
    }
    public boolean uploadRssi(String apiCode,String userId,String mobile, String vendordId, String model, String version, List<String> rssi220sList, String rssiList, String type, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // Keys differ from the parameter names: mobile as phone, vendordId as mobileBrand, model
        // as hardwareVersion, version as systemVersion, rssi220sList as positions and rssiList as
        // type.
        paramsMap.put("userId", userId);
        paramsMap.put("phone", mobile);
        paramsMap.put("mobileBrand", vendordId);
        paramsMap.put("hardwareVersion", model);
        paramsMap.put("systemVersion", version);
        paramsMap.put("positions", rssi220sList);
        paramsMap.put("type", rssiList);
        // modelCode comes from the type argument and is added only when it is non-null and
        // non-empty.
        if(type!=null && type.length()>0)
            paramsMap.put("modelCode", type);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/btUser/uploadBtCalibrate");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the RSSI upload address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().uploadBtRssi(), postData, apiCode, 2);
            return true;
        }
        return false;
    }
    public boolean downloadRssi(String apiCode,String userId,String mobile, String vendordId, String model, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // mobile goes to mobileBrand and vendordId to hardwareVersion, so to query what uploadRssi
        // stored from vendordId and model, a caller passes those values one position earlier here.
        paramsMap.put("userId", userId);
        paramsMap.put("mobileBrand", mobile);
        paramsMap.put("hardwareVersion", vendordId);
        // model becomes modelCode only when non-null and non-empty, mirroring uploadRssi's
        // handling of type.
        if(model!=null && model.length()>0)
            paramsMap.put("modelCode", model);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/btUser/queryBtCalibrate");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the RSSI download address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().downloadBtRssi(), postData, apiCode, 2);
            return true;
        }
        return false;
    }
    public boolean updateKeyStatus(String apiCode,String userId,String mobile, String password, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // mobile fills vin and password fills wl_ver, alongside userId.
        paramsMap.put("userId", userId);
        paramsMap.put("vin",mobile);
        paramsMap.put("wl_ver", password);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/updateKeyStatus");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the key-status address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().updateKeyStatus(), postData, apiCode, 2);
            return true;
        }
        return false;
    }
    //蓝牙日志上报
    public boolean logHistory(String apiCode,String vin,String msgType, String operationType, JSONObject logs, IHttpRequest request){
        // vin, msgType and operationType are always put; page is added only for a non-null logs
        // object.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("vin",vin);
        paramsMap.put("msgType",msgType);
        paramsMap.put("operationType", operationType);
        if(logs!= null)
            paramsMap.put("page", logs);
        // The body is built with org.json's JSONObject instead of GsonUtils, so the nested
        // JSONObject page is written into the body string as a JSON object.
        String bodyStr = new JSONObject(paramsMap).toString();
        Map<String, Object> map = getCommonMap(null);
        // Shares this apiCode literal with upLog but is posted to the log_history address below.
        map.put("apiCode", "v1/btLogApi/logUpload");
        map.put("body", bodyStr);
        String sign;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            // Only the body is built with org.json; the envelope is still serialized through
            // GsonUtils, so body stays an escaped string inside it.
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            okHttpManager.postHttp(ApiAddress.getInstance().log_history(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    public boolean session(String apiCode,String userId,String sbmId, String trnd, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // Sends userId, sbmId and trnd under key names that match the arguments.
        paramsMap.put("userId", userId);
        paramsMap.put("sbmId",sbmId);
        paramsMap.put("trnd", trnd);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/session");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the session address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_session(), postData, apiCode, 2);
            return true;
        }
        return false;
    }
    public boolean session2(String apiCode,String userId,String sbmId, String requestData, IHttpRequest request){
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // The body holds only sbmId and requestData, the latter under the key request, the same
        // key getRtc uses for kmsId.
        paramsMap.put("sbmId",sbmId);
        paramsMap.put("request",requestData);
        String bodyStr = GsonUtils.GsonString(paramsMap);
        Map<String, Object> map = getCommonMap(null);
        map.put("apiCode", "v1/kdc/session2");
        map.put("body", bodyStr);
        String sign ;
        try {
            sign = SignTool.generateSign(map,Configs.getInstance().getSECRETKEY());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if(Configs.isIsAES()){
            String aesbody;
            try {
                aesbody = AesUtil.AESEncode(Configs.getInstance().getAesKey(), bodyStr);
                map.put("body", aesbody);
            } catch (Exception e) {
                LogUtil.e(TAG,"body getEncryptBody is error:"+e.toString());
                return false;
            }
        }
        if (sign != null) {
            map.put("sign", sign);
            String postData = GsonUtils.GsonString(map);
            OkHttpManager okHttpManager = new OkHttpManager(request);
            // Posted to the session2 address with the apiCode parameter.
            okHttpManager.postHttp(ApiAddress.getInstance().bt_session2(), postData, apiCode, 2);
            return true;
        }
        return false;
    }

    private void printParams(String input){
    }
}
