/*
 * Forwards an air-conditioner on/off command and optional settings bean to TBoxRmtCtrl, with a new
 * AirConditionListener handling the reply.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.tbox.TBoxRmtCtrl
import com.zenrilia.winmunet.bean.AirConditionerBean

/**
 * 空调控制
 */
internal fun BelovedVehicleViewModel.airConditionCoroutine(
        isOpen: Boolean,
        acBean: AirConditionerBean?
) {
    TBoxRmtCtrl.cmdAirCondition(isOpen, acBean, AirConditionListener())
}
