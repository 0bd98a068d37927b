/*
 * Wraps three TBoxRmtCtrl OTA requests: fetching the upgradable version, confirming an upgrade for
 * a task id, and querying that task's result. Each request is launched in viewModelScope. Results
 * reach observers through two SingleLiveEvent fields via postValue, so listener callbacks need not
 * run on the main thread. Confirming an upgrade reports success only through the caller's
 * callBack, not through LiveData. Failures log under the "TSP" tag and send a Bugly exception
 * report carrying the error code, message and the account's userInfo.phone.
 */
package com.evberex.karry.activity.tboxOTA

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.AppOtaVo
import com.evberex.karry.repository.data.OtaResponse
import com.evberex.karry.repository.data.OtaStatusResponse
import com.evberex.karry.tbox.TBoxRmtCtrl
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool

import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.launch

import timber.log.Timber

class OtaViewModel(application: Application) : BaseViewModel(application) {

    //获取升级数据
    var mAppOtaVoData = SingleLiveEvent<AppOtaVo>()

    //查询升级结果
    var mOtaStatusData = SingleLiveEvent<OtaStatusResponse>()

    fun getAppOtaVersion() {
        Timber.tag("TSP").d("getAppOtaVersion: ")
        viewModelScope.launch {
            TBoxRmtCtrl.getAppOtaVersion(object : LionRequestListener<OtaResponse> {
                override fun onSuccess(data: OtaResponse?, msg: String?) {
                    Timber.tag("TSP")
                        .i("获取ota 可升级版本 操作接口发送成功 onSuccess() called with: data = ${data}, msg = $msg")
                    data?.let {
                        // Only index 0 is used, so any further entries in appOtaVo are ignored.
                        if (data.appOtaVo.isNotEmpty()) {
                            mAppOtaVoData.postValue(data.appOtaVo[0])
                        } else {
                            mAppOtaVoData.postValue(null)
                        }
                    }

                }

                override fun onFailure(
                    errorCode: Int, msg: String?
                ) {
                    ToastTool.get().show(msg ?: "ota 可升级版本获取失败")
                    // The report type is getAppOtaVersionError, with an empty stack string and an
                    // empty extra map. The message joins code, msg and the phone field.
                    CrashReport.postException(
                        4, "getAppOtaVersionError", "code=$errorCode msg=$msg user=${
                            AccountUser.INSTANCE.userInfo.phone
                        }", "", HashMap()
                    )
                    Timber.tag("TSP")
                        .e("获取ota 可升级版本 操作失败: errorCode=${errorCode}msg=$msg")
                    // Posting null here lets observers leave a loading state even though nothing
                    // can be upgraded.
                    mAppOtaVoData.postValue(null)
                }
            })
        }
    }

    /**
     * callBack is invoked only from onSuccess. On failure the caller gets just the toast, so any
     * waiting state it set up must be cleared some other way.
     */
    fun cmdRunAppOta(taskId: String, callBack: () -> Unit) {
        Timber.tag("TSP").i("cmdRunAppOta: taskId = $taskId")
        viewModelScope.launch {
            TBoxRmtCtrl.cmdRunAppOta(taskId, object : LionRequestListener<SimpleRemoteCtrlResponse> {
                override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String?) {
                    // Success means only that the command was accepted. The upgrade outcome has to
                    // be fetched afterwards with checkAppOtaStatus using the same taskId.
                    ToastTool.get().show("指令执行成功，等待反馈中...")
                    Timber.tag("TSP")
                        .i("用户确认升级 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
                    callBack()
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    ToastTool.get().show(msg ?: "用户确认升级 操作失败")
                    Timber.tag("TSP")
                        .e("用户确认升级 操作失败: errorCode=${errorCode}msg=$msg")
                    CrashReport.postException(
                        4, "cmdRunAppOtaError", "code=$errorCode msg=$msg user=${
                            AccountUser.INSTANCE.userInfo.phone
                        }", "", HashMap()
                    )
                }
            })
        }
    }

    fun checkAppOtaStatus(taskId: String) {
        Timber.tag("TSP").i("checkAppOtaStatus: ${taskId}")
        viewModelScope.launch {
            TBoxRmtCtrl.checkAppOtaStatus(taskId,
                object : LionRequestListener<OtaStatusResponse> {
                    override fun onSuccess(data: OtaStatusResponse?, msg: String?) {
                        Timber.tag("TSP")
                            .i("查询升级结果 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
                        // Observers receive null only from onFailure. A successful call with a
                        // null body emits nothing.
                        data?.let {
                            mOtaStatusData.postValue(data)
                        }
                    }

                    override fun onFailure(
                        errorCode: Int, msg: String?
                    ) {
                        Timber.tag("TSP")
                            .e("查询升级结果 操作失败: errorCode=${errorCode}msg=$msg")
                        // Unlike the other two methods, this failure path shows no toast. Only the
                        // null post signals the error to the UI.
                        mOtaStatusData.postValue(null)
                        CrashReport.postException(
                            4,
                            "checkAppOtaStatusError",
                            "code=$errorCode msg=$msg user=${AccountUser.INSTANCE.userInfo.phone}",
                            "",
                            HashMap()
                        )
                    }
                })
        }
    }

}
