/*
 * Immutable data class pairing an upgrade task with its vin and userId.
 */
package com.evberex.karry.model.tbox

data class OtaJPushEntity(
    val taskId: String,
    val vin: String,
    val userId: String,
    val otaUnitName: String,
    val otaDesc: String,
    val disclaimerAddress: String,
)
