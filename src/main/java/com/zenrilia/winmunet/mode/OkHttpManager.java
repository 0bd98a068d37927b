/*
 * Sends JSON POST requests and multipart image and log uploads through the shared OkHttp client,
 * then turns each answer into one call on an IHttpRequest listener. postHttpNoToken, postHttp and
 * postRequest all end in the five-argument postHttp, which adds the token and Configs headers and
 * queues the call; upImage and upLog build multipart bodies instead. Every HTTP answer goes
 * through onRespose, which reads the envelope's code, status and message fields, decodes the body
 * with JsonRSAUtils and reshapes it by apiCode. The listener is one field shared by all calls of
 * an instance, and each outcome is handed to HandlerUtil.postMain rather than run on the OkHttp
 * callback thread.
 */
package com.zenrilia.winmunet.mode;

import com.zenrilia.winmunet.BaseLibManager;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.log.LogUpManager;
import com.zenrilia.winmunet.util.AppInfoUtil;
import com.zenrilia.winmunet.util.DateUtil;
import com.zenrilia.winmunet.util.HandlerUtil;
import com.zenrilia.winmunet.util.JsonRSAUtils;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.NetUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpManager {

    private static String TAG = "OkHttpManager";
    /**
     * 直接json串
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Only read in onRespose: when false, the result object starts with a placeholder key, which
     * survives only for the sdkAuth/aesKey branch and for a nullbody answer, since the other
     * apiCode branches replace the object.
     */
    private boolean isPublice = true; // 接口是否公开

    /**
     * Read by each callback at the moment it runs, not when the request was sent, and replaced
     * whenever postRequest gets a non-null listener, so calls of this instance still in flight
     * report to the newest listener; when null, results are only logged.
     */
    private IHttpRequest iHttpRequest;

    public OkHttpManager() {
    }

    public OkHttpManager(IHttpRequest iHttpRequest) {
        this.iHttpRequest = iHttpRequest;
    }

    /**
     * The Access_token header is still sent, with an empty value.
     */
    public void postHttpNoToken(String requestUrl, String json, int encryptMode) {
        postRequest(requestUrl, json, "", encryptMode, null);
    }

    public void postHttp(String requestUrl, String json, String accessToken, int encryptMode) {
        postRequest(requestUrl, json, accessToken, encryptMode, null);
    }

    /**
     * encryptMode is passed on as the decoding type for JsonRSAUtils.getBody; a non-null listener
     * here replaces the instance listener before the call is queued.
     */
    public void postRequest(final String requestUrl,
                            final String json,
                            final String accessToken,
                            final int encryptMode,
                            IHttpRequest iHttpRequest) {
        if (iHttpRequest != null) {
            this.iHttpRequest = iHttpRequest;
        }

        LogUtil.d(TAG, "postHttp:url= " + requestUrl + ",encryptType=" + encryptMode);
        // Mode 2 relies on the AES key from Configs; an empty key only logs an error and the
        // request is still sent.
        if (Configs.getInstance().getAesKey().equals("") && encryptMode == 2) {
            LogUtil.e("SDK probably  init failed,beacuse aesKey is null");
        }
        // true tells onRespose that the response body is encrypted.
        postHttp(requestUrl, json, true, accessToken, encryptMode);
    }

    /**
     * post请求http
     *
     * @param requestUrl 请求地址
     * @param json       item
     */
    public void postHttp(final String requestUrl,
                         final String json,
                         final boolean postType,
                         final String accessToken,
                         final int encryptType) {
        // The log listener, when set, sees each URL before the request is built.
        if (BaseLibManager.getInstance().getLogListener() != null) {
            BaseLibManager.getInstance().getLogListener().onLog(requestUrl);
        }
        RequestBody body = RequestBody.create(JSON, json);
        LogUtil.d(TAG, body.toString());
        Request request = null;
        try {
            String access_token;
            // OkHttp rejects null header values, so a null token is sent as an empty header.
            if (accessToken == null) {
                access_token = "";
            } else {
                access_token = accessToken;
            }
            // Building can throw, for a malformed URL or a null value from Configs; the catch
            // reports failure 1001 to the listener and nothing is queued.
            request = new Request.Builder()
                    .url(requestUrl)
                    .addHeader("Context-Type", "application/json charset=utf-8")
                    .addHeader("Access_token", access_token) // access_token
                    .addHeader("X-BIZ-BRAND", Configs.getInstance().getBrandCodeType()) // 品牌
                    .addHeader("X-BIZ-SERIES", Configs.getInstance().getSeriesCode()) // 车系代码
                    .addHeader("X-BIZ-SOURCE", Configs.getInstance().getAppChannel())
                    .addHeader("channelCode", Configs.getInstance().getChannelCode()) // 渠道码
                    .post(body)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            HandlerUtil.postMain(new Runnable() {
                @Override
                public void run() {
                    if (iHttpRequest != null) {
                        iHttpRequest.onRequestFailure(1001, "创建网络请求异常!");
                    }
                }
            });
            return;
        }

        // LogUpManager's network-error flag is set on a transport failure and cleared on any HTTP
        // answer, even an error status.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtil.i(TAG, "onFailure: " + e.toString() + " #url: " + requestUrl + "\njson=" + json, true);
                LogUpManager.setIsRequestNetError(true);
                HandlerUtil.postMain(new Runnable() {
                    @Override
                    public void run() {
                        if (iHttpRequest != null) {
                            // Every transport failure uses code 1001; only the message differs by
                            // exception type, with unknown host, timeout and refused connection
                            // checked in that order.
                            if (e instanceof UnknownHostException) {
                                iHttpRequest.onRequestFailure(1001, "网络异常，请稍后重试!");
                            } else if (e instanceof SocketTimeoutException) {//判断超时异常
                                iHttpRequest.onRequestFailure(1001, "网络请求超时，请稍后重试!");
                            } else if (e instanceof ConnectException) {//判断连接异常
                                iHttpRequest.onRequestFailure(1001, "网络连接异常，请稍后重试!");
                            } else {
                                iHttpRequest.onRequestFailure(1001, "网络请求失败，请稍后重试!");
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                LogUpManager.setIsRequestNetError(false);
                // If onRespose throws for a non-2xx status or an unreadable body, netSuccess below
                // is skipped.
                onRespose(call, response, true, encryptType, requestUrl);
                LogUpManager.netSuccess();

            }
        };
        // enqueue returns at once; the callback runs later on an OkHttp worker thread.
        OkhttpClientManager.getInstance().getHttpClient().newCall(request).enqueue(callback);
    }

    /***
     * 解析响应并回调
     *
     * @param encryptType 解析类型 3：图片； 4: 上传日志
     * @throws IOException 响应码不成功时抛出
     */
    private void onRespose(Call call, final Response response, Boolean isEncrypt, int encryptType, String requestUrl) throws IOException {
        // A non-2xx status reports the HTTP status code itself to the listener, closes the body
        // and throws, so no envelope parsing happens.
        if (!response.isSuccessful()) {
            HandlerUtil.postMain(new Runnable() {
                @Override
                public void run() {
                    if (iHttpRequest != null) {
                        iHttpRequest.onRequestFailure(response.code(), "网络请求异常");
                    }
                }
            });
            LogUtil.i("onResponse fail:" + response.code());
            response.body().close();
            throw new IOException("Unexpected code " + response);
        }
        // string() reads the whole body and can be called only once per response. A read that
        // fails (a dropped connection) is reported like a failed request, then thrown as before.
        final String json;
        try {
            json = response.body().string();
        } catch (IOException e) {
            HandlerUtil.postMain(new Runnable() {
                @Override
                public void run() {
                    if (iHttpRequest != null) {
                        iHttpRequest.onRequestFailure(1001, "网络请求失败，请稍后重试!");
                    }
                }
            });
            throw e;
        }
        // The raw body is logged only when a context is set and the app is debuggable.
        if (BaseLibManager.getInstance().getContext() != null &&
                AppInfoUtil.isDebuggable(BaseLibManager.getInstance().getContext())) {
            LogUtil.i(TAG, "onResponse: " + json);
        }
        try {
            JSONObject jsonFrist = new JSONObject(json);
            String errorCode = jsonFrist.optString("errorCode", "");
            final String errorMessage = jsonFrist.optString("errorMessage", "");
            String message = jsonFrist.optString("extMessage", "");
            final String apiCode = jsonFrist.optString("apiCode", "");
            final String bodyStatus = jsonFrist.optString("status");
            final String body = jsonFrist.optString("body");
            // The result code is taken from errorCode, else code, else status; for example
            // {"code":"200","status":"SUCCEED"} gives "200", while an answer with only status
            // makes its text the code, which then fails to parse below.
            if (Objects.equals(errorCode, "")) {
                errorCode = jsonFrist.optString("code", "");
            }
            if (Objects.equals(errorCode, "")) {
                errorCode = jsonFrist.optString("status", "");
            }

            // extMessage wins unless it is empty or the text "null" and errorMessage has content;
            // for example extMessage "" with errorMessage "expired" gives "expired".
            String errorMessage1 = ("".equals(message) || "null".equals(message)) && errorMessage != null && errorMessage.length() > 0 ? errorMessage : message;

            // Without a listener the body is only logged and never decoded.
            if (iHttpRequest == null) {
                LogUtil.d(TAG, "onResponse: body=" + body);
                return;
            }
            // -100 remains when the code is not a number, such as "SUCCEED"; analysisCode only
            // logs and never changes the outcome.
            int errorCodeInt = -100;
            try {
                errorCodeInt = Integer.parseInt(errorCode);
                analysisCode(errorCodeInt);
            } catch (Exception exception) {
                LogUtil.e(TAG, exception.toString());
            }
            final int finalErrorCodeInt = errorCodeInt;
            // Success is decided by the status text ending in SUCCEED, not by the numeric code, so
            // a SUCCEED answer carrying code 504 still reaches onRequestonResponse with 504.
            if (bodyStatus.endsWith("SUCCEED") && body != null) {
                // The whole envelope, not just the body field, goes to getBody together with the
                // caller's encrypted flag and type.
                String subStr = JsonRSAUtils.getBody(json, 1, isEncrypt, encryptType);//解析返回数据
                JSONObject jsonObject = new JSONObject();
                if (!isPublice) { // 接口为保密接口
                    jsonObject.put("placeholder", "placeholder");
                }
                // The apiCode suffix picks the result shape, first match wins: the bind list is
                // parsed as an object; sdkAuth and appKey/aesKey results travel as the message
                // string with an empty object; the personal config list is a JSON array wrapped as
                // {"configs": [...]}; the short token is a bare string wrapped as {"data": ...};
                // any other text is parsed as an object, and "nullbody" leaves the object empty.
                if (apiCode.endsWith("queryBindList")) {
                    jsonObject = new JSONObject(subStr);
                } else if (apiCode.endsWith("sdkAuth") || apiCode.endsWith("appKey/aesKey")) {
                    errorMessage1 = subStr;
                } else if (apiCode.endsWith("personalConfig/own/list")) { // personalConfig/own/list
                    String strJson = "{\"configs\":" + subStr + "}";
                    jsonObject = new JSONObject(strJson);
                } else if (apiCode.endsWith("v1/appVehicle/getShortToken")) {
                    jsonObject = new JSONObject().put("data", subStr);
                } else if (!"nullbody".equals(subStr)) {
                    jsonObject = new JSONObject(subStr);
                }

                final JSONObject jsonObject1 = jsonObject;
                final String finalErrorMessage = errorMessage1;

                LogUtil.d(TAG, "onResponse:\nurl= " + requestUrl +  "\n" + jsonObject1);
                HandlerUtil.postMain(new Runnable() {
                    @Override
                    public void run() {
                        if (iHttpRequest != null) {
                            iHttpRequest.onRequestonResponse(finalErrorCodeInt, finalErrorMessage, jsonObject1);
                        }
                    }
                });
            } else {
                // Any status not ending in SUCCEED reports the parsed code and the chosen message
                // as a failure.
                LogUtil.i(TAG, "请求失败onRequestFailure:code= " + finalErrorCodeInt + ",extMessage=, body=" + json);
                final String finalErrorMessage = errorMessage1;
                HandlerUtil.postMain(new Runnable() {
                    @Override
                    public void run() {
                        if (iHttpRequest != null) {
                            iHttpRequest.onRequestFailure(finalErrorCodeInt, finalErrorMessage);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Malformed JSON in the envelope or in the decoded body, or any other exception while
            // reshaping, ends as failure -1.
            e.printStackTrace();
            HandlerUtil.postMain(new Runnable() {
                @Override
                public void run() {
                    if (iHttpRequest != null) {
                        iHttpRequest.onRequestFailure(-1, "数据解析异常");
                    }
                }
            });
        }
    }

    /**
     * 上传图片
     *
     * @param url       url
     * @param accessKey 访问token
     * @param filed     上传图像字段
     * @param file      文件
     */
    public void upImage(final String url,
                        String accessKey,
                        String filed,
                        File file) {
        // The file is always sent as image/png named image.png under the form field filed, and
        // accessKey goes into the Access_token header as given.
        LogUtil.d("upImage url=" + url);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(filed, "image.png", fileBody)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "multipart/form-data")
                .addHeader("Access_token", accessKey) // access_token
                .post(requestBody)
                .build();

        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Unlike postHttp, upload failures leave LogUpManager's flags untouched and use
                // shorter messages, still all with code 1001.
                LogUtil.e(TAG, "onFailure: " + e.toString());
                HandlerUtil.postMain(new Runnable() {
                    @Override
                    public void run() {
                        if (iHttpRequest != null) {
                            if (e instanceof UnknownHostException) {
                                iHttpRequest.onRequestFailure(1001, "网络异常!");
                            } else if (e instanceof SocketTimeoutException) {//判断超时异常
                                iHttpRequest.onRequestFailure(1001, "网络请求超时!");
                            } else if (e instanceof ConnectException) {//判断连接异常
                                iHttpRequest.onRequestFailure(1001, "网络连接异常!");
                            } else {
                                iHttpRequest.onRequestFailure(1001, "网络请求失败!");
                            }
                        }
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // false marks the body as not encrypted and type 3 is passed through to getBody.
                onRespose(call, response, false, 3, url);
            }
        };
        OkhttpClientManager.getInstance().getHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * @param url    上传地址
     * @param fields 上传字段
     * @param file   文件
     */
    public void upLog(final String url,
                      String fields,
                      File file,
                      String accessToken) {
        // Each key of the fields JSON becomes a text form part with its value read by getString;
        // if fields is not valid JSON the error is only logged and the request goes out with the
        // file part alone.
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        try {
            JSONObject jsonObject = new JSONObject(fields);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                requestBodyBuilder.addFormDataPart(key, value);
                LogUtil.d(TAG, "upLog: key=" + key + " value:" + value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e("JSONException:" + e);
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The upload name is ANDROID_, the file name, an underscore and the current date-time
        // string from DateUtil, under the part name file.
        requestBodyBuilder.addFormDataPart("file", "ANDROID_" + file.getName() + "_" + DateUtil.getCurrentDateTime1(), fileBody);
        RequestBody requestBody = requestBodyBuilder.build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Access_token", accessToken) // access_token
                .post(requestBody)
                .build();

        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtil.i(TAG, "onFailure: " + e.toString());
                HandlerUtil.postMain(new Runnable() {
                    @Override
                    public void run() {
                        if (iHttpRequest != null) {
                            if (e instanceof UnknownHostException) {
                                iHttpRequest.onRequestFailure(1001, "网络异常!");
                            } else if (e instanceof SocketTimeoutException) {//判断超时异常
                                iHttpRequest.onRequestFailure(1001, "网络请求超时!");
                            } else if (e instanceof ConnectException) {//判断连接异常
                                iHttpRequest.onRequestFailure(1001, "网络连接异常!");
                            } else {
                                iHttpRequest.onRequestFailure(1001, "网络请求失败!");
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // false marks the body as not encrypted and type 4 is passed through to getBody.
                onRespose(call, response, false, 4, url);//上传日志
            }
        };
        OkhttpClientManager.getInstance().getHttpClient().newCall(request).enqueue(callback);
    }

    private void getHostIp() {
        NetUtils.getHostIpSys(true);
    }

    /**
     * Only writes a log line for 200, 500 to 505 and 600; any other code logs nothing and nothing
     * here affects the callback.
     */
    private void analysisCode(int code) {
        if (code == 500) {
            LogUtil.e(TAG, "服务异常");
        } else if (code == 501) {
            LogUtil.e(TAG, "参数异常");
        } else if (code == 502) {
            LogUtil.e(TAG, "业务异常");
        } else if (code == 503) {
            LogUtil.e(TAG, "解密异常");
        } else if (code == 504) {
            LogUtil.e(TAG, "TOKEN 过期");
        } else if (code == 505) {
            LogUtil.e(TAG, "初始化RAS异常");
        } else if (code == 200) {
            LogUtil.d(TAG, "网络请求成功");
        } else if (code == 600) {
            LogUtil.i(TAG, "车联网服务到期，请续费");
        }
    }

    /**
     * Removes newlines and non-breaking spaces before decoding with the encrypted flag and type 2,
     * the same type postRequest passes for mode 2.
     */
    public String getDecryptData(String encryptString) {
        String modifyEncryptString = encryptString
                .replaceAll("\\n", "")
                .replaceAll("\u00a0\u00a0\u00a0\u00a0", "")
                .replaceAll("\u00a0", "");
        return JsonRSAUtils.getBody(modifyEncryptString, 1, true, 2);
    }




}
