/*
 * Holds one post with its embedded Author and image list; PartnerAndShareInfo carries lists of
 * these.
 */
package com.evberex.karry.model.traveller

/**
 * As a data class, equality compares every field, so same-id posts with different counts are
 * unequal.
 */
data class Post(
    val answer: String,
    val answerTime: Int,
    val auditType: Int,
    val author: Author,
    val checked: Boolean,
    val createTime: Long,
    val deleted: Boolean,
    val enableReply: Boolean,
    val favorite: Boolean,
    val id: String,
    val imgs: List<Img>,
    val like: Boolean,
    val likeCount: Int,
    val location: String,
    val official: Boolean,
    val popular: Boolean,
    val readCount: Int,
    val replyCount: Int,
    val shareCount: Int,
    val title: String,
    val top: Boolean,
    val topic: String,
    val type: String,
    val updateTime: Long,
    val video: String,
    val videoType: Int
)
