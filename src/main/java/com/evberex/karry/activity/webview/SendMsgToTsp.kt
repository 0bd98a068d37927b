/*
 * Sends a message request to the TSP through TBoxApi and reports the outcome to a named JavaScript
 * function in the page. Both listener paths build a small JSON object of code and msg, push it
 * through the hosting activity's evaluateJsMethod, then log under the TSP tag.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.request.LionRequestListener
import org.json.JSONObject
import timber.log.Timber

/**
 * Sends a message to the TSP for userPhone and reports back to the page function
 * named callBack. Success sends code 0; failure sends code -1.
 */
internal suspend fun sendMsgToTsp(

    callback: LocalJetoutWebCallback,
    userPhone: String,
    callBack: String,
) {
    // The response body is only logged; the page receives just the code and msg.
    TBoxApi.sendMsgToTsp(
        userPhone,
        object : LionRequestListener<String?> {
            override fun onSuccess(
                response: String?,
                msg: String?,
            ) {
                val jsonData = JSONObject()
                jsonData.put("code", 0)
                jsonData.put("msg", msg)
                (callback.mContext as LocalH5WebViewActivity).evaluateJsMethod(
                    callBack,
                    jsonData.toString()
                )
                Timber.tag("TSP").i("发送短信至TSP成功 response = $response" + ", msg = $msg")
            }

            override fun onFailure(
                errorCode: Int,
                msg: String?,
            ) {
                val jsonData = JSONObject()
                // Failure uses -1 here, unlike the real-name query, which reports 1.
                jsonData.put("code", -1)
                jsonData.put("msg", msg)
                (callback.mContext as LocalH5WebViewActivity).evaluateJsMethod(
                    callBack,
                    jsonData.toString()
                )
                Timber.tag("TSP").e("发送短信至TSP失败 msg = $msg")
            }
        }
    )
}
