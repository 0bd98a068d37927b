/*
 * Models a vehicle linked to a user, with each field mapped by Gson to the JSON key of the same
 * name. Every field is a non-null String, including isOwner, verifyType and status.
 */
package com.evberex.karry.repository.data

import com.google.gson.annotations.SerializedName

class CarInfo (
    @SerializedName("licensePlate")
    val licensePlate: String,
    @SerializedName("carType")
    val carType: String,
    @SerializedName("isOwner")
    val isOwner: String,
    @SerializedName("vin")
    val vin: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("verifyType")
    val verifyType: String,
    @SerializedName("status")
    val status: String,
) {
    /**
     * Lists all eight fields with their values, for logging.
     */
    override fun toString(): String {
        return "CarInfo(licensePlate='$licensePlate', carType='$carType', isOwner='$isOwner', vin='$vin', id='$id', userId='$userId', verifyType='$verifyType', status='$status')"
    }
}
