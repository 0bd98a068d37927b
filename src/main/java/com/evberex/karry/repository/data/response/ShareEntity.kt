/*
 * Carries share content: description, title, image, link and a numeric type, each read from its
 * JSON key, plus an optional Bitmap slot.
 */
package com.evberex.karry.repository.data.response

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

class ShareEntity {
    @SerializedName("shareDesc")
    var shareDesc: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("link")
    var link: String? = null

    var bitmap: Bitmap? = null
}
