/*
 * Shows long toasts through the application context from a lazily created singleton. The previous
 * toast is cancelled first, so a new message replaces the last one instead of waiting behind it.
 */
package com.evberex.karry.util;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.evberex.karry.base.BaseApp;

public class ToastTool {

    private static ToastTool mToastTool;
    /**
     * Static and shared by both show methods, so either one cancels a toast started by the other.
     */
    private static Toast mToast;

    private ToastTool() {

    }

    public static ToastTool get() {
        if (mToastTool == null) {
            mToastTool = new ToastTool();
        }
        return mToastTool;
    }

    public void show(String text) {
        if (mToast != null) {
            mToast.cancel();  //取消上一个toast
            mToast = null;
        }
        // Runs after the cancel, so blank or whitespace-only text clears the current toast and
        // shows nothing. The text must be non-null, because trim is called on it.
        if (TextUtils.isEmpty(text.trim())) return;
        mToast = Toast.makeText(BaseApp.Companion.getAppContext(), text, Toast.LENGTH_LONG);
        mToast.show();
    }

    public void show(@StringRes int resId) {
        if (mToast != null) {
            mToast.cancel();  //取消上一个toast
            mToast = null;
        }
        mToast = Toast.makeText(BaseApp.Companion.getAppContext(), resId, Toast.LENGTH_LONG);
        mToast.show();
    }

}
