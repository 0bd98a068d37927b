/*
 * Reads each response body. For successful calls to paths containing /mobile/code it parses the
 * body as a BaseModel and throws a CheryException when its code is not 0; otherwise the response
 * is returned with a rebuilt body.
 */
package com.evberex.karry.http.interceptor;

import com.alibaba.fastjson.JSON;
import com.evberex.karry.http.exception.CheryException;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

//错误提示拦截器
public class ApiTipsInterceptor implements Interceptor {
    public ApiTipsInterceptor() {
        super();
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Response proceed = chain.proceed(request);

        int code = proceed.code();
        MediaType mediaType = proceed.body().contentType();

        // string() consumes the body, so the return below must wrap the text in a new body with
        // the original content type.
        String resultString = proceed.body().string();

        if (code == HttpURLConnection.HTTP_OK && proceed.request().url().uri().getPath().contains("/mobile/code")) {
            BaseModel result = null;
            try {
                // Unparseable text leaves result null, so the response passes through unchanged in
                // content.
                result = JSON.parseObject(resultString, BaseModel.class);
            } catch (Exception ignored) {
            }
            if (result != null && result.code != 0) {
                throw new CheryException.Builder().statusCode(result.code).msg(result.msg).build();
            }
        }
        return proceed.newBuilder().body(ResponseBody.create(mediaType, resultString)).build();
    }
}
