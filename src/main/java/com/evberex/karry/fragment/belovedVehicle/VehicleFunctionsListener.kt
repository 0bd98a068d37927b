/*
 * Stores the vehicle function list returned by the API in TBoxManager and publishes it to the view
 * model's mFunctions. A failure shows the server message as a short toast.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.VehFuncListBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.lib.ut.util.ToastUtils
import timber.log.Timber

internal class VehicleFunctionsListener(
    private val viewModel: BelovedVehicleViewModel,
) : LionRequestListener<VehFuncListBean> {
    override fun onSuccess(data: VehFuncListBean?, msg: String?) {
        // TBoxManager is updated even when data is null, but mFunctions only receives non-null
        // data.
        TBoxManager.getInstance().updateVehFuncListBean(data)
        Timber.tag("TSP").i("queryVehicleFunctions: $data")
        if (data != null) {
            viewModel.mFunctions.postValue(data)
        }
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        Timber.tag("TSP").e("onFailure: $errorCode, $msg")
        ToastUtils.showShort(msg)
    }
}
