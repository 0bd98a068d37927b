/*
 * Gson-mapped list payload holding a bottom flag and a nullable list of ArticleDetailEntity items.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

data class FollowListEntity(
    @SerializedName("bottom")
    var bottom: Boolean = false,
    @SerializedName("data")
    var data: List<ArticleDetailEntity>? = null
)
