/*
 * Shows short or long toasts from any thread by posting the Toast call through
 * UIThreadUtil.runOnUiThread.
 */
package com.evberex.karry.discovery.video.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    public static void show(final Context context, final CharSequence msg) {
        // A null context or empty text returns without showing anything.
        if (context == null || TextUtils.isEmpty(msg)){
            return;
        }
        UIThreadUtil.runOnUiThread(() -> {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        });

    }

    public static void show(final Context context, final int msgResId) {
        // This variant checks only the context, since a resource id cannot be empty text.
        if (context == null){
            return;
        }
        UIThreadUtil.runOnUiThread(() -> {
            Toast.makeText(context, msgResId, Toast.LENGTH_SHORT).show();
        });
    }

    public static void longShow(final Context context, final CharSequence msg) {
        if (context == null || TextUtils.isEmpty(msg)){
            return;
        }
        UIThreadUtil.runOnUiThread(() -> {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        });

    }
}
