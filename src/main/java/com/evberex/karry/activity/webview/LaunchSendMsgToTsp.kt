/*
 * Asks TBoxApi to send a message to the TSP for userPhone; SendMsgToTspListener reports the
 * outcome to the page's callBack function.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi

internal fun launchSendMsgToTsp(
    userPhone: String,
    callback: JetoutWebCallback,
    callBack: String
) {
    TBoxApi.sendMsgToTsp(
        userPhone,
        SendMsgToTspListener(callback, callBack)
    )
}
