/*
 * Gson-mapped circle record, found in CircleEntity.disCircles, with its circleName, categoryId,
 * sortNum, status flags and audit fields.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; its times stay raw
 * strings, unlike CommentEntity's Long createTime.
 */
data class DisCircleEntity(
    @SerializedName("enabledStatus") var enabledStatus: Long = 0L,
    @SerializedName("createBy") var createBy: String? = null,
    @SerializedName("createTime") var createTime: String? = null,
    @SerializedName("createId") var createId: String? = null,
    @SerializedName("sortNum") var sortNum: Long = 0L,
    @SerializedName("updateTime") var updateTime: String? = null,
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("surfaceDraw") var surfaceDraw: String? = null,
    @SerializedName("circleName") var circleName: String? = null,
    @SerializedName("categoryId") var categoryId: Long = 0L,
    @SerializedName("deletedStatus") var deletedStatus: Boolean = false
)
