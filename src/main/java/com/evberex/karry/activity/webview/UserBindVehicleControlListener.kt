/*
 * Receives the result of a vehicle-control binding request and reports it to a JavaScript function
 * in the page as JSON code and msg. On failure it also builds a CarBindRequest from the stored
 * binding details plus the error code and message, and sends it to DataRepository in a coroutine
 * on the supplied scope.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.request.CarBindRequest
import com.evberex.karry.tbox.request.LionRequestListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Only callback and callBack are used on success; the remaining user and vehicle fields feed the
 * failure report alone.
 */
class UserBindVehicleControlListener(
    private val callback: LocalJetoutWebCallback,
    private val callBack: String,
    private val userPhone: String,
    private val userName: String,
    private val idCard: String,
    private val vin: String,
    private val checkCode: String,
    private val openService: String,
    private val emergencyPhone: String,
    private val scope: CoroutineScope,
) :
    LionRequestListener<String?> {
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
        Timber.tag("TSP").i("车控绑定成功" + response + "msg=" + msg)
    }

    override fun onFailure(
        errorCode: Int,
        msg: String?,
    ) {
        val jsonData = JSONObject()
        jsonData.put("code", -1)
        jsonData.put("msg", msg)
        (callback.mContext as LocalH5WebViewActivity).evaluateJsMethod(
            callBack,
            jsonData.toString()
        )
        Timber.tag("TSP").e("车控绑定失败  code=$errorCode" + "msg=" + msg)

        // Report the failed binding attempt to the backend
        CarBindRequest(
            userPhone,
            userName,
            idCard,
            vin,
            checkCode,
            openService,
            emergencyPhone,
            "registAndBind",
            errorCode,
            msg
        ).let {
            // Launching in scope lets the suspending repository call run from this non-suspending
            // callback; if scope is already cancelled, the report is not sent.
            scope.launch {
                DataRepository.collectVehicleBindException(it)
            }
        }
    }
}
