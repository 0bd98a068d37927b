/*
 * Adds fixed client headers, the access token, a seconds timestamp and an optional request
 * signature to every outgoing request. createSign chooses which fields to sign from the request
 * path: query values for SMS and verification-code paths, a form body for login, and a JSON body
 * for third-party login. It concatenates those values, URL-decodes them and passes them to
 * SecurityUtil with a resource string and the request's "timestamp" query value. Paths that match
 * no branch get no sign header.
 */
package com.evberex.karry.api.client.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.evberex.karry.BuildConfig;
import com.evberex.karry.R;
import com.evberex.karry.repository.data.request.ThirdLoginReq;
import com.evberex.karry.util.AppWrapper;
import com.evberex.karry.util.QueryUtil;
import com.evberex.karry.util.SecurityUtil;
import com.evberex.karry.util.StringUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class JtInterceptor extends BaseHeaderInterceptor {

    private static final String TAG = "JtInterceptor";

    /**
     * Read once when the class loads, so AppWrapper must already hold an app context by then.
     */
    private static final String SECURITY_PACKAGE_NAME = AppWrapper.getInstance()
            .getAppContext()
            .getResources()
            .getString(R.string.security);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        builder.addHeader("accept-language", "zh-cn")
                .addHeader(USER_TOKEN, getAccessToken())
                .addHeader(USER_AGENT, BaseHeaderInterceptor.USER_AGENT_VALUE)
                .addHeader("karry-app-id", "KARRY_C")
                .addHeader("karry-sign", "KARRY_C")
                .addHeader("karry-request-time-stamp", String.format("%010d", System.currentTimeMillis() / 1000))
                .addHeader("karry-aes-key", "YOUR_AES_KEY")
                .addHeader("karry-rsa-public-key", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyrKXqKuvTLBuILJJnCq2G+mzJHwLMR16cGcZzXtcW8e7OjvQwHmR65FNeBMaekvTbFtsUhTOqScEFGJxTGhZainP9i3eZeMK5SrM/GxgoMKJzn5YF2qQnNtniRClVPLchkIBR0QBMzN5WSwm3GasINZ6rd5EoFnx6u/XzJiT5vitXu3cfxqi43Rj2EML7VnwJPKKvWBSTk5wV2c4GJKrZ/97U6zTUz2pGJ75Rxz5rnxPHG9IC2XmzFm0vdjC6uT0Z6q+n7E242KEt0jNBh3AOXXxbpsnFBM8ht/EkW7yzbWHxKkyYrj5GH2PICP/T+8SvCu43/1nqCdf2/l3JbEtmwIDAQAB");

        // The gray-environment header is sent only in builds where GRAY_ENV is true.
        if(BuildConfig.GRAY_ENV) {
            builder.addHeader("x-karry-app-gray", "YOUR_GRAY_KEY");
        }

        String sign = createSign(originalRequest);
        // The sign header is omitted entirely when createSign returns "".
        if (!StringUtil.isEmpty(sign)) {
            builder.addHeader("sign", sign);
        }
        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }

    private String createSign(Request request) {
        // An absent query gives an empty map, so later lookups return null; the same map supplies
        // "timestamp" for every branch.
        Map<String, String> params = getQueryMap(request.url().encodedQuery());
        String paramList = "";
        String urlToBodyPath = "";
        try {
            // Branches are tested in order and the first matching path wins.
            if (request.url().encodedPath().contains("/sms")) {
                paramList = params.get("phone");
            } else if (request.url().encodedPath().contains("/login") && request.body() != null) {
                String body = requestBodyToString(request.body());
                Map<String, String> bodyParams = getQueryMap(body);
                // The form body is parsed like a query string; a missing field is concatenated as
                // the text "null", in the order did, password, username.
                paramList = bodyParams.get("did") + bodyParams.get("password") + bodyParams.get("username");
            } else if (request.url().encodedPath().contains("/thirdLogin") && request.body() != null) {
                String body = requestBodyToString(request.body());
                Gson gson = new Gson();
                // The body must be JSON matching ThirdLoginReq; fields are joined as did, openid,
                // thirdType.
                ThirdLoginReq thirdLoginReq = gson.fromJson(body, ThirdLoginReq.class);
                paramList = thirdLoginReq.did + thirdLoginReq.openid + thirdLoginReq.thirdType;
            } else if (request.url().encodedPath().contains("/mobile/code")) {
                // The invitation code is appended only when present, e.g. code + mobile +
                // othersInvitationCode.
                if (!TextUtils.isEmpty(params.get("othersInvitationCode"))) {
                    paramList = params.get("code") + params.get("mobile") + params.get("othersInvitationCode");
                } else {
                    paramList = params.get("code") + params.get("mobile");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " 参数列表解析异常", e);
        }
        // A null lookup, such as an SMS request with no phone, becomes ""; decoding turns %xx
        // escapes and '+' back into characters before signing.
        urlToBodyPath = paramList == null ? "" : URLDecoder.decode(paramList);
        if (StringUtil.isEmpty(urlToBodyPath)) {
            return "";
        }
        SecurityUtil securityUtil = SecurityUtil.INSTANCE;
        return securityUtil.getSign(urlToBodyPath, SECURITY_PACKAGE_NAME, params.get("timestamp"));
    }


    /**
     * Serializes the body into an in-memory buffer and reads it back as UTF-8 text.
     */
    private static String requestBodyToString(final RequestBody requestBody) throws IOException {
        final Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * Null or empty input gives a new empty HashMap rather than null, so callers can call get
     * without a null check.
     */
    private static Map<String, String> getQueryMap(String queryString) {
        if (StringUtil.isEmpty(queryString)) {
            return new HashMap<>();
        }
        QueryUtil queryUtil = QueryUtil.INSTANCE;
        return queryUtil.parseQuery(queryString);
    }
}
