/*
 * Gson-mapped detail of one question: author, content blocks, counters and flags. The content list
 * feeds the image list, which is filtered anew on each call, and isRichText reads only
 * contentMode. isFavorites is the only var field, so it can be changed in place after parsing.
 */
package com.evberex.karry.model.discover.qa

import com.evberex.karry.model.discover.AuthorEntity
import com.evberex.karry.model.discover.ContentEntity
import com.google.gson.annotations.SerializedName

/**
 * 问题详情
 */
data class QuestionDetailResp(
    /**
     * 作者信息
     */
    @SerializedName("author")
    val author: AuthorEntity,

    /**
     * 内容
     */
    @SerializedName("content")
    val contentList: List<ContentEntity>,

    /**
     * 问题id
     */
    @SerializedName("problemId")
    val problemId: String,

    /**
     * 设置的富文本模式(1:图文模式)
     */
    @SerializedName("contentEditMode")
    val contentMode: Int,

    /**
     * 是否参与评判
     */
    @SerializedName("isJudge")
    val isJudge: Boolean,

    /**
     * 是否收藏问题
     */
    @SerializedName("isFavorites")
    var isFavorites: Boolean,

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

    /**
     * 荣耀值
     */
    @SerializedName("rewardHonor")
    val rewardValue: Int
) {

    /**
     * 内容中的图片列表
     */
    fun getImageList(): List<ContentEntity> {
        // Keeps content order and returns a new list each call, or an empty list when no block is
        // an image; blocks [text, image, text] yield one entry.
        return contentList.filter { it.isImage }
    }

    /**
     * 是否是图文模式
     */
    val isRichText: Boolean
        get() = contentMode == 1
}
