/*
 * Wraps the HMS Analytics Kit. initSdk turns on SDK logging and creates the shared
 * HiAnalyticsInstance through getInstance's double-checked lock; putEvent sends a named event to
 * that instance with string parameters plus userId and phone for a logged-in user. Events sent
 * before instance is set are dropped without notice.
 */
package com.evberex.karry.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evberex.karry.repository.data.AccountUser;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;

import java.util.Map;

public class HuaWeiASTools {

    /**
     * HiAnalyticsInstance类实例化
     */
    public volatile static HiAnalyticsInstance instance;
    /**
     * putEvent compares this with "pro"; with this value that check always passes.
     */
    private   static final String S_PRODUCT= "pro";

    /**
     * 集成HMS分析Analytics Kit SDK，调用接口
     *
     * @param context 上下文
     */
    public static void initSdk(Context context) {
        /**
         * 初始化集成方自身应用的log日志输出
         */
        HiAnalyticsTools.enableLog();
        /**
         * 初始化分析服务启用
         */
        instance = getInstance(context);
    }

    /**
     * 获取HiAnalyticsInstance的单例类
     *
     * @param context 上下文
     */
    public static HiAnalyticsInstance getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance. Once it is created, the context passed on later calls is ignored.
        if (instance == null) {
            synchronized (HiAnalyticsInstance.class) {
                if (instance == null) {
                    instance = HiAnalytics.getInstance(context);
                }
            }
        }
        return instance;
    }

    /**
     * 预置事件上报：调用onEvent接口上报预定义事件
     *
     * @param eventName 预置事件名称
     * @param params 上报的参数Map key-已注册的事件ID或注册的自定义参数ID， value-需要上报的数据值
     */
    public static void putEvent(String eventName, Map<String, String> params) {
        if (TextUtils.equals(S_PRODUCT,"pro")){
            Bundle bundle = new Bundle();
            // With null params the bundle holds only the user fields, if any.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
            // User fields are added after the params, so a param keyed userId or phone is
            // overwritten.
            if (AccountUser.Companion.getINSTANCE().isLogin())
            {
                bundle.putString("userId", AccountUser.Companion.getINSTANCE().getUserInfo().getUserId());
                if (null!=AccountUser.Companion.getINSTANCE().getUserInfo()) {
                    bundle.putString("phone", AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());
                }
            }
            // With no instance yet, the event is discarded.
            if (instance != null) {
                instance.onEvent(eventName, bundle);
            }
        }
    }
}
