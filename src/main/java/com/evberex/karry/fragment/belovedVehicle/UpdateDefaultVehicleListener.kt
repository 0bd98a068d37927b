/*
 * Takes the fetched info for a vehicle picked from the switch list, makes it the default in
 * TBoxManager and flags success to the view model. Failures are only logged, so updateSuccess is
 * not posted.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.VehicleBean
import com.evberex.karry.tbox.bean.VehicleSwitchListBean
import com.evberex.karry.tbox.request.LionRequestListener
import timber.log.Timber

internal class UpdateDefaultVehicleListener(
    private val vehicle: VehicleSwitchListBean,
    private val viewModel: BelovedVehicleViewModel,
) : LionRequestListener<VehicleBean> {
    override fun onSuccess(data: VehicleBean, msg: String?) {
        Timber.tag("TSP").i("updateDefaultVehicle: data = $data")
        // The VIN from the switch entry is written before saving, so the stored default carries
        // the requested VIN.
        data.vin = vehicle.vin
        TBoxManager.getInstance().updateDefaultVehicle(data)
        viewModel.updateSuccess.postValue(true)
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        Timber.tag("TSP").e("onFailure: $errorCode, $msg")
    }
}
