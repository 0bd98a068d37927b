/*
 * Holds one question as parsed from JSON by Gson, together with its author, an embedded answer,
 * counters, pinning order and a reward value. A derived flag decides whether the reward is shown,
 * and equality and hashing are limited to the question's own fields.
 */
package com.evberex.karry.model.discover.qa

import com.evberex.karry.model.discover.AuthorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionAnswerResp(
    @SerializedName("author")
    val author: AuthorEntity,

    @SerializedName("content")
    val content: String,

    @SerializedName("problemId")
    val id: String,

    @SerializedName("isJudge")
    val isJudge: Boolean,

    @SerializedName("isNewAnswer")
    val isNewAnswer: Boolean,

    @SerializedName("isTop")
    val isTop: Boolean,

    @SerializedName("answer")
    val answer: AnswerResp,

    @SerializedName("problemTime")
    val problemTime: Long,

    @SerializedName("readCount")
    val readCount: Int,

    @SerializedName("replyCount")
    val replyCount: Int,

    @SerializedName("topOrder")
    val topOrder: Int,

    @SerializedName("rewardHonor")
    val rewardValue: Int
) : Serializable {
    /**
     * True only for a nonzero reward on a question that is not judged: reward 5 with isJudge false
     * gives true, reward 5 with isJudge true gives false, and reward 0 always gives false.
     */
    val isVisibleReward: Boolean
        get() = rewardValue != 0 && !isJudge

    // Author, answer and reward value are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuestionAnswerResp

        if (content != other.content) return false
        if (id != other.id) return false
        if (isJudge != other.isJudge) return false
        if (isNewAnswer != other.isNewAnswer) return false
        if (isTop != other.isTop) return false
        if (problemTime != other.problemTime) return false
        if (readCount != other.readCount) return false
        if (replyCount != other.replyCount) return false
        return topOrder == other.topOrder
    }

    /**
     * Covers exactly the nine fields that equals compares, and adds the Int counters directly as
     * their own hash, which keeps hashes equal whenever objects are equal.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isJudge.hashCode()
        result = 31 * result + isNewAnswer.hashCode()
        result = 31 * result + isTop.hashCode()
        result = 31 * result + problemTime.hashCode()
        result = 31 * result + readCount
        result = 31 * result + replyCount
        result = 31 * result + topOrder
        return result
    }
}
