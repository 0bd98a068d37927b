/*
 * Passes each call through OkHttp's logging interceptor at BODY level, so request and response
 * lines, headers and full bodies go to logcat at debug level under the tag "Http".
 */
package com.lib.netcore.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs requests and responses with their bodies, through OkHttp's logging interceptor.
 */
public class HttpLoggingInterceptor implements Interceptor {

    /**
     * Built once per instance, with its level fixed here.
     */
    private final okhttp3.logging.HttpLoggingInterceptor mDelegate =
            new okhttp3.logging.HttpLoggingInterceptor(message -> Log.d("Http", message))
                    .setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

    @Override
    public Response intercept(Chain chain) throws IOException {
        return mDelegate.intercept(chain);
    }
}
