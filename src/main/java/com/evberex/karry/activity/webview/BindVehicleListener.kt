/*
 * Reports the result of a vehicle binding request back to the web page and records failures. Each
 * callback builds JSON with code 0 on success or -1 on failure plus the message, then calls
 * evaluateJsMethod on the WebViewActivity with the JS function name held in callBack. On failure,
 * the user and vehicle fields held by the listener go into a CarBindRequest tagged "registAndBind"
 * with the error, which DataRepository sends from a coroutine on the supplied scope.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.request.CarBindRequest
import com.evberex.karry.tbox.request.LionRequestListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

internal class BindVehicleListener(
    private val callback: JetoutWebCallback,
    private val callBack: String,
    private val userPhone: String,
    private val userName: String,
    private val idCard: String,
    private val vin: String,
    private val checkCode: String,
    private val openService: String,
    private val emergencyPhone: String,
    private val scope: CoroutineScope
) : LionRequestListener<String> {
    override fun onSuccess(response: String?, msg: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("code", 0)
        jsonObject.put("msg", msg)
        (callback.mContext as WebViewActivity).evaluateJsMethod(callBack, jsonObject.toString())
        Timber.tag("TSP").i("车控绑定成功$response" + "msg=" + msg)
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("code", -1)
        jsonObject.put("msg", msg)
        (callback.mContext as WebViewActivity).evaluateJsMethod(callBack, jsonObject.toString())
        Timber.tag("TSP").e("车控绑定失败  code=" + errorCode + "msg=" + msg)
        val request = CarBindRequest(
            userPhone, userName, idCard, vin,
            checkCode, openService, emergencyPhone,
            "registAndBind", errorCode, msg
        )
        // The page has already been answered by this point, and launch returns at once, so the
        // failure report runs without delaying onFailure.
        scope.launch {
            DataRepository.collectVehicleBindException(request)
        }
    }
}
