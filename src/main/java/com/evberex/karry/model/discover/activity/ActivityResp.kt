/*
 * Holds one activity as parsed from JSON by Gson and kept Serializable. Around it sit a derived
 * tag list, a status lookup and a conversion to the detail response. Call initTagList before
 * converterToActivityDetail. Otherwise tagList is still null and the detail object gets no tags.
 */
package com.evberex.karry.model.discover.activity

import com.evberex.karry.model.discover.ImageEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivityResp(
    @SerializedName("activityArea")
    val activityArea: String,
    @SerializedName("activityEndTime")
    val activityEndTime: Long,
    @SerializedName("activityForm")
    val activityForm: String,
    @SerializedName("activityStartTime")
    val activityStartTime: Long,
    @SerializedName("activityStatus")
    val activityStatus: String,
    @SerializedName("activityTag")
    val activityTag: String?,
    @SerializedName("applyCondition")
    val applyCondition: String,
    @SerializedName("applyCount")
    val applyCount: Int,
    @SerializedName("applyEndTime")
    val applyEndTime: Long,
    @SerializedName("applyStartTime")
    val applyStartTime: Long,
    @SerializedName("applyStatus")
    val applyStatus: Int,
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
     * Stays null until initTagList runs. It is declared outside the constructor, so the data class
     * equals, hashCode and copy ignore it.
     */
    var tagList: List<ActivityTag>? = null

    /**
     * Builds the tags in a fixed order: type, form, area, then the free tag. Blank values are
     * skipped. Example: type "A", form " ", area "B" and activityTag null give [(3, "A"), (1,
     * "B")]. Each call replaces the whole list.
     */
    fun initTagList() {
        val result = mutableListOf<ActivityTag>()
        if (!type.isBlank()) {
            result.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_TYPE, type))
        }
        if (!activityForm.isBlank()) {
            result.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_FORM, activityForm))
        }
        if (!activityArea.isBlank()) {
            result.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_AREA, activityArea))
        }
        // activityTag is the only nullable source, so it needs isNullOrBlank. The check also
        // smart-casts it to non-null for the add.
        if (!activityTag.isNullOrBlank()) {
            result.add(ActivityTag(ActivityTag.TYPE_ACTIVITY_TAG, activityTag))
        }
        tagList = result
    }

    /**
     * Status strings with no matching key come back as APPLY_NOT_STARTED.
     */
    fun getActivityState(): ActivityState {
        return ActivityState.parseActivityState(activityStatus)
    }

    /**
     * Copies the shared fields into a detail response. Fields that only the detail has (flags,
     * ceiling, content, apply data) start as zero or empty lists.
     */
    fun converterToActivityDetail(): ActivityDetailResp {
        val result = ActivityDetailResp(
            activityArea = activityArea,
            activityEndTime = activityEndTime,
            activityForm = activityForm,
            activityStartTime = activityStartTime,
            activityStatus = activityStatus,
            activityTag = activityTag,
            applyCondition = applyCondition,
            applyCount = applyCount,
            applyDataList = listOf(),
            applyEndTime = applyEndTime,
            applyStartTime = applyStartTime,
            applyStatus = applyStatus,
            canEvaluate = 0,
            ceilOfApply = 0,
            content = listOf(),
            createTime = createTime,
            evaluated = 0,
            id = id,
            imgs = imgs,
            majorImg = majorImg,
            readCount = readCount,
            replyCount = replyCount,
            title = title,
            type = type,
            user = user,
            canApply = 0
        )
        // The list object itself is shared, not copied. initTagList builds a mutable list, and a
        // null tagList stays null.
        result.tagList = tagList as MutableList<ActivityTag>?
        return result
    }
}
