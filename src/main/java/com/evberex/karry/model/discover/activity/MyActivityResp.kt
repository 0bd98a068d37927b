/*
 * Holds one item of the user's activity list as read by Gson, with Long time fields, images and an
 * ActivityUser. Only applyStatus is mutable: cancelActivity sets it to 2, and isCanCancelApply is
 * true only while it is 1, so a cancelled item then reports it cannot be cancelled.
 * getActivityState converts the activityStatus string through ActivityState.
 */
package com.evberex.karry.model.discover.activity

import com.evberex.karry.model.discover.ImageEntity
import com.google.gson.annotations.SerializedName

/**
 * 我的活动列表 items
 */
data class MyActivityResp(
    @SerializedName("activityEndTime")
    val activityEndTime: Long,
    @SerializedName("activityStartTime")
    val activityStartTime: Long,
    @SerializedName("activityStatus")
    val activityStatus: String,
    @SerializedName("applicationId")
    val applicationId: Int,
    @SerializedName("applyEndTime")
    val applyEndTime: Long,
    @SerializedName("applyStartTime")
    val applyStartTime: Long,
    @SerializedName("applyStatus")
    var applyStatus: Int,
    @SerializedName("applyTime")
    val applyTime: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("imgs")
    val imgs: List<ImageEntity>,
    @SerializedName("majorImg")
    val majorImg: ImageEntity,
    @SerializedName("title")
    val title: String,
    @SerializedName("user")
    val user: ActivityUser
) {

    /**
     * Changes only this object's status code and makes no other call.
     */
    fun cancelActivity() {
        applyStatus = 2
    }

    // 是否可取消申请
    fun isCanCancelApply(): Boolean {
        return applyStatus == 1
    }

    fun getActivityState(): ActivityState {
        return ActivityState.parseActivityState(activityStatus)
    }
}
