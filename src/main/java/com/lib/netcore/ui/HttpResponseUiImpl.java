/*
 * Turns request lifecycle callbacks into loading, failure-view and toast UI on an optional
 * HttpUiState, with an optional RequestListener allowed to veto each step. onPreStart may show
 * loading, while success, failure and cancellation all try to dismiss it. On failure, error type
 * 501 first clears the token and notifies the global listener; then initiative picks between a
 * failed view whose click retries the call and a toast.
 */
package com.lib.netcore.ui;

import android.view.View;

import androidx.annotation.RestrictTo;

import com.lib.netcore.Http;
import com.lib.netcore.HttpHeader;
import com.lib.netcore.HttpRequestManager;
import com.lib.netcore.R;
import com.lib.netcore.listenter.HttpGlobalListener;
import com.lib.netcore.listenter.RequestListener;
import com.lib.ut.util.ToastUtils;

import retrofit2.Call;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpResponseUiImpl implements HttpResponseUi {

    private HttpUiState mHttpUiState;
    private RequestListener mListener;
    private Call mCall;

    public HttpResponseUiImpl(Call call, RequestListener listener) {
        this.mListener = listener;
        this.mCall = call;
    }

    public HttpResponseUiImpl(HttpUiState mHttpUiState, Call call, RequestListener listener) {
        this.mHttpUiState = mHttpUiState;
        this.mListener = listener;
        this.mCall = call;
    }

    @Override
    public void onPreStart() {
        if (mListener == null) {
            return;
        }
        // Loading appears only when the listener returns true from onPreStart and a UI state
        // exists; with no listener nothing is shown.
        if (mListener.onPreStart() && mHttpUiState != null) {
            mHttpUiState.showLoading(true);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(int responseCode) {

        closeProgressDialog();
    }

    @Override
    public void onFailure(int errorType, String errorMsg, boolean initiative) {
        closeProgressDialog();
        if (errorType == 501) {
            loginAuthFailure(errorType, errorMsg);
        }
        // In the initiative case with no UI state, neither a failed view nor a toast is shown.
        if (initiative) {
            if (mHttpUiState != null)
                mHttpUiState.showFailedView(mFailedViewClickLister);
        } else {
            showToast(errorType, errorMsg);
        }
    }

    @Override
    public void onCancelled() {
        closeProgressDialog();
    }

    /**
     * Loading stays open if the listener asks for it; any exception thrown by the UI state is
     * swallowed here so it never reaches the callback's caller.
     */
    private void closeProgressDialog() {
        try {
            if (mHttpUiState != null && !cancelAutoCloseProgressDialog()) {
                mHttpUiState.dismissLoading();
            }
        } catch (Exception e) {
        }
    }

    private boolean cancelAutoCloseProgressDialog() {
        if (mListener == null) {
            return false;
        }
        return mListener.cancelAutoCloseProgressDialog();
    }

    private void showToast(int errorType, String errorMsg) {

        // For 501 the passed message is replaced by a fixed string resource before any toast.
        if (errorType == 501) {
            errorMsg = Http.getContext().getString(R.string.net_login_auth_failure);
        }

        // Without a listener the toast always shows; otherwise onFailureShowToast decides.
        if (mListener == null) {
            ToastUtils.showShort(errorMsg);
            return;
        }
        if (mListener.onFailureShowToast()) {
            ToastUtils.showShort(errorMsg);
        }
    }

    protected void loginAuthFailure(int errorType, String errorMsg) {
        HttpHeader.clearToken();
        HttpGlobalListener listener = Http.getListener();
        if (listener != null) {
            listener.onAccountAuthFail(errorType, errorMsg);
        }
    }

    private View.OnClickListener mFailedViewClickLister = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A Retrofit call can run only once, so retry clones it and enqueues the copy with the
            // same UI state and listener.
            HttpRequestManager.getInstance().enqueue(mHttpUiState, mCall.clone(), mListener);
        }
    };
}
