/*
 * Handles the reply to the cold-machine command. On success it shows a toast and logs. It then
 * posts an empty message to the view model's mHandler 15000 ms later, keyed by the hash of the
 * response's send id. On failure it only logs and reports to Bugly, with the user's phone in the
 * message.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport

import timber.log.Timber

/**
 * 冷机控制响应
 */
internal class ColdMachineCtrlListener(private val model: BelovedVehicleViewModel) :
    LionRequestListener<SimpleRemoteCtrlResponse> {
    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String?) {
        ToastTool.get().show("指令执行成功，等待反馈中...")
        Timber.tag("TSP")
            .i("远控冷机 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
        // A null response schedules nothing. For example, a sendId of the string "abc" posts
        // message what = 96354 after 15 seconds.
        data?.let {
            // the message id is derived from the send id; a missing send id maps to 0
            model.mHandler.sendEmptyMessageDelayed(it.sendId?.hashCode() ?: 0, 15000L)
        }
    }

    /**
     * Unlike the other listeners here, a failure shows no toast to the user.
     */
    override fun onFailure(errorCode: Int, msg: String?) {
        Timber.tag("TSP").e("远控冷机 操作失败: errorCode=${errorCode}msg=${msg}")
        CrashReport.postException(
            4,
            "ColdMachineCtrlError",
            msg + " user=${AccountUser.INSTANCE.getUserInfo().phone}",
            "",
            HashMap()
        )
    }
}
