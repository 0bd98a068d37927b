/*
 * Describes a new post for Gson serialization, with nested types for videos, an address and a
 * coordinate pair. Several JSON keys differ from the property names, so the SerializedName values,
 * not the Kotlin names, set the format sent over the wire.
 */
package com.evberex.karry.api.request

import com.google.gson.annotations.SerializedName

/**
 * tagId is sent as topic, location as addr and gps as location. travelValue has no annotation, so
 * Gson writes it under its own name.
 */
class NewPostReq(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("contentEditMode") val contentEditMode: Int,
    @SerializedName("imgs") val imgList: List<String> = emptyList(),
    @SerializedName("themeId") val themeId: Int,
    @SerializedName("topic") val tagId: Int,
    @SerializedName("userShare") val isUserShare: Boolean,
    @SerializedName("videos") val video: List<VideoInfo>,
    @SerializedName("addr") val location: LocationInfo? = null,
    @SerializedName("location") val gps: GpsPoint? = null,
    @SerializedName("rewardHonor") val rewardValue: Int? = null,
    @SerializedName("images") val imageList: List<String> = emptyList(),
    val travelValue: Int? = null
) {
    companion object {
        // Values for contentEditMode
        const val MODE_CLASSIC = 0
        const val MODE_RICH_TEXT = 1
    }

    class VideoInfo(
        @SerializedName("duration") val duration: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("width") val width: Int,
        @SerializedName("url") val url: String
    )

    class LocationInfo(
        @SerializedName("city") val city: String,
        @SerializedName("detailAddress") val detailAddress: String,
        @SerializedName("province") val province: String,
        @SerializedName("region") val region: String
    )

    /**
     * Unlike the other nested types, this is a data class, so two points with equal lat and lon
     * compare equal.
     */
    data class GpsPoint(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double
    )
}
