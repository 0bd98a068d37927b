/*
 * Wraps the honor value, the blocked key read as lockValue, and the TravelHistoryItem records.
 */
package com.evberex.karry.model.mine

import com.google.gson.annotations.SerializedName

data class TravelHistoryResp(
    @SerializedName("honor")
    val honor: Int,
    @SerializedName("blocked")
    val lockValue: Int,
    @SerializedName("honorRecordsList")
    val historyList: List<TravelHistoryItem>,
)
