/*
 * Publishes vehicle status to the view model. A result is marked fromApi, cached in
 * mVehicleStatusBean and posted to mVehicleStatusData, while a failure reposts the last cached
 * status. Both of these steps run under KeyStoreUtil.LOCK.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.lib.ut.util.GsonUtils
import com.lib.ut.util.ToastUtils
import com.garnorio.common.util.KeyStoreUtil
import timber.log.Timber

internal class VehicleStatusListener(
    private val viewModel: BelovedVehicleViewModel,
) : LionRequestListener<VehicleStatusBean> {
    override fun onSuccess(data: VehicleStatusBean?, msg: String?) {
        data?.let {
            Timber.tag("TSP").i("veh status:" + GsonUtils.toJson(data))
        }

        // 仍有未处理的远控时，回推null
        if (viewModel.hasUnHandlerMessages()) {
            Timber.tag("TSP").w("还有未处理的远控，返回null消息")
            viewModel.mVehicleStatusData.postValue(null)
            return
        }
        // If data is null and no messages are pending, null is posted and the cached bean is left
        // unchanged.
        synchronized(KeyStoreUtil.LOCK) {
            data?.run {
                fromApi = true
                viewModel.mVehicleStatusBean = this
                viewModel.mVehicleStatusData.postValue(this)
            } ?: viewModel.mVehicleStatusData.postValue(null)
        }
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        // The cached bean, which may be null, is posted again so that observers still receive a
        // value.
        ToastUtils.showShort(msg)
        synchronized(KeyStoreUtil.LOCK) {
            viewModel.mVehicleStatusData.postValue(viewModel.mVehicleStatusBean)
        }
    }
}
