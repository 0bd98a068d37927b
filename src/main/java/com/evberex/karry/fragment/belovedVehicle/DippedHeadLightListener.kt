/*
 * Handles the reply to the low-beam command. On success it shows a toast and logs. When a response
 * is present, it also posts an empty message to the view model's mHandler 15 seconds later, keyed
 * by the send id's hash. On failure it toasts the server message, logs, and reports to Bugly with
 * the requested state. It then passes the code and message to failCallback.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport

import timber.log.Timber

/**
 * 近光灯控制响应
 */
internal class DippedHeadLightListener(
    private val model: BelovedVehicleViewModel,
    private val open: Boolean,
    private val failCallback: (Int, String?) -> Unit
) :
    LionRequestListener<SimpleRemoteCtrlResponse> {

    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String?) {
        ToastTool.get().show("指令执行成功，等待反馈中...")
        Timber.tag("TSP").i("近光灯：操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
        // This shares mHandler with the cold-machine listener, so equal send ids produce the same
        // message what.
        data?.let {
            // the message id is derived from the send id; a missing send id maps to 0
            model.mHandler.sendEmptyMessageDelayed(it.sendId?.hashCode() ?: 0, 15000L)
        }
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        ToastTool.get().show(msg)
        Timber.tag("TSP").e("近光灯：errorCode = $errorCode, msg = $msg")
        // The requested state goes into the extra-detail field, e.g. "open=true".
        CrashReport.postException(4
                , "DippedHeadLightError"
                , msg + " user=${AccountUser.INSTANCE.getUserInfo().phone}"
                , "open=$open"
                , HashMap())
        // This runs last, after the toast, the log and the Bugly report have been issued.
        failCallback(errorCode, msg)
    }
}
