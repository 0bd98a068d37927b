/*
 * Base of the retrofit callbacks, which routes each outcome to its receivers in a fixed order. The
 * optional UI helper hears first; on failures the app-wide listener from Http is told next; the
 * request's own listener hears last. Subclasses turn responses into notifySuccess or notifyFailure
 * calls, while onFailure handles transport failures. The request listener gets onLoadComplete
 * after cancel, success and failure alike.
 */
package com.lib.netcore.callback;

import com.lib.netcore.Http;
import com.lib.netcore.listenter.HttpGlobalListener;
import com.lib.netcore.listenter.RequestListener;
import com.lib.netcore.ui.HttpResponseUi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The retrofit callback of a request: hands results to the listener and, where set, the UI helper.
 */
public abstract class BaseCallback<T> implements Callback<T> {

    /** Error code of a request that reached no server answer (no connection, timeout, bad body). */
    public static final int NETWORK_ERROR = -1;

    protected final RequestListener mListener;
    protected HttpResponseUi mHttpResponseUi;

    public BaseCallback(RequestListener listener) {
        mListener = listener;
    }

    public void setHttpResponseUi(HttpResponseUi httpResponseUi) {
        mHttpResponseUi = httpResponseUi;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A canceled call is not reported as a failure, so a cancel brings no error view and no
        // global report.
        if (call != null && call.isCanceled()) {
            if (mHttpResponseUi != null) {
                mHttpResponseUi.onCancelled();
            }
            if (mListener != null) {
                mListener.onCancelled();
                mListener.onLoadComplete();
            }
            return;
        }
        // String.valueOf turns a null message into the text "null"; only a missing Throwable gives
        // an empty message.
        String msg = t == null ? "" : String.valueOf(t.getMessage());
        // A failure with no server answer shows the retry view.
        notifyFailure(call, NETWORK_ERROR, msg, true);
    }

    @SuppressWarnings("unchecked")
    protected void notifySuccess(int code, Object data) {
        if (mHttpResponseUi != null) {
            mHttpResponseUi.onSuccess(code);
        }
        if (mListener != null) {
            mListener.onSuccess(data);
            mListener.onLoadComplete();
        }
    }

    /**
     * initiative reaches only the UI helper; the global and request listeners never see it.
     */
    protected void notifyFailure(Call<T> call, int errCode, String errMsg, boolean initiative) {
        if (mHttpResponseUi != null) {
            mHttpResponseUi.onFailure(errCode, errMsg, initiative);
        }
        HttpGlobalListener global = Http.getListener();
        if (global != null) {
            // The global report carries the request URL, or null when there is no call.
            String url = call == null ? null : call.request().url().toString();
            global.requestFail(Http.getContext(), url, errCode, errMsg, null);
        }
        if (mListener != null) {
            mListener.onFailure(errCode, errMsg);
            mListener.onLoadComplete();
        }
    }
}
