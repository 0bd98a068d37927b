/*
 * Holds one banner parsed by Gson from JSON keys of the same names, with every field defaulting to
 * an empty string or 0.0, plus flags that read its type code.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

data class BannerEntity(
    @SerializedName(value = "id")
    var id: String = "",
    @SerializedName(value = "title")
    var title: String = "",
    @SerializedName(value = "image")
    var image: String = "",
    @SerializedName(value = "link")
    var link: String = "",
    @SerializedName(value = "type")
    var type: String = "",
    @SerializedName(value = "objectId")
    var objectId: String = "",
    @SerializedName(value = "duration")
    var duration: Double = 0.0,
    @SerializedName(value = "wxAppid")
    var wxAppid: String = "",
) {
    /** Type "0" opens the product objectId names, type "1" the link (the type codes of BannerBean). */
    val isProduct: Boolean
        get() = type == "0"
    val isUrl: Boolean
        get() = type == "1"

    /**
     * Equality rests only on type, title, image and objectId, so two banners that differ only in
     * id, link, duration or wxAppid count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is BannerEntity) return false
        return other.type == type && other.title == title && other.image == image && other.objectId == objectId
    }

    /**
     * Hashes the same four fields as equals, so equal banners always share a hash code.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + objectId.hashCode()
        return result
    }
}
