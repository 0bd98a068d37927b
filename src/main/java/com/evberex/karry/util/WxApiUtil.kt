/*
 * Creates one WeChat API handle on first access to the object and registers the app ID in init
 * before wxApi returns the handle.
 */
package com.evberex.karry.util

import com.evberex.karry.base.BaseApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiUtil {
    private val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(BaseApp.appContext, "YOUR_WX_APP_ID",true)
    init {
        iwxapi.registerApp("YOUR_WX_APP_ID")
    }

    val wxApi: IWXAPI
        get() = iwxapi
}
