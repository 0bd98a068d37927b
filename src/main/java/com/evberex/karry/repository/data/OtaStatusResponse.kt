package com.evberex.karry.repository.data

/**
 * Reply of the app OTA status query: the task's flag, status code (as text), progress and the
 * message shown when the upgrade can't go on.
 */
data class OtaStatusResponse(
    val appUpgradeFlag: Int = OtaUpdateFlag.Default.value,
    val status: String? = null,
    val upgradePercent: Float? = null,
    val failureMessageApp: String? = null
)
