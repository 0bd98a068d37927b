package com.evberex.karry.repository.data

/**
 * appUpgradeFlag of an app OTA task: nothing to do, waiting for the user to confirm, confirmed
 * (upgrading).
 */
enum class OtaUpdateFlag(val value: Int) {
    Default(0),
    TO_BE_CONFIRMED(1),
    CONFIRMED(2)
}
