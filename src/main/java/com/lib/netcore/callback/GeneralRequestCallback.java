/*
 * Forwards a response to the listener judged only by HTTP status. A 2xx hands on the body as is,
 * possibly null, with no result-code check; any other status reports the HTTP code and message as
 * a failure.
 */
package com.lib.netcore.callback;

import com.lib.netcore.listenter.RequestListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hands the whole response body to the listener, whatever its result code.
 */
public class GeneralRequestCallback<T> extends BaseCallback<T> {

    public GeneralRequestCallback(RequestListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            notifySuccess(response.code(), response.body());
        } else {
            notifyFailure(call, response.code(), response.message(), false);
        }
    }
}
