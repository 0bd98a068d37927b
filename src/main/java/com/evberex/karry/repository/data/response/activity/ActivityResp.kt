/*
 * Holds one activity's details as parsed by Gson from the JSON fields named in the annotations,
 * and is Serializable so it can be passed around whole. Two derived views sit on top of the raw
 * fields. tagList stays null until initTagList builds it from the type, form, area and tag text.
 * getActivityState turns the status text into an ActivityState.
 */
package com.evberex.karry.repository.data.response.activity

import com.evberex.karry.repository.data.response.ImageEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * <pre>
 *     desc	   : 活动详情 Resp
 * </pre>
 */
data class ActivityResp(
    /**
     * 活动区域
     */
    @SerializedName("activityArea")
    val activityArea: String,

    /**
     * 活动结束时间
     */
    @SerializedName("activityEndTime")
    val activityEndTime: Long,

    /**
     * 活动形式
     */
    @SerializedName("activityForm")
    val activityForm: String,

    /**
     * 活动开始时间
     */
    @SerializedName("activityStartTime")
    val activityStartTime: Long,

    /**
     * 活动状态文案，见 ActivityState.key
     */
    @SerializedName("activityStatus")
    val activityStatus: String,

    //活动标签
    @SerializedName("activityTag")
    val activityTag: String?,

    /**
     * applyCondition	报名条件
     */
    @SerializedName("applyCondition")
    val applyCondition: String,
    /**
     * 已报名人数
     */
    @SerializedName("applyCount")
    val applyCount: Int,

    @SerializedName("applyEndTime")
    val applyEndTime: Long,

    // applyStartTime	报名开始时间
    @SerializedName("applyStartTime")
    val applyStartTime: Long,

    @SerializedName("applyStatus") val applyStatus: Int,

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("imgs")
    val imgs: List<ImageEntity>,
    @SerializedName("majorImg")
    val majorImg: ImageEntity,
    @SerializedName("readCount")
    val readCount: Int,
    @SerializedName("replyCount")
    val replyCount: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("user")
    val user: ActivityUser
) : Serializable {

    /**
     * Null until initTagList is called, so read it only after that call.
     */
    var tagList: List<ActivityTag>? = null
    /**
     * Builds a fresh list on every call and replaces the old one, so calling it twice gives no
     * duplicates. The tags go in this fixed order: type, form, area, tag. For example, type "讲座",
     * form "", area "北京" and a null activityTag give two tags, TYPE_ACTIVITY_TYPE (3) then
     * TYPE_ACTIVITY_AREA (1).
     */
    fun initTagList() {
        val tags = mutableListOf<ActivityTag>()
        if (type.isNotBlank()) {
            tags.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_TYPE, type))
        }
        if (activityForm.isNotBlank()) {
            tags.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_FORM, activityForm))
        }
        if (activityArea.isNotBlank()) {
            tags.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_AREA, activityArea))
        }
        // activityTag is the only nullable source here, so both null and blank values are skipped.
        if (!activityTag.isNullOrBlank()) {
            tags.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_TAG, activityTag))
        }
        tagList = tags
    }

    /**
     * Parses activityStatus again on each call, and status text it does not know becomes
     * APPLY_NOT_STARTED.
     */
    fun getActivityState(): ActivityState {
        return ActivityState.parseActivityState(activityStatus)

    }
}
