/*
 * Builds the requests for key share codes: creating a share link, looking one up, listing,
 * cancelling, updating and activating codes, and querying which grant types a user may give. Each
 * public method fills a JSONObject, runs it through getResultJson from BaseOperateHttpMode
 * together with the API address, and posts the result via the inherited mOkHttpManager with
 * encrypt mode 2, so the reply is decoded as encrypted. The listener passed in becomes the
 * OkHttpManager's listener and receives the result later; the boolean return only means the
 * request was queued and is true on every path. The singleton keeps the vehicle source across
 * calls.
 */
package com.zenrilia.winmunet.mode;

import com.zenrilia.winmunet.Predefine.ApiAddress;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OperateGrantManager extends BaseOperateHttpMode {

    /**
     * Set by setSchemeSource or filled from getSource on the first share link; once set it is
     * never recomputed, so later changes in Configs do not reach it.
     */
    private String mSchemeSource; // 车型source

    /**
     * The holder class creates the single instance on first use.
     */
    public static OperateGrantManager getInstance() {
        return OperateGrantManager.SingleHolder.ins;
    }

    private static class SingleHolder {
        public static final OperateGrantManager ins = new OperateGrantManager();
    }

    /**
     * 设置车型Scheme
     *
     * @param schemeSource 车型
     */
    public void setSchemeSource(String schemeSource) {
        mSchemeSource = schemeSource;
    }

    /**
     * 生成车钥匙授权链接
     *
     * @param token       访问token
     * @param userId      用户id
     * @param vin         vin
     * @param nickname    昵称（可选）
     * @param grantType   授权类型
     * @param authType   下发授权类型（可选）
     * @param httpRequest 网络请求回调
     */
    public boolean generateBleKeyShareLink(String token,
                                           String userId,
                                           String vin,
                                           String nickname,
                                           String grantType,
                                           String authType,
                                           IHttpRequest httpRequest) {
        // A JSONException from put is only printed; the request is still sent with whatever fields
        // were added before it.
        final String API = ApiAddress.getInstance().grantGetUrl();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            // Optional fields are left out rather than sent empty.
            if (nickname != null && nickname.length() > 0) {
                object.put("nickname", nickname);
            }
            if (mSchemeSource == null) {
                mSchemeSource = getSource();
            }
            object.put("source", mSchemeSource);
            object.put("grantType", grantType);
            if(StringUtils.isNotEmpty(authType)){
                object.put("authType", authType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getResultJson receives the raw JSON, the API address and true; its output, not the raw
        // object, is the posted body.
        String newParam = getResultJson(object.toString(), API, true);

        // The token may be null and is then sent as an empty header; the outcome arrives only
        // through httpRequest.
        mOkHttpManager.postRequest(API, newParam, token, 2, httpRequest);
        return true;
    }

    /**
     * 查询车钥匙分享码信息
     *
     * @param token       accessToken
     * @param userId      userId
     * @param code        分享code
     * @param httpRequest 网络请求回调
     */
    public boolean queryBleKeyShareLinkGrantInfo(String token,
                                                 String userId,
                                                 String code,
                                                 IHttpRequest httpRequest) {
        final String API = ApiAddress.getInstance().grantGetInfo();
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String newParam = getResultJson(object.toString(), API, true);

        mOkHttpManager.postRequest(API, newParam, token, 2, httpRequest);
        return true;
    }

    /**
     * 查询分享码列表
     *
     * @param token       accessToken
     * @param vin         vin
     * @param userId      用户id
     * @param page        页
     * @param httpRequest 网络请求回调
     */
    public boolean queryBleKeyShareLinkList(String token,
                                            String vin,
                                            String userId,
                                            JSONObject page,
                                            IHttpRequest httpRequest) {
        final String API = ApiAddress.getInstance().grantGetUrlList();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            // page is nested whole as a JSON object under the page key.
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String newParam = getResultJson(object.toString(), API, true);

        mOkHttpManager.postRequest(API, newParam, token, 2, httpRequest);
        return true;
    }

    /**
     * 作废车钥匙分享码
     *
     * @param token       accessToken
     * @param userId      用户id 管理员
     * @param vin         vin
     * @param code        code
     * @param httpRequest 网络请求回调
     */
    public boolean invalidBleKeyShareGrantCode(String token,
                                               String userId,
                                               String vin,
                                               String code,
                                               IHttpRequest httpRequest) {
        final String API = ApiAddress.getInstance().grantCancelCode();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String newParam = getResultJson(object.toString(), API, true);

        mOkHttpManager.postRequest(API, newParam, token, 2, httpRequest);
        return true;
    }

    /**
     * 更新车钥匙分享码
     *
     * @param token       accessToken
     * @param userId      用户id 管理员
     * @param vin         vin
     * @param code        分享码
     * @param nickname    昵称（可选）
     * @param source      车型source
     * @param grantType   授权类型
     * @param httpRequest 网络请求回调
     */
    public boolean updateBleKeyShareGrantCode(String token,
                                              String userId,
                                              String vin,
                                              String code,
                                              String nickname,
                                              String source,
                                              String grantType,
                                              IHttpRequest httpRequest) {
        final String API = ApiAddress.getInstance().grantUpdateCode();
        JSONObject object = new JSONObject();
        try {
            object.put("vin", vin);
            object.put("userId", userId);
            object.put("code", code);
            // The source here comes from the caller; mSchemeSource is neither read nor changed.
            object.put("source", source);
            object.put("grantType", grantType);
            if(nickname != null && nickname.length() > 0){
                object.put("nickname", nickname);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String newParam = getResultJson(object.toString(), API, true);

        mOkHttpManager.postRequest(API, newParam, token, 2, httpRequest);
        return true;
    }

    /**
     * 激活车钥匙分享码
     *
     * @param token       accessToken
     * @param userId      用户id
     * @param userPhone   手机号
     * @param grantCode   分享码
     * @param nickname    昵称（可选）
     * @param httpRequest 网络请求回调
     */
    public boolean activationGrantBleKey(String token,
                                         String userId,
                                         String userPhone,
                                         String grantCode,
                                         String nickname,
                                         IHttpRequest httpRequest) {
        final String API = ApiAddress.getInstance().grantActivationCode();
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("userPhone", userPhone);
            if(nickname != null && nickname.length() > 0){
                object.put("nickname", nickname);
            }
            // grantCode is added after the optional nickname, so a failed put there still leaves
            // the earlier fields in place.
            object.put("grantCode", grantCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String newParam = getResultJson(object.toString(), API, true);

        mOkHttpManager.postRequest(API, newParam, token, 2, httpRequest);
        return true;
    }

    /**
     * 查询授权车钥匙类型权限
     */
    public boolean queryGrantTypeAuth(String token,
                                      String userId,
                                      String vin,
                                      IHttpRequest httpRequest) {
        final String API = ApiAddress.getInstance().queryGrantTypeAuth();
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String newParam = getResultJson(object.toString(), API, true);
        mOkHttpManager.postRequest(API, newParam, token, 2, httpRequest);
        return true;
    }

    /**
     * Maps the brand code and series code from Configs to a source string, starting from prirovio
     * as the default. The first brand keeps the default, one brand picks among four values by
     * series with a brand-wide fallback, and a third has a fixed value. An unknown or null brand
     * code falls through every check and returns prirovio.
     */
    protected String getSource() {
        String source = "prirovio";
        String mModelCode = Configs.getInstance().getBrandCodeType();
        String mVehicleTypeCode = Configs.getInstance().getSeriesCode();
        //根据品牌和车系获取相应的source
        if ("PRIROVIO".equals(mModelCode)) {
            // 捷途
            source = "prirovio";
        } else if ("CHERY".equals(mModelCode)) {
            // 奇瑞
            if ("ICAR".equals(mVehicleTypeCode)) {
                source = "cheryicar";
            } else if ("S51EV".equals(mVehicleTypeCode)) {
                source = "cherys51";
            } else if ("S56EV".equals(mVehicleTypeCode)) {
                source = "cherys56";
            } else {
                source = "chery";
            }
        } else if ("KARRY".equals(mModelCode)) {
            // 开瑞
            source = "karry";
        }
        return source;
    }

}
