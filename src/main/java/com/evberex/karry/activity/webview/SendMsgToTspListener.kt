/*
 * Relays the result of sending a message to the TSP back to the web page. Success sends JSON with
 * code 0 and the message, and failure sends code -1 and the message. Both go through
 * evaluateJsMethod on the WebViewActivity, naming the JS function in callBack, and are then logged
 * under the TSP tag.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.request.LionRequestListener

import org.json.JSONObject

import timber.log.Timber

internal class SendMsgToTspListener(
    private val callback: JetoutWebCallback,
    private val callBack: String
) : LionRequestListener<String> {
    override fun onSuccess(response: String?, msg: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("code", 0)
        jsonObject.put("msg", msg)
        (callback.mContext as WebViewActivity).evaluateJsMethod(callBack, jsonObject.toString())
        Timber.tag("TSP").i("发送短信至TSP成功 response = $response, msg = $msg")
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("code", -1)
        jsonObject.put("msg", msg)
        (callback.mContext as WebViewActivity).evaluateJsMethod(callBack, jsonObject.toString())
        Timber.tag("TSP").e("发送短信至TSP失败 msg = $msg")
    }
}
