/*
 * Adapts the network layer's IHttpRequest callbacks to a typed LionRequestListener. A response
 * with status SUCCESS is turned into an object by LionParse, typed after the listener's own
 * generic argument, and passed to onSuccess. If parsing throws, the listener gets a PARSE_ERROR
 * failure instead. Every other status, and every transport failure, goes through handleFailure. It
 * informs the listener first and then, for DECRYPT_ERROR, TOKEN_EXPIRED and RRA_ERROR, the token
 * listener held by TBoxManager.
 */
package com.evberex.karry.tbox.request;

import com.evberex.karry.R;
import com.evberex.karry.tbox.ITspTokenListener;
import com.evberex.karry.tbox.TBoxManager;
import com.lib.ut.util.Utils;
import com.zenrilia.winmunet.listener.IHttpRequest;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * 雄狮SDK接口请求结果回调
 */
public class LionHttpRequest implements IHttpRequest {

    /**
     * Raw type so one field can hold any LionRequestListener<T>. The Object passed to it is built
     * by LionParse from that listener's own type argument.
     */
    private LionRequestListener mListener;
    /**
     * When true, a "{}" body parses to null rather than an empty object. The single-argument
     * constructor leaves it false.
     */
    private boolean mCheckEmptyData;

    public <T> LionHttpRequest(LionRequestListener<T> listener) {
        mListener = listener;
    }

    public <T> LionHttpRequest(boolean checkEmptyData, LionRequestListener<T> listener) {
        mCheckEmptyData = checkEmptyData;
        mListener = listener;
    }

    @Override
    public void onRequestonResponse(int i, String s, JSONObject jsonObject) {
        if (i == LionErrorCode.SUCCESS) {
            Object object;
            try {
                object = LionParse.parseData(jsonObject, mCheckEmptyData, mListener);
            } catch (Exception e) {
                Timber.e(e, e.getMessage(), "雄狮SDK数据解析失败");
                handleFailure(LionErrorCode.PARSE_ERROR, "数据解析失败！");
                return;
            }
            if (mListener != null) {
                // object may be null here: for an empty body, or for a "{}" body when
                // mCheckEmptyData is set.
                mListener.onSuccess(object, "");
            }
        } else {
            handleFailure(i, s);
        }
    }

    @Override
    public void onRequestFailure(int i, String s) {
        Timber.e("雄狮SDK接口请求失败：code=" + i + " msg=" + s);
        handleFailure(i, s);
    }

    private void handleFailure(int i, String msg) {
        if (i == LionErrorCode.DECRYPT_ERROR) {
            // For the decrypt code, the server's text is replaced by a local string resource
            // before the listener sees it.
            msg = Utils.getApp().getString(R.string.veh_aes_decrypt_error);
        }
        if (mListener != null) {
            mListener.onFailure(i, msg);
        }
        //校验失败时通知Token失效
        if (i == LionErrorCode.DECRYPT_ERROR || i == LionErrorCode.TOKEN_EXPIRED || i == LionErrorCode.RRA_ERROR) {
            // Runs after the listener's onFailure. The argument is true only for TOKEN_EXPIRED. If
            // TBoxManager has no token listener, the notice is dropped.
            ITspTokenListener tspTokenListener = TBoxManager.getInstance().getITspTokenListener();
            if (tspTokenListener != null) {
                tspTokenListener.onTspInvalid(i == LionErrorCode.TOKEN_EXPIRED);
            }
        }

    }
}
