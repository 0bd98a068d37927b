/*
 * Reports the outcome of a quick warm-up command. Success only toasts a waiting notice and logs
 * the response data. Failure toasts the server message, logs it, and posts a Bugly exception
 * tagged QuickWarmUpError with the user's phone. No feedback timer is scheduled and no callback is
 * invoked.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

class BelovedVehicleViewModelCmdQuickWarmUpListener :
    LionRequestListener<SimpleRemoteCtrlResponse> {
    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String) {
        ToastTool.get().show("指令执行成功，等待反馈中...")
        Timber.tag("TSP")
            .i("极速升温 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
    }

    override fun onFailure(errorCode: Int, msg: String) {
        ToastTool.get().show( msg)
        Timber.tag("TSP").e("极速升温 操作失败: errorCode=$errorCode" + "msg=$msg")
        CrashReport.postException(4,"QuickWarmUpError", "${msg} user=${AccountUser.INSTANCE.getUserInfo().phone}", "", HashMap())
    }
}
