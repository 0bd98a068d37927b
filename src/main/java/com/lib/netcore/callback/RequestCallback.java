/*
 * Checks a response in up to three stages. A non-2xx HTTP status fails with that status, and with
 * no global parser set the raw body is handed on. Otherwise the parser's error code must be 0, or
 * the failure carries that code and the parser's message. Only then is the parsed result bean
 * reduced to its payload and passed on as success with the HTTP code.
 */
package com.lib.netcore.callback;

import com.lib.netcore.Http;
import com.lib.netcore.listenter.RequestListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Checks the result wrapper with {@link Http#getModelParser()} and hands its payload to the listener.
 */
public class RequestCallback<T> extends BaseCallback<T> {

    public RequestCallback(RequestListener listener) {
        super(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            notifyFailure(call, response.code(), response.message(), false);
            return;
        }
        ModelParser parser = Http.getModelParser();
        if (parser == null) {
            notifySuccess(response.code(), response.body());
            return;
        }
        int errorCode = parser.getErrorCode(response);
        if (errorCode != 0) {
            notifyFailure(call, errorCode, parser.getErrorMsg(response), false);
            return;
        }
        notifySuccess(response.code(), parser.getData(parser.parseResultBean(response, mListener)));
    }
}
