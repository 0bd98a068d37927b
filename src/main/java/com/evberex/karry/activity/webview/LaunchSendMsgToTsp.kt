package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi

internal fun launchSendMsgToTsp(
    userPhone: kotlin.jvm.internal.Ref.ObjectRef<String>,
    callback: JetoutWebCallback,
    callBack: String
) {
    // Reads userPhone.element now, so later changes to the ref are not seen.
    TBoxApi.sendMsgToTsp(
        userPhone.element,
        SendMsgToTspListener(callback, callBack)
    )
}
