/*
 * Holds a nullable vin and licensePlate pair; both stay mutable after construction.
 */
package com.evberex.karry.repository.data.response

data class VinLicense(
    var vin: String?,
    var licensePlate: String?,
)
