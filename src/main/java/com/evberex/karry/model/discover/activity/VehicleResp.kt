/*
 * Wraps the vehicle identifier that the server returns as JSON field "vin".
 */
package com.evberex.karry.model.discover.activity

import com.google.gson.annotations.SerializedName

data class VehicleResp(
    @SerializedName("vin")
    val vin:String
)
