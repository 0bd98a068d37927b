package com.evberex.karry.repository.data

/**
 * Status of a running app OTA task, on the vehicle cloud's codes (see model/tbox/OtaStatus):
 * 1 started and upgrading, 2 failed to start, 3 upgrade succeeded.
 */
enum class OtaStatus(val value: Int) {
    UPDATING(1),
    FAILED(2),
    SUCCESS(3)
}
