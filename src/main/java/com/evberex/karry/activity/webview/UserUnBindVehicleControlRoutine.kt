/*
 * Requests vehicle-control unbinding through TBoxApi and reports the outcome to the page by
 * running the JavaScript method named by callBack with a JSON string holding code and msg.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.request.LionRequestListener

import org.json.JSONObject

import timber.log.Timber

internal class UserUnBindVehicleControlRoutine(private val userId: String, private val vin: String, private val pcode: String, private val host: JetoutWebCallback, private val callBack: String) {
    fun run() {
        TBoxApi.userUnBindVehicleControl(userId, vin, // 车辆vin码
            pcode,
            object : LionRequestListener<String> {
                // Success reports code 0 and failure reports -1, and a null msg becomes "", for
                // example {"code":0,"msg":""}. The host's mContext is cast to WebViewActivity, so
                // any other context type throws ClassCastException inside this listener.
                override fun onSuccess(result: String, msg: String?) {
                    val json = JSONObject()
                    json.put("code", 0)
                    json.put("msg", msg ?: "")

                    (host.mContext as WebViewActivity).evaluateJsMethod(callBack, json.toString())

                    Timber.tag("TSP").i("车控解绑成功" + result + "msg=" + msg)
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    val json = JSONObject()
                    json.put("code", -1)
                    json.put("msg", msg ?: "")

                    (host.mContext as WebViewActivity).evaluateJsMethod(callBack, json.toString())

                    Timber.tag("TSP").e("车控解绑失败 code=" + errorCode + "msg=" + msg)
                }
            })
    }
}
