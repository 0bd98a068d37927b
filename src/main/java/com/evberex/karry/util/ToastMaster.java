/*
 * Sends toast messages: long ones go straight through Toast with the application context, short
 * ones are handed to ToastTool.
 */
package com.evberex.karry.util;

import android.widget.Toast;

/**
 * 使用toast发送消息通知的工具类，使用统一的应用Application中Context进行Toast消息的发送
 */
public class ToastMaster {

    public static void showLongToastMsg(String message) {
        // The application context lets this be called without an activity reference.
        Toast.makeText(AppWrapper.getInstance().getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToastMsg(String message) {
        ToastTool.get().show(message);
    }

    public static void showToastMsg(int msgId) {
        ToastTool.get().show(msgId);
    }
}
