/*
 * Holds one activity's details as decoded by Gson from the JSON keys given in SerializedName, and
 * is Serializable so it can be handed around whole. Numeric flags are turned into Booleans by
 * getters, and activityStatus is turned into an ActivityState on each read. The display tags live
 * in tagList, which stays null until initTagList is called, so callers must call initTagList
 * before they read tagList.
 */
package com.evberex.karry.model.discover.activity

import com.evberex.karry.model.discover.ContentEntity
import com.evberex.karry.model.discover.ImageEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 活动详情
 */
data class ActivityDetailResp(
    /**
     * 活动地址
     */
    @SerializedName("activityArea")
    val activityArea: String,
    /**
     * 活动结束时间(时间戳)
     */
    @SerializedName("activityEndTime")
    val activityEndTime: Long,
    /**
     * 活动形式
     */
    @SerializedName("activityForm")
    val activityForm: String,
    /**
     * 活动开始时间(时间戳)
     */
    @SerializedName("activityStartTime")
    val activityStartTime: Long,
    /**
     * 活动状态，由 ActivityState 解析
     */
    @SerializedName("activityStatus")
    val activityStatus: String,
    @SerializedName("activityTag")
    val activityTag: String?,
    /**
     * 报名参与条件
     */
    @SerializedName("applyCondition")
    val applyCondition: String,
    /**
     * 报名人数
     */
    @SerializedName("applyCount")
    val applyCount: Int,
    /**
     * 报名填写资料
     */
    @SerializedName("applyDataList")
    val applyDataList: List<ApplyData>,
    /**
     * 报名结束时间(时间戳)
     */
    @SerializedName("applyEndTime")
    val applyEndTime: Long,
    /**
     * 报名开始时间(时间戳)
     */
    @SerializedName("applyStartTime")
    val applyStartTime: Long,
    /**
     * 报名状态：1 已报名
     */
    @SerializedName("applyStatus")
    val applyStatus: Int,
    /**
     * 是否可以点评：1 可以
     */
    @SerializedName("canEvaluate")
    val canEvaluate: Int,
    /**
     * 所能报名的最大人数
     */
    @SerializedName("ceilOfApply")
    val ceilOfApply: Int,
    /**
     * 活动详情
     */
    @SerializedName("content")
    val content: List<ContentEntity>,
    /**
     * 活动创建时间(时间戳)
     */
    @SerializedName("createTime")
    val createTime: Long,
    /**
     * 活动是否点评
     */
    @SerializedName("evaluated")
    val evaluated: Int,
    /**
     * 活动唯一id
     */
    @SerializedName("id")
    val id: String,
    /**
     * 活动图片
     */
    @SerializedName("imgs")
    val imgs: List<ImageEntity>,
    /**
     * 主要图片
     */
    @SerializedName("majorImg")
    val majorImg: ImageEntity,
    /**
     * 浏览数
     */
    @SerializedName("readCount")
    val readCount: Int,
    /**
     * 评论数
     */
    @SerializedName("replyCount")
    val replyCount: Int,
    /**
     * 活动标题
     */
    @SerializedName("title")
    val title: String,
    /**
     * 活动类型
     */
    @SerializedName("type")
    val type: String,

    @SerializedName("user")
    val user: ActivityUser,

    val canApply: Int

) : Serializable {

    // Recomputed on every read by passing the raw activityStatus string to
    // ActivityState.parseActivityState; nothing is cached.
    val activityState : ActivityState
        get() = ActivityState.parseActivityState(activityStatus)

    // Builds tags in fixed order type, form, area, tag, skipping blank values; e.g. type "A",
    // blank form, area "B", null tag gives [ActivityTag(3,"A"), ActivityTag(1,"B")]. Each call
    // replaces tagList with a new list.
    fun initTagList(){
        val list = mutableListOf<ActivityTag>()
        //活动类型
        if (type.isNotBlank()){
            list.add(ActivityTag(3, type))
        }
        //形式
        if (activityForm.isNotBlank()){
            list.add(ActivityTag(2, activityForm))
        }
        //地区
        if (activityArea.isNotBlank()){
            list.add(ActivityTag(1, activityArea))
        }
        //标签
        if (activityTag != null && activityTag.isNotBlank()){
            // activityTag is the only nullable source here, so it needs the null check before
            // isNotBlank.
            list.add(ActivityTag(4, activityTag))
        }

        tagList = list
    }

    // Declared in the class body, so it is left out of equals, hashCode, copy and toString.
    var tagList : MutableList<ActivityTag>? = null

    // Only the value 1 reads as true for these flags; any other number, including 0, reads as
    // false.
    val isEnableComment : Boolean
        get() = canEvaluate == 1

    val isHasApplying : Boolean
        get() = applyStatus == 1

    val isCanApply : Boolean
        get() = canApply == 1
}
