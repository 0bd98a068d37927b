/*
 * Serializable content block of a post, with its kind, body, width and height.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentEntity(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0,
) : Serializable {
    /**
     * Each check compares a fixed literal to type, so matching is case-sensitive and a null type
     * makes all three false.
     */
    val isText: Boolean get() = "text" == type
    val isImage: Boolean get() = "img" == type
    val isVideo: Boolean get() = "video" == type
}
