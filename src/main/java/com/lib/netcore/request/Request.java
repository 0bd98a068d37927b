package com.lib.netcore.request;

import android.content.Context;
import android.os.Handler;

import com.lib.netcore.listenter.RequestListener;

import retrofit2.Call;

/**
 * A request started from a screen: the context it belongs to and the main thread's handler.
 */
public class Request extends BaseRequest {

    private final Context mContext;
    private final Handler mHandler;

    public <T> Request(Context context, Handler handler, Call call, RequestListener<T> listener) {
        super(call, listener);
        mContext = context;
        mHandler = handler;
    }

}
