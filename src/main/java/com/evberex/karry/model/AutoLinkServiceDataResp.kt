package com.evberex.karry.model

import com.evberex.karry.util.DateUtil
import com.google.gson.annotations.SerializedName

data class AutoLinkServiceDataResp(
        @SerializedName("vin") val vin:String,
        @SerializedName("beginTime") private val beginTime:String,
        @SerializedName("endTime") private val endTime:String
) {
    // Epoch millis of the parsed date, or 0 if it can't be parsed
    fun getBeginTime() = DateUtil.parseTime("yyyy-MM-dd", beginTime)?.time?:0L
    /**
     * Same 0 fallback as getBeginTime, so an unparseable endTime cannot be told apart from epoch
     * zero.
     */
    fun getEndTime() = DateUtil.parseTime("yyyy-MM-dd", endTime)?.time?:0L
}
