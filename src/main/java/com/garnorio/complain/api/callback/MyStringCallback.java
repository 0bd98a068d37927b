/*
 * Turns raw HTTP callbacks into calls on an ApiCallback. onResponse parses the JSON body, takes
 * the payload from "data" or "body", and decides success from "code" and "status". On success it
 * rewrites a test host in the payload with replaceTestIp and forwards it; failures go to onError,
 * which maps exception types to local error codes. Both paths also change session state: some HTTP
 * codes zero the SDK token expiry, and a 401 in the body starts a token fetch.
 */
package com.garnorio.complain.api.callback;

import base.log.AppLog;
import app.session.AuthManager;
import app.session.VehicleSession;

import com.garnorio.common.okhttp.callback.StringCallback;
import com.zenrilia.winmunet.util.LogUtil;
import com.garnorio.complain.listener.ApiCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStringCallback extends StringCallback {
    public static final String TAG = "LION_MyStringCallback";
    /**
     * May be null; every forward to it is guarded, so a null callback just drops results.
     */
    public ApiCallback apiCallback;

    public MyStringCallback(ApiCallback apiCallback) {
        this.apiCallback = apiCallback;
    }

    /**
     * Null or empty input is returned unchanged. Each of the two test hosts is replaced twice:
     * once in the JSON-escaped form with backslash-slash, once in the plain form.
     */
    public static String replaceTestIp(String replaceTestIp) {
        if (replaceTestIp != null && replaceTestIp.length() > 0) {
            replaceTestIp = replaceTestIp
                    .replaceAll("http:\\\\/\\\\/10.170.15.158:9002"
                            , "http://service.example:10073")
                    .replaceAll("http:\\/\\/10.170.15.158:9002"
                            , "http://service.example:10073")
                    .replaceAll("https:\\\\/\\\\/10.170.15.158:9001"
                            , "https://service.example:10072")
                    .replaceAll("https:\\/\\/10.170.15.158:9001"
                            , "https://service.example:10072");
        }
        return replaceTestIp;
    }

    @Override
    public void onError(Exception e, int code) {
        int errorCode = code;
        String msg = "服务异常";

        // Exceptions that match none of these branches keep the HTTP code passed in and the
        // generic message.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorCode = 1002;
            msg = "网络异常";
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            errorCode = 1001;
            msg = "连接超时";
        } else if (e instanceof JSONException) {
            errorCode = 1003;
            msg = "数据解析异常";
        }

        e.printStackTrace();
        AppLog.error( "onError#" + msg + " e=" + e.toString());
        if (apiCallback != null) {
            apiCallback.onError(errorCode, msg);
        }

        // 如果token失效，清空token信息
        if (code == 500 || code == 401 || code == 405) {
            // Tests the original code, not errorCode, so a parse failure reported with -1 never
            // clears the expiry.
            VehicleSession.getInstance().setSdkTokenExpiresIn(0L);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            LogUtil.d("返回#" + response);
            JSONObject jsonObject = new JSONObject(response);
            String data = jsonObject.optString("data");
            String msg = jsonObject.optString("msg");
            // optString gives an empty string for a missing key, so an absent "data" falls back to
            // "body".
            if (data == null || data.length() == 0) {
                data = jsonObject.optString("body");
            }
            int code = jsonObject.optInt("code", -1);
            int status = jsonObject.optInt("status", -1);

            // For example, {"status":200} has no code, so resultCode is 200, while
            // {"code":0,"status":500} gives 0.
            int resultCode = (code == -1) ? status : code;

            // Success needs code 0 or 200, or status 200. If both keys are missing, both values
            // are -1 and the error path reports -1.
            if ((code != 0 && code != 200 && status != 200)) {
                if (apiCallback != null) {
                    apiCallback.onError(resultCode, msg);
                }

                // code 为401时,鉴权过期,重新获取
                if (resultCode == 401) {
                    AuthManager.fetchToken(true, null);
                }
            } else {
                if (apiCallback != null) {
                    String s = replaceTestIp(data);
                    apiCallback.onResponse(s, resultCode);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e(response);
            // Reported as code 1003 through the JSONException branch of onError.
            onError(e,-1);
        }
    }
}
