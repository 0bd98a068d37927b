package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 图片Url
 **/
data class ImageEntity(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("width")
    var width: String? = null,
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("snapshot")
    var snapshot: String? = null,
    @SerializedName("duration")
    var duration: String? = null
) : Serializable
