/*
 * Sends the automatic air-conditioning on/off command through TBoxRmtCtrl, with
 * AutoAirConditionListener handling its reply.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxRmtCtrl

/**
 * 自动空调控制
 */
internal fun BelovedVehicleViewModel.autoAirConditionCoroutine(
        isOpen: Boolean
) {
    TBoxRmtCtrl.cmdAutoAirCondition(isOpen, AutoAirConditionListener())
}
