package com.lib.netcore.listenter;

import android.content.Context;

import java.util.Map;

/**
 * 全局请求回调
 */
public interface HttpGlobalListener {

    /**
     * 全局网络请求失败
     *
     * @param context   context
     * @param reqUrl    请求Url
     * @param errorCode 错误码
     * @param errorMsg  错误message
     */
    void requestFail(Context context, String reqUrl, int errorCode, String errorMsg, Map params);

    /**
     * 账号或者鉴权认证失败的处理
     *
     * @param errorCode 错误码
     * @param errorMsg  错误message
     */
    void onAccountAuthFail(int errorCode, String errorMsg);

}
