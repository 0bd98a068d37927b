/*
 * Holds a user's honor score, level names and progress toward the next level, as parsed by Gson
 * from JSON.
 */
package com.evberex.karry.model.mine

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys map to differently named properties: imageUrl to postUrl, levelName to
 * currentLevelName and blocked to lockValue.
 */
data class TravelValueResp(
    @SerializedName("honor")
    val honor: Int,
    @SerializedName("imageUrl")
    val postUrl: String,
    @SerializedName("levelName")
    val currentLevelName: String = "",
    @SerializedName("lastLevelName")
    val lastLevelName: String?,
    @SerializedName("nextLevelName")
    val nextLevelName: String?,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("nextLevel")
    val nextLevel: Int,
    @SerializedName("nextLevelPercent")
    val nextLevelPercent: Float,
    @SerializedName("blocked")
    val lockValue: Int
)
