/*
 * Holds one lazily built OkHttp client for the process, with 60-second connect, write and read
 * timeouts, a LoggerInterceptor and a CustomOkEventListener.
 */
package com.zenrilia.winmunet.mode;

import com.zenrilia.winmunet.util.CustomOkEventListener;
import com.zenrilia.winmunet.util.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkhttpClientManager {
    private OkHttpClient client;

    private OkhttpClientManager() {
    }

    public static OkhttpClientManager getInstance() {
        return SingleHolder.ins;
    }

    /**
     * synchronized so that concurrent first callers build the client only once and every later
     * caller shares it.
     */
    public synchronized OkHttpClient getHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);

            builder.addInterceptor(new LoggerInterceptor(null))
                    // 请求事件监听
                    .eventListener(new CustomOkEventListener());
            client = builder.build();
        }
        return client;
    }

    private static class SingleHolder {
        public static final OkhttpClientManager ins = new OkhttpClientManager();
    }

}
