/*
 * Sends the low-beam headlight on/off command, passing this view model, the requested state and
 * the caller's failure callback to the listener.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxRmtCtrl

/**
 * 近光灯控制
 */
internal fun BelovedVehicleViewModel.dippedHeadLightCoroutine(
        open: Boolean, failCallback: (Int, String?) -> Unit
) {
    TBoxRmtCtrl.cmdDippedHeadLight(open, DippedHeadLightListener(model = this, open, failCallback))
}
