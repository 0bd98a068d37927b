package com.evberex.karry.repository.data

/**
 * One ECU of an app OTA task (AppOtaVo.vehicleEcuList): its name and the version it is upgraded to.
 */
data class VehicleEcu(val ecuName: String? = null, val ecuVersion: String? = null)
