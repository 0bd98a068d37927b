/*
 * Handles the reply to the air-conditioner command. On success it shows a toast and logs under the
 * TSP tag. On failure it shows the server message as a toast, logs an error and reports a custom
 * exception to Bugly.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport

import timber.log.Timber

/**
 * 空调控制响应
 */
internal class AirConditionListener : LionRequestListener<SimpleRemoteCtrlResponse> {

    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String?) {
        ToastTool.get().show("指令执行成功，等待反馈中...")
        Timber.tag("TSP").i("空调控制 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        ToastTool.get().show(msg)
        Timber.tag("TSP").e("空调控制 操作失败: errorCode=${errorCode}msg=${msg}")
        // Unlike the automatic variant, this report carries no user phone, and its stack field is
        // an empty string.
        CrashReport.postException(4
                , "AirConditionError"
                , msg
                , ""
                , HashMap())
    }
}
