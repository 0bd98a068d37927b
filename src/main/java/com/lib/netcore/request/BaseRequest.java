/*
 * Starts an asynchronous Retrofit call with one of two callbacks: RequestCallback for the default
 * handling or GeneralRequestCallback for the general form. Either can be tied to a UI helper built
 * from an HttpUiState. Every enqueue path runs the pre-start step first, then creates the callback
 * and hands it to the call. A null call makes every enqueue method do nothing. setRequestListener
 * only affects callbacks created after it is called.
 */
package com.lib.netcore.request;

import com.lib.netcore.callback.BaseCallback;
import com.lib.netcore.callback.GeneralRequestCallback;
import com.lib.netcore.callback.RequestCallback;
import com.lib.netcore.listenter.RequestListener;
import com.lib.netcore.ui.HttpResponseUi;
import com.lib.netcore.ui.HttpResponseUiImpl;
import com.lib.netcore.ui.HttpUiState;

import retrofit2.Call;

public class BaseRequest {

    /**
     * A Retrofit Call can be enqueued only once, so each BaseRequest supports a single enqueue in
     * total.
     */
    private Call mCall;

    /**
     * Untyped, so one field can hold a listener of any result type; it may be null, which
     * onPreStart tolerates.
     */
    private RequestListener mListener;


    public <T> BaseRequest(Call call, RequestListener<T> listener) {
        mCall = call;
        mListener = listener;
    }


    public <T> void setRequestListener(RequestListener<T> listener) {
        mListener = listener;
    }



    /**
     * 网络请求的执行，默认的请求回调
     */
    public void enqueue() {
        if(mCall!=null){
            onPreStart(mListener,null);
             //请求回调
            RequestCallback callback = new RequestCallback(mListener);
            mCall.enqueue(callback);
        }
    }

    /**
     * 网络请求的执行，默认的请求回调
     */
    public void enqueue(HttpUiState httpUiState) {
        if (httpUiState == null) {
            //如果未指定ui信息，请使用默认的请求
            enqueue();
        } else {
            realEnqueue(httpUiState);
        }
    }

    private void realEnqueue(HttpUiState httpUiState) {
        if (mCall != null) {
            HttpResponseUiImpl httpResponseUi = new HttpResponseUiImpl(httpUiState, mCall, mListener);
            // The helper is built before the pre-start step so that step goes through it instead
            // of the listener; the same helper is then attached to the callback.
            onPreStart(mListener, httpResponseUi);
            //请求回调
            BaseCallback callback = new RequestCallback(mListener);
            callback.setHttpResponseUi(httpResponseUi);
            mCall.enqueue(callback);
        }
    }


    /**
     * 网络请求的执行，通用的请求回调,直接返回全部数据结果
     */
    public void enqueueGeneral() {
        if(mCall!=null){
            onPreStart(mListener,null);
            //请求回调
            GeneralRequestCallback callback = new GeneralRequestCallback(mListener);
            mCall.enqueue(callback);
        }
    }

    /**
     * 网络请求的执行，通用的请求回调
     */
    public void enqueueGeneral(HttpUiState httpUiState) {
        if (httpUiState == null) {
            //如果未指定ui信息，请使用默认的请求
            enqueueGeneral();
        } else {
            realEnqueueGeneral(httpUiState);
        }
    }

    private void realEnqueueGeneral(HttpUiState httpUiState) {
        if (mCall != null) {
            HttpResponseUiImpl httpResponseUi = new HttpResponseUiImpl(httpUiState, mCall, mListener);
            onPreStart(mListener, httpResponseUi);
            //请求回调
            BaseCallback callback = new GeneralRequestCallback(mListener);
            callback.setHttpResponseUi(httpResponseUi);
            mCall.enqueue(callback);
        }
    }


    /**
     * The UI helper runs the listener's hook itself, so the listener runs here only without one;
     * either may be null.
     */
    private void onPreStart(RequestListener listener, HttpResponseUi httpResponseUi) {
        // For example, enqueue() passes null, so listener.onPreStart runs directly; realEnqueue
        // passes a helper, so only httpResponseUi.onPreStart runs.
        if (listener != null && httpResponseUi == null) {
            listener.onPreStart();
        }
        if (httpResponseUi != null) {
            httpResponseUi.onPreStart();
        }
    }
}
