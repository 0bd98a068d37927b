package com.evberex.karry.repository.data

/**
 * Reply of the app OTA version query: the upgrade tasks offered for the vehicle.
 */
data class OtaResponse(val appOtaVo: List<AppOtaVo> = emptyList())
