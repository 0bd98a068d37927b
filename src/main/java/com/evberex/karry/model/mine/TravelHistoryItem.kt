/*
 * Holds one honor record as Gson parses it; the createTime key is read into date, kept as a
 * string.
 */
package com.evberex.karry.model.mine

import com.google.gson.annotations.SerializedName

data class TravelHistoryItem(
    @SerializedName("createTime")
    val date: String,
    @SerializedName("deltaHonor")
    val deltaHonor: Int,
    @SerializedName("honorDetail")
    val honorDetail: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("isSign")
    val isSign: Boolean,
)
