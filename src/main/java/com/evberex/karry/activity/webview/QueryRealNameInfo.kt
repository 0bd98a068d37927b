/*
 * Starts a TBoxApi query of the user's authentication status for a VIN and a possibly null phone,
 * passed on unchanged; RealNameInfoListener forwards the result to the page's callBack function.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi

internal fun queryRealNameInfo(
    vin: String,
    phone: String?,
    callback: JetoutWebCallback,
    callBack: String
) {
    TBoxApi.queryUserAuthStatus(
        vin,
        phone,
        RealNameInfoListener(callback, callBack)
    )
}
