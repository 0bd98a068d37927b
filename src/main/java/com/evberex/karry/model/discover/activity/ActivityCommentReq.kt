package com.evberex.karry.model.discover.activity

import com.google.gson.annotations.SerializedName

/**
 * A comment on an activity: the activity's id, the text, the uploaded image URLs and the star
 * rating.
 */
data class ActivityCommentReq(
    @SerializedName("id")
    val id: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("imgList")
    val imgList: List<String>,
    @SerializedName("rate")
    val rate: Int
)
