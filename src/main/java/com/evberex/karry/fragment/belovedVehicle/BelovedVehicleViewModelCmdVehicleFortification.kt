/*
 * Sends the fortification command for the lock flag. The listener gets this view model, for its
 * feedback timer, and the caller's failure callback.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxRmtCtrl

internal fun BelovedVehicleViewModel.cmdVehicleFortificationRequest(
    lock: Boolean,
    failCallback: BelovedVehicleViewModelCmdVehicleFortificationFailCallback
) {
    TBoxRmtCtrl.cmdVehicleFortification(lock, BelovedVehicleViewModelCmdVehicleFortificationListener(this, failCallback))
}
