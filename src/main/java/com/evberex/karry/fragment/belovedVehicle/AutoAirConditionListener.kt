/*
 * Handles the reply to the automatic air-conditioning command the same way as the manual one. On
 * success it shows a toast and logs under the TSP tag. On failure it toasts the server message,
 * logs an error and reports to Bugly.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport

import timber.log.Timber

/**
 * 自动空调控制响应
 */
internal class AutoAirConditionListener : LionRequestListener<SimpleRemoteCtrlResponse> {

    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String?) {
        ToastTool.get().show("指令执行成功，等待反馈中...")
        Timber.tag("TSP").i("空调控制 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        ToastTool.get().show(msg)
        Timber.tag("TSP").e("空调控制 操作失败: errorCode=${errorCode}msg=${msg}")
        // The logged-in user's phone is appended to the message; a null msg becomes the text
        // "null" through String? concatenation, e.g. "null user=…".
        CrashReport.postException(4
                , "AutoAirConditionError"
                , msg + " user=${AccountUser.INSTANCE.getUserInfo().phone}"
                , ""
                , HashMap())
    }
}
