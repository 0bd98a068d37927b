/*
 * Gson-mapped summary of a favorited question. Its equals and hashCode use only content,
 * problemId, readCount and replyCount. Two entries that differ only in rewardValue therefore count
 * as equal in sets, maps and equality checks.
 */
package com.evberex.karry.model.discover.qa

import com.google.gson.annotations.SerializedName

/**
 * 收藏的问题详情
 */
data class QuestionFavoriteResp(
    /**
     * 问题内容
     */
    @SerializedName("content")
    val content: String,

    /**
     * 问题id
     */
    @SerializedName("problemId")
    val problemId: String,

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

    /**
     * 荣耀值
     */
    @SerializedName("rewardHonor")
    val rewardValue: Int
) {

    // 比较时不包含荣耀值
    override fun equals(other: Any?): Boolean {
        // The identity check comes first; the exact-class check then rejects null and other types
        // before the cast.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuestionFavoriteResp
        if (content != other.content) return false
        if (problemId != other.problemId) return false
        if (readCount != other.readCount) return false
        return replyCount == other.replyCount
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects hash alike. Each step is
     * 31 times the running result plus the next field's hash, and Ints are added as they are.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + problemId.hashCode()
        result = 31 * result + readCount
        result = 31 * result + replyCount
        return result
    }
}
