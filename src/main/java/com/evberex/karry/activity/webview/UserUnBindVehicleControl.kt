/*
 * Unbinds a vehicle from a user through TBoxApi and reports the result to the web page by calling
 * the named JavaScript function with a JSON object of code and msg.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.request.LionRequestListener

import org.json.JSONObject

import timber.log.Timber

//解除绑车
fun userUnBindVehicleControl(
    userId: String,
    vin: String,
    pcode: String,
    callback: LocalJetoutWebCallback,
    callBack: String
) {
    TBoxApi.userUnBindVehicleControl(userId, vin, pcode, object : LionRequestListener<String> {
        override fun onSuccess(response: String, msg: String) {
            val jsonObject = JSONObject()
            // Code 0 tells the page the unbind succeeded; the server message is passed through.
            jsonObject.put("code", 0)
            jsonObject.put("msg", msg)
            // Throws ClassCastException unless mContext is a LocalH5WebViewActivity.
            val h5WebViewActivity = callback.mContext as LocalH5WebViewActivity
            h5WebViewActivity.evaluateJsMethod(callBack, jsonObject.toString())
            Timber.tag("TSP").i("车控解绑成功$response" + "msg=$msg")
        }

        override fun onFailure(errorCode: Int, msg: String) {
            val jsonObject = JSONObject()
            // Failures always send -1; errorCode is only logged.
            jsonObject.put("code", -1)
            jsonObject.put("msg", msg)
            val h5WebViewActivity = callback.mContext as LocalH5WebViewActivity
            h5WebViewActivity.evaluateJsMethod(callBack, jsonObject.toString())
            Timber.tag("TSP").e("车控解绑失败 code=$errorCode" + "msg=$msg")
        }
    })
}
