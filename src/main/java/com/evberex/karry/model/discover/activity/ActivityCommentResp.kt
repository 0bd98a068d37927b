package com.evberex.karry.model.discover.activity

import com.evberex.karry.model.discover.ImageEntity
import com.google.gson.annotations.SerializedName

/**
 * One comment in an activity's comment list.
 */
data class ActivityCommentResp(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user")
    val user: ActivityUser,
    @SerializedName("content")
    val content: String?,
    @SerializedName("level")
    val level: Float,
    @SerializedName("imgs")
    val imgs: List<ImageEntity>?,
    @SerializedName("createTime")
    val createTime: Long
)
