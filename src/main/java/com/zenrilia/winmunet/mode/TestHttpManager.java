/*
 * Sends a throttled, fire-and-forget GET to a fixed HTTPS endpoint and only logs whether it failed
 * or got an answer. One lazily built OkHttp client is kept in static state, along with the time of
 * the last attempt, so calls within a minute of the previous one return without sending anything.
 */
package com.zenrilia.winmunet.mode;

import com.zenrilia.winmunet.util.CustomOkEventListener;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.LoggerInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TestHttpManager {

    private static String TAG = "TestHttpManager";

    private static OkHttpClient client;
    private static long lastTime;

    public static void testHttp() {
        try {
            long nowTime = System.currentTimeMillis();
            // lastTime starts at 0, so the first call passes; a call 30,000 ms after the last one
            // is dropped, and one at 60,000 ms goes ahead.
            if (nowTime - lastTime < 60000L) return;

            // The time is stamped before the request is built, so an attempt that fails or throws
            // still blocks calls for the next minute.
            lastTime = nowTime;
            // The client is built once and reused, so its sixty-second timeouts, interceptor and
            // event listener apply to every later request.
            if (client == null) {
                //连接超时时间
                client = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)//设置写入的超时时间
                        .readTimeout(60, TimeUnit.SECONDS)//设置读取的超时时间
                        .addInterceptor(new LoggerInterceptor(null))
                        .eventListener(new CustomOkEventListener())
                        .build();

            }

            Request request = new Request.Builder()
                    .url("https://cas-stg.vendor.example:8843/ota/app/appOta/getAppOtaVersion")
                    .build();
            // enqueue hands the call to OkHttp's dispatcher, so testHttp returns at once and a
            // callback runs later on another thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtil.i(TAG, "onFailure: " + e.toString() + " #url: https://cas-stg.vendor.example:8843/ota/app/appOta/getAppOtaVersion");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    LogUtil.i(TAG, "onResponse https://cas-stg.vendor.example:8843/ota/app/appOta/getAppOtaVersion");
                    // The body is never read; closing it releases the connection.
                    response.close();
                }
            });
        } catch (Exception e) {
            LogUtil.i(TAG, "error:"+e.getMessage());
            e.printStackTrace();
        }
    }
}
