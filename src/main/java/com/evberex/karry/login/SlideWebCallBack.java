/*
 * Receives a string from JavaScript in a WebView through getSlideData and hands it to a CallBack.
 */
package com.evberex.karry.login;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class SlideWebCallBack {
    private Context context;
    private CallBack mCallBack;

    public SlideWebCallBack(Context context) {
        this.context = context;
    }

    public SlideWebCallBack(Context context, CallBack mCallBack){
        this.context = context;
        this.mCallBack = mCallBack;
    }

    /**
     * WebView calls this on its own background thread, not the main thread. It needs an instance
     * built with the two-argument constructor to have a receiver.
     */
    @JavascriptInterface
    public void getSlideData(String callData){
        mCallBack.callBack(callData);
    }

    public interface CallBack{
        void callBack(String callData);
    }
}
