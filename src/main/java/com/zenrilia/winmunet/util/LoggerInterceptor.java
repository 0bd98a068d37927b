/*
 * An OkHttp interceptor that writes a "-->" line before passing the request on and a "<--" line
 * with the status code and elapsed milliseconds after the response returns.
 */
package com.zenrilia.winmunet.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the answer's code and time.
 */
public class LoggerInterceptor implements Interceptor {
    private final String tag;

    public LoggerInterceptor(String tag) {
        // A null tag falls back to "OkHttp".
        this.tag = tag == null ? "OkHttp" : tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        LogUtil.d(tag, "--> " + request.method() + " " + request.url());
        // The time measured covers the rest of the chain, network included. If proceed throws, the
        // "<--" line is never written and the exception propagates.
        Response response = chain.proceed(request);
        LogUtil.d(tag, "<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
