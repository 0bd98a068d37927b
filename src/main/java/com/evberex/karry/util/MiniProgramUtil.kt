package com.evberex.karry.util

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

object MiniProgramUtil {

    /**
     * Opens the WeChat mini program userName at path. A non-empty token (the partner's login
     * code) is added to the path's query as code=token.
     */
    fun goMiniProgram(userName: String?, path: String?, token: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        val page = path ?: ""
        req.path = if (token.isNullOrEmpty()) page else page + (if (page.contains("?")) "&" else "?") + "code=" + token
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        WxApiUtil.wxApi.sendReq(req)
    }
}
