/*
 * Holds Gson-parsed use-report data for one vin and two nullable URL strings, each field
 * defaulting to null.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

data class CarUseReportEntity(
    @SerializedName(value = "vin")
    var vin: String? = null,
    @SerializedName(value = "url")
    var url: String? = null,
    @SerializedName(value = "skipUrl")
    var skipUrl: String? = null,
)
