/*
 * Handles the result of a fortification command. On success it toasts a waiting notice and starts
 * a 15-second feedback timer on the view model's handler, keyed by the response. On failure it
 * toasts, logs and reports the error to Bugly with the user's phone, then hands it to the caller's
 * callback.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

/**
 * Receives the error code and message after the failure has been toasted, logged and reported.
 */
typealias BelovedVehicleViewModelCmdVehicleFortificationFailCallback = (errorCode: Int, msg: String) -> Unit

class BelovedVehicleViewModelCmdVehicleFortificationListener(
    private val viewModel: BelovedVehicleViewModel,
    private val failCallback: BelovedVehicleViewModelCmdVehicleFortificationFailCallback
) : LionRequestListener<SimpleRemoteCtrlResponse> {

    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String) {
        ToastTool.get().show( "指令执行成功，等待反馈中...")
        // Null data starts no timer. A null sendId maps to message what 0, which is shared by all
        // such responses.
        data?.let {
            // Delayed message keyed by the send id, waiting for the vehicle's feedback
            viewModel.mHandler.sendEmptyMessageDelayed(it.sendId?.hashCode() ?: 0, 15000)
        }
    }

    override fun onFailure(errorCode: Int, msg: String) {
        ToastTool.get().show( msg)
        Timber.tag("TSP").e("车门设防操作 errorCode = $errorCode, msg = $msg")
        CrashReport.postException(4,"VehicleFortificationError", "${msg} user=${AccountUser.INSTANCE.getUserInfo().phone}", "", HashMap())
        // Invoked only on failure. Success never calls it.
        failCallback.invoke(errorCode, msg)
    }
}
