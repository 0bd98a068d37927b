/*
 * Requests full info for the chosen vehicle's VIN, and UpdateDefaultVehicleListener then stores
 * that info as the default and signals success.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.VehicleSwitchListBean

internal fun updateDefaultVehicleInfo(
    vehicle: VehicleSwitchListBean,
    viewModel: BelovedVehicleViewModel,
) {
    TBoxApi.getVehicleInfo(vehicle.vin, UpdateDefaultVehicleListener(vehicle, viewModel))
}
