/*
 * Handles the result of a remote find-vehicle command. On success it toasts a waiting notice,
 * logs, and starts a 15-second feedback timer on the view model's handler. On failure it toasts
 * the server message, logs it, reports it to Bugly with the user's phone, and then passes the
 * error to the caller's callback.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

/**
 * Receives the same error code and message that onFailure got.
 */
typealias BelovedVehicleViewModelCmdFindVehFailCallback = (errorCode: Int, msg: String) -> Unit

class BelovedVehicleViewModelCmdFindVehListener(
    private val viewModel: BelovedVehicleViewModel,
    private val failCallback: BelovedVehicleViewModelCmdFindVehFailCallback
) : LionRequestListener<SimpleRemoteCtrlResponse> {

    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String) {
        ToastTool.get().show( "指令执行成功，等待反馈中...")
        Timber.tag("TSP").i( "远程寻车 指令执行成功")
        // Null data starts no timer. A null sendId falls back to message what 0, so every such
        // response shares one key.
        data?.let {
            // Delayed message keyed by the send id, waiting for the vehicle's feedback
            viewModel.mHandler.sendEmptyMessageDelayed(it.sendId?.hashCode() ?: 0, 15000)
        }
    }

    override fun onFailure(errorCode: Int, msg: String) {
        ToastTool.get().show( msg)
        Timber.tag("TSP").e("远程寻车 errorCode = $errorCode, msg = $msg")
        CrashReport.postException(4,"FindVehError", "${msg} user=${AccountUser.INSTANCE.getUserInfo().phone}", "", HashMap())
        // Runs last, after the toast, log and crash report.
        failCallback.invoke(errorCode, msg)
    }
}
