/*
 * Wraps the Umeng SDK: initSDK configures it with automatic page collection, putEvent records
 * UMEventKey IDs against the application context, and onResume/onPause forward lifecycle calls.
 */
package com.evberex.karry.util

import android.content.Context
import com.evberex.karry.base.BaseApp
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.util.HashMap

object UMTools {
    fun initSDK(ctx: Context) {
        UMConfigure.init(ctx, 1, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    fun putEvent(key: String) {
            MobclickAgent.onEvent(BaseApp.appContext, key)
    }

    /**
     * The map carries extra attributes keyed by UMEventKey.HuaWeiParams.
     */
    fun putEvent(key: String, map: HashMap<String, String>) {
            MobclickAgent.onEvent(BaseApp.appContext, key, map)
    }

    fun onResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    fun onPause(context: Context) {
        MobclickAgent.onPause(context)
    }
}
