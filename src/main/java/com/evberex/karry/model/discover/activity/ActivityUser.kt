/*
 * Holds one user record read by Gson, each field mapped from the JSON key in its SerializedName,
 * and is Serializable; only iconUrl may be null.
 */
package com.evberex.karry.model.discover.activity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * cityCode, provinceCode and sex are Double, so a whole-number code such as 3 is held as 3.0.
 */
data class ActivityUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("avatorUrl")
    val avatorUrl: String,
    @SerializedName("carCertificate")
    val carCertificate: Boolean,
    @SerializedName("cityCode")
    val cityCode: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("provinceCode")
    val provinceCode: Double,
    @SerializedName("_set_tag")
    val setTag: Boolean,
    @SerializedName("sex")
    val sex: Double,
    @SerializedName("vip")
    val vip: Boolean,
    @SerializedName("iconUrl")
    val iconUrl: String?
) : Serializable
