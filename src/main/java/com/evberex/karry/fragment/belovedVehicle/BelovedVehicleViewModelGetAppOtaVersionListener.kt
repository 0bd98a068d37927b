/*
 * Turns an OTA version query into the view model's mAppOtaVoData LiveData. That value becomes the
 * first upgradable entry, or null when the list is empty or the request fails.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.OtaResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

class BelovedVehicleViewModelGetAppOtaVersionListener(
    private val viewModel: BelovedVehicleViewModel
) : LionRequestListener<OtaResponse> {
    override fun onSuccess(data: OtaResponse?, msg: String) {
        Timber.tag("TSP")
            .i("获取ota 可升级版本 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
        // A null response posts nothing, so observers keep whatever value was posted before.
        data?.let {
            if (it.appOtaVo.isNotEmpty()) {
                // Only the first element is published. Any further entries in appOtaVo are
                // ignored.
                viewModel.mAppOtaVoData.postValue(it.appOtaVo[0])
            } else {
                viewModel.mAppOtaVoData.postValue(null)
            }
        }
    }

    override fun onFailure(errorCode: Int, msg: String) {
        CrashReport.postException(4,"getAppOtaVersionError", "code=${errorCode} msg=${msg} user=${AccountUser.INSTANCE.getUserInfo().phone}", "", HashMap())
        Timber.tag("TSP").e("获取ota 可升级版本 操作失败: errorCode=$errorCode" + "msg=$msg")
        // Failure clears the value, so observers see null rather than a stale version.
        viewModel.mAppOtaVoData.postValue(null)
    }
}
