/*
 * Holds one answer to a question as parsed from JSON by Gson, carrying its text, author, time,
 * judge and optimal flags, and a reward value. It is Serializable so it can be passed whole
 * between components.
 */
package com.evberex.karry.model.discover.qa

import com.evberex.karry.model.discover.AuthorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnswerResp(
    @SerializedName("answerContent")
    val answerContent: String,

    @SerializedName("answerId")
    val answerId: String,

    @SerializedName("answerTime")
    val answerTime: Long,

    @SerializedName("answerUser")
    val author: AuthorEntity,

    @SerializedName("isJudge")
    val isJudge: Boolean,

    @SerializedName("isOptimal")
    val isOptimal: Boolean,

    @SerializedName("problemId")
    val problemId: String,

    @SerializedName("rewardHonor")
    var rewardValue: Int
): Serializable {

    // Author and reward value are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerResp

        if (answerContent != other.answerContent) return false
        if (answerId != other.answerId) return false
        if (answerTime != other.answerTime) return false
        if (isJudge != other.isJudge) return false
        if (isOptimal != other.isOptimal) return false
        if (problemId != other.problemId) return false

        return true
    }

    /**
     * Folds the same six fields that equals checks, multiplying by 31 each step, so equal answers
     * give equal hashes and changing rewardValue leaves the hash unchanged.
     */
    override fun hashCode(): Int {
        var result = answerContent.hashCode()
        result = 31 * result + answerId.hashCode()
        result = 31 * result + answerTime.hashCode()
        result = 31 * result + isJudge.hashCode()
        result = 31 * result + isOptimal.hashCode()
        result = 31 * result + problemId.hashCode()
        return result
    }
}
