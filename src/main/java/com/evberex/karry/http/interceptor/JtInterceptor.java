/*
 * Adds fixed and per-user headers to every outgoing request and, for a few endpoints, a sign
 * header. intercept builds the headers, then createSign picks parameters by path, either from the
 * URL query or from a form or JSON body read through requestBodyToString. The chosen values are
 * joined, URL-decoded and passed with the query's timestamp to SecurityUtil. An empty result or
 * any parsing exception means no sign header is added.
 */
package com.evberex.karry.http.interceptor;

import android.text.TextUtils;

import com.evberex.karry.BuildConfig;
import com.evberex.karry.constant.Constants;
import com.evberex.karry.repository.data.request.ThirdLoginReq;
import com.evberex.karry.util.QueryUtil;
import com.evberex.karry.util.SecurityUtil;
import com.evberex.karry.util.SharedPrefProvider;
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

import timber.log.Timber;

public class JtInterceptor implements Interceptor {
    private static final String USER_TOKEN = "token";
    private static final String USER_AGENT = "agent";
    private static final String TAG = "JtInterceptor";

    private static final String USER_SIGN = "sign";

    private static final String SECURITY_PACKAGE_NAME = "com.prirovio.traveller";

    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取Request
        Request originalRequest = chain.request();
        Request.Builder request = originalRequest
                .newBuilder();
        // addHeader appends, so a header already on the original request is kept alongside the new
        // one.
        request.addHeader("accept-language", "zh-cn")
                .addHeader(USER_TOKEN, SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken",""))
                .addHeader(USER_AGENT, Constants.Companion.getUSER_AGENT_VALUE())
                .addHeader("karry-app-id","KARRY_C")
                .addHeader("karry-sign","KARRY_C")
                .addHeader("karry-request-time-stamp",String.format("%010d",System.currentTimeMillis()/1000))
                .addHeader("karry-aes-key","YOUR_KARRY_AES_KEY")
                .addHeader("karry-rsa-public-key","MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyrKXqKuvTLBuILJJnCq2G+mzJHwLMR16cGcZzXtcW8e7OjvQwHmR65FNeBMaekvTbFtsUhTOqScEFGJxTGhZainP9i3eZeMK5SrM/GxgoMKJzn5YF2qQnNtniRClVPLchkIBR0QBMzN5WSwm3GasINZ6rd5EoFnx6u/XzJiT5vitXu3cfxqi43Rj2EML7VnwJPKKvWBSTk5wV2c4GJKrZ/97U6zTUz2pGJ75Rxz5rnxPHG9IC2XmzFm0vdjC6uT0Z6q+n7E242KEt0jNBh3AOXXxbpsnFBM8ht/EkW7yzbWHxKkyYrj5GH2PICP/T+8SvCu43/1nqCdf2/l3JbEtmwIDAQAB");
        // Only builds with the GRAY_ENV flag send this extra header.
        if (BuildConfig.GRAY_ENV){
            request.addHeader("x-karry-app-gray", "YOUR_GRAY_ENV_TOKEN");
        }
        // The sign is computed from the original request, whose query and body are unchanged by
        // the header additions.
        String signString = createSign(originalRequest);
        if (!StringUtil.isEmpty(signString)) {
            request.addHeader(USER_SIGN, signString);
        }
        //创建Request
        return chain.proceed(request.build());
    }

    //创建sign
    private String createSign(Request originalRequest) {
        String signStr = "";
        Map<String, String> map = getQueryMap(originalRequest.url().encodedQuery());
        try {
            // Branches are tested in order and the first substring match wins; "/thirdLogin" does
            // not contain "/login", so the two login branches stay distinct.
            if (originalRequest.url().encodedPath().contains("/sms")) {
                signStr = map.get("phone");
            } else if (originalRequest.url().encodedPath().contains("/login") && originalRequest.body() != null) {
                // The body is read as a form-encoded string and parsed like a query.
                Map<String, String> querymap = getQueryMap(requestBodyToString(originalRequest.body()));
                signStr = querymap.get("did") + querymap.get("password") + querymap.get("username");
            } else if (originalRequest.url().encodedPath().contains("/thirdLogin") && originalRequest.body() != null) {
                String body = requestBodyToString(originalRequest.body());
                ThirdLoginReq thirdLoginReq = new Gson().fromJson(body, ThirdLoginReq.class);
                // Unlike /login, this body is parsed as JSON into ThirdLoginReq.
                signStr = thirdLoginReq.did + thirdLoginReq.openid + thirdLoginReq.thirdType;
            } else if (originalRequest.url().encodedPath().contains("/mobile/code")) {
                if (!TextUtils.isEmpty(map.get("othersInvitationCode"))) {
                    // Example: code=12&mobile=34&othersInvitationCode=56 gives "123456"; without
                    // the invitation code it gives "1234".
                    signStr = map.get("code") + map.get("mobile") + map.get("othersInvitationCode");
                } else {
                    signStr = map.get("code") + map.get("mobile");
                }
            } else {
                signStr = "";
            }
        } catch (Exception e) {
            Timber.e(e, " 参数列表解析异常");
            signStr = "";
        }
        // The joined values are URL-decoded before signing, and a null result from a branch
        // becomes empty here.
        signStr = signStr == null ? "" : URLDecoder.decode(signStr);

        if (StringUtil.isEmpty(signStr)) {
            return "";
        }
        // The timestamp comes from the URL query map and is null if the query has no timestamp
        // key.
        return SecurityUtil.INSTANCE.getSign(signStr, SECURITY_PACKAGE_NAME, map.get("timestamp"));
    }

    private static String requestBodyToString(RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }

    private static Map<String, String> getQueryMap(String query) {
        // When StringUtil.isEmpty reports the query empty, a fresh map is returned so the lookups
        // above return null instead of failing.
        if (!StringUtil.isEmpty(query)) {
            return QueryUtil.INSTANCE.parseQuery(query);
        } else {
            return new HashMap<>();
        }
    }
}
