/*
 * Keeps one shared client whose connect, read and write timeouts are equal, 30 seconds at start.
 * setOutTime replaces the client instead of changing it, so calls already running keep the old
 * timeouts and later getClient calls return the new client.
 */
package com.garnorio.common.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the complaint SDK; setOutTime rebuilds it with the new timeouts.
 */
public class HttpClientManger {
    private static final HttpClientManger INSTANCE = new HttpClientManger();
    private OkHttpClient client = build(30);

    public static HttpClientManger getInstance() {
        return INSTANCE;
    }

    private static OkHttpClient build(int seconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
    }

    public void setOutTime(int outTimeSeconds) {
        client = build(outTimeSeconds);
    }

    public OkHttpClient getClient() {
        return client;
    }
}
