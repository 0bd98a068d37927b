/*
 * Handles the reply to a vehicle-info request: a non-null result starts a vehicle-list request,
 * passing the VIN, license list, fetched vehicle and earlier default vehicle to the next listener.
 * A null result ends the chain after logging.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.response.VinLicense
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.VehicleBean
import com.evberex.karry.tbox.request.LionRequestListener
import timber.log.Timber

internal class DefaultVehicleInfoListener(
    private val vin: String,
    private val licenseList: List<VinLicense>,
    private val defaultVehicle: VehicleBean,
    private val viewModel: BelovedVehicleViewModel,
) : LionRequestListener<VehicleBean> {
    override fun onSuccess(data: VehicleBean?, msg: String?) {
        Timber.tag("TSP").i("onSuccess: $data, $msg")
        if (data != null) {
            TBoxApi.getVehicleList(BelovedVehicleViewModelGetDefaultVehicleInfoSuccessListener(vin, licenseList, data, defaultVehicle, viewModel))
        }
    }

    /**
     * A failure is only logged: there is no retry and nothing is posted to the view model.
     */
    override fun onFailure(errorCode: Int, msg: String?) {
        Timber.tag("TSP").e("onFailure: $errorCode, $msg")
    }
}
