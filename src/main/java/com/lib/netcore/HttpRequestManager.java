/*
 * Single entry point that starts Retrofit calls and routes their results to listeners. Overloads
 * pick the wrapper by what the caller supplies: BaseRequest for a bare call, Request for a context
 * plus the main-thread handler, LiveRequest for a lifecycle owner, with an HttpUiState passed on
 * when given; the General variants use each wrapper's enqueueGeneral path. Background, download
 * and synchronous methods skip the wrappers, calling onPreStart themselves and feeding responses
 * straight into RequestCallback, GeneralRequestCallback or FileRequestCallback.
 */
package com.lib.netcore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.lib.netcore.callback.FileRequestCallback;
import com.lib.netcore.callback.GeneralRequestCallback;
import com.lib.netcore.callback.RequestCallback;
import com.lib.netcore.listenter.FileRequestListener;
import com.lib.netcore.listenter.RequestListener;
import com.lib.netcore.request.BaseRequest;
import com.lib.netcore.request.LiveRequest;
import com.lib.netcore.request.Request;
import com.lib.netcore.ui.HttpUiState;

import retrofit2.Call;

public class HttpRequestManager {

    private static final HttpRequestManager INSTANCE = new HttpRequestManager();
    /**
     * Bound to the main looper; Request and FileRequestCallback receive it, so anything they post
     * through it runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    private HttpRequestManager() {
    }

    public <T> void enqueue(Call call, RequestListener<T> listener) {
        new BaseRequest(call, listener).enqueue();
    }

    public <T> void enqueue(Call call, HttpUiState httpUiState, RequestListener<T> listener) {
        new BaseRequest(call, listener).enqueue(httpUiState);
    }

    public <T> void enqueue(Context context, Call call, RequestListener<T> listener) {
        new Request(context, mHandler, call, listener).enqueue();
    }

    public <T> void enqueue(HttpUiState httpUiState, Call call, RequestListener<T> listener) {
        // The context is taken from httpUiState, so it must not be null here.
        new Request(httpUiState.getContext(), mHandler, call, listener).enqueue(httpUiState);
    }

    public <T> void enqueue(LifecycleOwner owner, Call call, RequestListener<T> listener) {
        new LiveRequest(owner, call, listener).enqueue();
    }

    public <T> void enqueue(LifecycleOwner owner, HttpUiState httpUiState, Call call, RequestListener<T> listener) {
        new LiveRequest(owner, call, listener).enqueue(httpUiState);
    }

    public <T> void enqueueGeneral(Context context, Call call, RequestListener<T> listener) {
        new Request(context, mHandler, call, listener).enqueueGeneral();
    }

    public <T> void enqueueGeneralRequest(HttpUiState httpUiState, Call call, RequestListener<T> listener) {
        new Request(httpUiState.getContext(), mHandler, call, listener).enqueueGeneral(httpUiState);
    }

    public <T> void enqueueGeneral(Call call, RequestListener<T> listener) {
        new BaseRequest(call, listener).enqueueGeneral();
    }

    public <T> void enqueueGeneral(Call call, HttpUiState httpUiState, RequestListener<T> listener) {
        new BaseRequest(call, listener).enqueueGeneral(httpUiState);
    }

    public <T> void enqueueGeneral(LifecycleOwner owner,Call call, RequestListener<T> listener) {
        new LiveRequest(owner, call, listener).enqueueGeneral();
    }

    public <T> void enqueueGeneral(LifecycleOwner owner, HttpUiState httpUiState, Call call, RequestListener<T> listener) {
        new LiveRequest(owner, call, listener).enqueueGeneral(httpUiState);
    }



    /**
     * onPreStart runs synchronously on the calling thread before the call is queued; a null
     * listener is passed on to RequestCallback unchanged.
     */
    public <T> void enqueueInBackground(Call call, RequestListener<T> listener) {
        if (listener != null) {
            listener.onPreStart();
        }
        call.enqueue(new RequestCallback(listener));
    }

    public <T> void enqueueGeneralInBackground(Call call, RequestListener<T> listener) {
        if (listener != null) {
            listener.onPreStart();
        }
        call.enqueue(new GeneralRequestCallback(listener));
    }

    public void download(Call call, String savePath, FileRequestListener<String> listener) {
        if (listener != null) {
            listener.onPreStart();
        }
        call.enqueue(new FileRequestCallback(mHandler, savePath, listener));
    }
    /**
     * Blocks the calling thread in call.execute(), and the callback gets a null Call since none is
     * passed. A Retrofit Call can run only once, so one already executed or enqueued throws, and
     * that exception lands in onFailure.
     */
    public <T> void  executeSyncRequest(Call call, RequestListener<T> listener){
        if (listener != null) {
            listener.onPreStart();
        }
       RequestCallback rq= new RequestCallback(listener);
        try {
            // Because onResponse sits inside the try, an exception thrown while it handles the
            // response is also routed to onFailure.
            rq.onResponse(null,call.execute());
        } catch (Exception e) {
            e.printStackTrace();
            rq.onFailure(null,e);
        }

    }
    /**
     * Same blocking flow as executeSyncRequest, but the response is handed to
     * GeneralRequestCallback.
     */
    public <T> void  executeGeneralSyncRequest(Call call, RequestListener<T> listener){
        if (listener != null) {
            listener.onPreStart();
        }
        GeneralRequestCallback rq= new GeneralRequestCallback(listener);
        try {
            rq.onResponse(null,call.execute());
        } catch (Exception e) {
            e.printStackTrace();
            rq.onFailure(null,e);
        }

    }
    /**
     * Same blocking flow for downloads; FileRequestCallback gets the main-thread handler and
     * savePath exactly as in the queued download.
     */
    public void downloadSync(Call call, String savePath, FileRequestListener<String> listener) {
        if (listener != null) {
            listener.onPreStart();
        }
        FileRequestCallback rq= new FileRequestCallback(mHandler, savePath, listener);
        try {
            rq.onResponse(null,call.execute());
        } catch (Exception e) {
            e.printStackTrace();
            rq.onFailure(null,e);
        }
    }

}
