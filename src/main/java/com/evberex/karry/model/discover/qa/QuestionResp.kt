/*
 * Gson-mapped row of the user's own question list. equals and hashCode replace the data-class
 * versions and leave out author and rewardValue. They compare the other eight fields, so two rows
 * differing only in author info or reward are equal. The generated copy and toString still include
 * every field.
 */
package com.evberex.karry.model.discover.qa

import com.evberex.karry.model.discover.AuthorEntity
import com.google.gson.annotations.SerializedName

/**
 * 我的问题列表
 */
data class QuestionResp(
    /**
     * 作者信息
     */
    @SerializedName("author")
    val author: AuthorEntity,

    /**
     * 内容
     */
    @SerializedName("content")
    val content: String,

    /**
     * 问题id
     */
    @SerializedName("problemId")
    val problemId: String,

    /**
     * 是否参与评判
     */
    @SerializedName("isJudge")
    val isJudge: Boolean,

    /**
     * 是否有新回答
     */
    @SerializedName("isNewAnswer")
    val isNewAnswer: Boolean,

    /**
     * 问题题目时间(时间戳)
     */
    @SerializedName("problemTime")
    val problemTime: Long,

    /**
     * 问题浏览人数
     */
    @SerializedName("readCount")
    val readCount: Int,

    /**
     * 问题回答数量
     */
    @SerializedName("replyCount")
    val replyCount: Int,

    @SerializedName("isChecked")
    val isChecked: Boolean,

    /**
     * 荣耀值
     */
    @SerializedName("rewardHonor")
    val rewardValue: Int
) {

    // 比较时不包含作者信息和荣耀值
    override fun equals(other: Any?): Boolean {
        // The identity shortcut comes first; the exact-class check then rejects null and other
        // types before the cast below.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuestionResp
        if (content != other.content) return false
        if (problemId != other.problemId) return false
        if (isJudge != other.isJudge) return false
        if (isNewAnswer != other.isNewAnswer) return false
        if (problemTime != other.problemTime) return false
        if (readCount != other.readCount) return false
        if (replyCount != other.replyCount) return false
        // isChecked takes part, so toggling it makes a row unequal to its earlier state.
        return isChecked == other.isChecked
    }

    /**
     * Must cover the same eight fields as equals, or hash-based collections misbehave. Long and
     * Boolean go through hashCode(), while Ints are added directly. For example, with readCount 5
     * the running result is multiplied by 31 and then 5 is added.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + problemId.hashCode()
        result = 31 * result + isJudge.hashCode()
        result = 31 * result + isNewAnswer.hashCode()
        result = 31 * result + problemTime.hashCode()
        result = 31 * result + readCount
        result = 31 * result + replyCount
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
