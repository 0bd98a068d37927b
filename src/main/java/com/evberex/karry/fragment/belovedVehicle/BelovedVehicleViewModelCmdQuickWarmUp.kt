/*
 * Sends the quick warm-up command, on or off, with a new result listener.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxRmtCtrl

internal fun BelovedVehicleViewModel.cmdQuickWarmUpRequest(
    isOpen: Boolean
) {
    TBoxRmtCtrl.cmdQuickWarmUp(isOpen, BelovedVehicleViewModelCmdQuickWarmUpListener())
}
