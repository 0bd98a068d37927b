/*
 * Wraps a request builder with optional per-call timeouts and runs it asynchronously on the shared
 * client. The timeout setters take effect only if called before execute. A positive value derives
 * a client with just that timeout changed, and 0 keeps the shared value. Results reach the main
 * thread through one static handler: the callback gets the body, or an exception with the HTTP
 * code, or -1 when no usable response arrived.
 */
package com.garnorio.common.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.garnorio.common.okhttp.HttpClientManger;
import com.garnorio.common.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request: its own timeouts (seconds) if set, run in the background, the result handed to
 * the callback on the main thread.
 */
public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request.Builder request;
    /**
     * All three timeouts are in seconds, and 0 means the shared client's value is used.
     */
    private int readTimeOut;
    private int writeTimeOut;
    private int connTimeOut;

    public RequestCall(Request.Builder request) {
        this.request = request;
    }

    public RequestCall readTimeOut(int seconds) {
        readTimeOut = seconds;
        return this;
    }

    public RequestCall writeTimeOut(int seconds) {
        writeTimeOut = seconds;
        return this;
    }

    public RequestCall connTimeOut(int seconds) {
        connTimeOut = seconds;
        return this;
    }

    public void execute(final StringCallback callback) {
        OkHttpClient client = HttpClientManger.getInstance().getClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
            // newBuilder shares the connection pool and dispatcher with the shared client, so an
            // override does not open a separate pool.
            OkHttpClient.Builder builder = client.newBuilder();
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.SECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.SECONDS);
            client = builder.build();
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(e, -1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body;
                try {
                    // The body is read here on the background thread, since string() does I/O; the
                    // body can be read only once.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    // A read failure after the headers counts as no response, so code -1 is
                    // reported instead of the HTTP code.
                    MAIN.post(() -> callback.onError(e, -1));
                    return;
                }
                if (response.isSuccessful()) {
                    MAIN.post(() -> callback.onResponse(body));
                } else {
                    // Non-2xx answers keep their body text in the message, so a 404 with body x
                    // becomes "HTTP 404 x" with code 404.
                    MAIN.post(() -> callback.onError(new IOException("HTTP " + code + " " + body), code));
                }
            }
        });
    }
}
