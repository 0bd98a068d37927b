/*
 * Adapts IHttpRequest callbacks for pushed messages to a LionRequestListener. Unlike
 * LionHttpRequest, it parses a response whatever its status and has no "{}" check. onSuccess gets
 * a null message, and failures go straight to the listener with no token notice.
 */
package com.evberex.karry.tbox.request;

import com.zenrilia.winmunet.listener.IHttpRequest;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * 雄狮SDK接口请求结果回调
 */
public class LionMqttRequest implements IHttpRequest {

    private LionRequestListener mListener;

    public <T> LionMqttRequest(LionRequestListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void onRequestonResponse(int i, String s, JSONObject jsonObject) {
        // The status i and text s are ignored here; only whether the body parses decides success
        // or failure.
        Object object;
        try {
            object = LionParse.parseData(jsonObject, mListener);
            Timber.i( "雄狮SDK推送成功:\n" + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onFailure(LionErrorCode.PARSE_ERROR, "数据解析失败！");
            }
            return;
        }
        if (mListener != null) {
            mListener.onSuccess(object, null);
        }
    }

    @Override
    public void onRequestFailure(int i, String s) {
        handleFailure(i, s);
    }

    private void handleFailure(int i, String msg) {
        if (mListener != null) {
            mListener.onFailure(i, msg);
        }
    }
}
