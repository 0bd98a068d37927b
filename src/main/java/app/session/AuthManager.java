/*
 * Resolves the vehicle model type and obtains the device serial (sn) and an access token through
 * FeedbackApi, caching the results through VehicleSession. fetchToken does work only for model
 * "ntsp": it reuses a stored token while more than a day of validity remains, and otherwise
 * requests a new one and stores its absolute expiry; both paths then run fetchSn. fetchSn returns
 * the stored sn for the current vin or asks the server and saves the answer. modelType and sn are
 * static fields shared by all callers.
 */
package app.session;

import app.feedback.api.FeedbackApi;

import base.log.AppLog;

import com.garnorio.common.util.StringUtils;
import com.garnorio.complain.ComplainManager;
import com.garnorio.complain.bean.ClientIdSecretBean;
import com.garnorio.complain.consts.ModelsType;
import com.garnorio.complain.listener.ApiCallback;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthManager {
    @ModelsType
    public static String modelType;


    /**
     * Overwritten by each fetchSn call, first with the stored value (possibly blank), then with
     * the server's answer.
     */
    public static String sn ;

    public static void setModelType(String modelType) {
        AuthManager.modelType = modelType;
    }
    public static String getModelType() {
        // Loaded from VehicleSession only while null; after that a non-empty value stays until
        // setModelType replaces it.
        if(modelType == null) {
            AuthManager.modelType=  VehicleSession.getInstance().getModelsType();
        }

        if(AuthManager.modelType == null || AuthManager.modelType.length() == 0) {
            AuthManager.modelType = "x70"; //默认x70

        }
        return AuthManager.modelType;
    }
    public static String getSn() {
        return sn;
    }

    public static String setSn(String sn) {
        AuthManager.sn = sn;
        return AuthManager.sn ;
    }

    public static void requestSn(ApiCallback apiCallback) {
        fetchSn(apiCallback);
    }

    public static void fetchSn(ApiCallback apiCallback) {
        String vin = VehicleSession.getInstance().getVin();
        sn = VehicleSession.getInstance().getSn();

        if (StringUtils.isNotBlank(sn)) {
            if(apiCallback!=null) {
                // A stored sn was found, so the callback gets response null and code 0 without a
                // network call.
                apiCallback.onResponse(null, 0);
            }
            return;
        }

        FeedbackApi.getInstance().getVehicleInfo(vin, new ApiCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (apiCallback != null) {
                    apiCallback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onResponse(String response, int errorCode) {
                try {
                    if (response != null) {
                        JSONObject jsonObject = new JSONObject(response);
                        // optString yields an empty string when the key is absent, and that empty
                        // value is saved, so the next fetchSn finds it blank and asks the server
                        // again.
                        sn = jsonObject.optString("sn");
                        VehicleSession.getInstance().saveSn(sn);
                    }

                    AppLog.log("mqtt sn=" + sn);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even when the response was null or unparsable, so the caller cannot assume
                // sn is set.
                if (apiCallback != null) {
                    apiCallback.onResponse(response, errorCode);
                }
            }
        });
    }

    public static ClientIdSecretBean buildClientIdSecret() {
        String userId = ComplainManager.getInstance().getConfigBean().getUserId();
        String vin = ComplainManager.getInstance().getConfigBean().getVin();
        ClientIdSecretBean clientIdSecretBean = new ClientIdSecretBean();

        clientIdSecretBean.setClientId("ntsp");
        clientIdSecretBean.setClientSecret("ntsp");
        // Falls back to the vin only when userId is null; an empty userId is sent as is.
        clientIdSecretBean.setUserId(userId== null ? vin: userId);
        return clientIdSecretBean;
    }

    public static boolean passThrough(boolean val) {
        return val;
    }

    public static void fetchToken(boolean forceRequest,ApiCallback apiCallback) {

        if(!Objects.equals(getModelType(), "ntsp") ){
            if(apiCallback!=null) {
                // Any other model type ends here with code 1, with no token and no sn fetch.
                apiCallback.onResponse("无需获取 token" , 1);
            }
            return;
        }
        Long currentSeconds = System.currentTimeMillis()/1000L;
        Long outTime = VehicleSession.getInstance().getSdkTokenExpiresIn() ;//过期时间戳
        // Expiry is kept in epoch seconds, and the cache counts only with more than 24 hours
        // (86400 s) left: an expiry of now+90000 is reused, while now+80000 is refreshed.
        boolean useCache = (outTime > currentSeconds && outTime-currentSeconds > 24 * 60 * 60) ;
        if(!forceRequest) {
            if (!VehicleSession.getInstance().getSdkToken().isEmpty() && useCache) {
                AppLog.log("refreshToken 未过期使用缓存  outTime="+outTime );
                if(apiCallback!=null) {
                    apiCallback.onResponse("使用缓存 token" , 3);
                }
                // This path calls the same callback twice, once with code 3 here and then with
                // fetchSn's result.
                fetchSn( apiCallback);
                return;
            }
        }

        ClientIdSecretBean clientIdSecretBean =  buildClientIdSecret();

        FeedbackApi.getInstance().requestToken(
                clientIdSecretBean.getClientId(),
                        clientIdSecretBean.getClientSecret(),
                        clientIdSecretBean.getGrantType(),
                        clientIdSecretBean.getUserId(),
                        new ApiCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        passThrough(false);
                        if (apiCallback != null) {
                            apiCallback.onError(errorCode, errorMessage);

                        }

                    }

                    @Override
                    public void onResponse(String response, int errorCode) {
                        // If the response is not valid JSON, the exception is printed and
                        // apiCallback receives onError.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String token = jsonObject.optString("accessToken");
                            // optLong gives 0 when expiresIn is absent, which stores an expiry of
                            // now, so the next call requests a fresh token.
                            long expiresInSeconds = jsonObject.optLong("expiresIn");
                            VehicleSession.getInstance().setSdkToken(token);
                            VehicleSession.getInstance().setSdkTokenExpiresIn(System.currentTimeMillis()/1000+expiresInSeconds);
                            passThrough(true);
                            // On success the callback hears only the sn step's result, not a
                            // token-specific response.
                            requestSn(apiCallback);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (apiCallback != null) {
                                apiCallback.onError(1003, "数据解析异常");
                            }
                        }

                    }
                });
    }
}
