/*
 * An OkHttp EventListener that logs each call's URL when the call starts and when it ends at debug
 * level, and at error level with the IOException when it fails.
 */
package com.zenrilia.winmunet.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Logs the start, end and failure of each call.
 */
public class CustomOkEventListener extends EventListener {
    private static final String TAG = "OkEvent";

    @Override
    public void callStart(Call call) {
        LogUtil.d(TAG, "callStart " + call.request().url());
    }

    @Override
    public void callEnd(Call call) {
        LogUtil.d(TAG, "callEnd " + call.request().url());
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // OkHttp ends a call with either callEnd or callFailed, so a failed request logs this line
        // instead of callEnd.
        LogUtil.e(TAG, "callFailed " + call.request().url() + " " + ioe);
    }
}
