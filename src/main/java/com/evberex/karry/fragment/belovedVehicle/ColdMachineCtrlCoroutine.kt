/*
 * Sends a cold-machine control bean through TBoxRmtCtrl, giving the listener this view model so it
 * can post a delayed message to its handler.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxRmtCtrl
import com.zenrilia.winmunet.bean.ColdMachineControlBean

/**
 * 冷机控制
 */
internal fun BelovedVehicleViewModel.coldMachineCtrlCoroutine(
        controlBean: ColdMachineControlBean
) {
    TBoxRmtCtrl.cmdColdMachineCtrl(controlBean, ColdMachineCtrlListener(model = this))
}
