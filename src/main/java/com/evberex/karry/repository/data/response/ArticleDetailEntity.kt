/*
 * Holds the detail record of an article or post as read from a JSON response by Gson, with author,
 * media lists, content blocks, counters, flags, answer data and a few fields set on the client.
 * Each annotated property takes the value of the JSON key named in its annotation, so a Kotlin
 * name may differ from its key, as with contentList, which reads from "content".
 */
package com.evberex.karry.repository.data.response

import com.evberex.karry.model.discover.AuthorEntity
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also produces a no-argument constructor;
 * Gson can build the object through it, and a key missing from the JSON keeps its default. For
 * example, a response without "enableReply" leaves it true, while a missing counter such as
 * "likeCount" stays 0. customImgUrls, customContents, themeId and displayMode have no annotation,
 * so Gson matches them by field name under its naming policy. Since this is a data class with var
 * properties, changing a field also changes equals and hashCode.
 */
data class ArticleDetailEntity(
    @SerializedName("videoType")
    var videoType: Long = 0,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("author")
    var author: AuthorEntity? = null,
    @SerializedName("topic")
    var topic: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("imgs")
    var imgs: List<ImageEntity>? = null,
    @SerializedName("videos")
    var videos: List<ImageEntity>? = null,
    @SerializedName("content")
    var contentList: List<ContentEntity>? = null,
    @SerializedName("popular")
    var popular: Boolean = false,
    @SerializedName("official")
    var official: Boolean = false,
    @SerializedName("deleted")
    var deleted: Boolean = false,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("replyCount")
    var replyCount: Long = 0,
    @SerializedName("shareCount")
    var shareCount: Long = 0,
    @SerializedName("likeCount")
    var likeCount: Long = 0,
    @SerializedName("readCount")
    var readCount: Long = 0,
    @SerializedName("createTime")
    var createTime: Long = 0,
    @SerializedName("updateTime")
    var updateTime: Long = 0,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("favorite")
    var favorite: Boolean = false,
    @SerializedName("follow")
    var follow: Boolean = false,
    @SerializedName("like")
    var like: Boolean = false,
    @SerializedName("askType")
    var askType: String? = null,
    @SerializedName("carType")
    var carType: String? = null,
    @SerializedName("drivingHabit")
    var drivingHabit: String? = null,
    @SerializedName("majorImg")
    var majorImg: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("mileage")
    var mileage: String? = null,
    @SerializedName("video")
    var video: String? = null,
    @SerializedName("videoCover")
    var videoCover: String? = null,
    @SerializedName("checked")
    var checked: Boolean = false,
    @SerializedName("answerer")
    var answerer: AuthorEntity? = null,
    @SerializedName("answer")
    var answer: String? = null,
    @SerializedName("answerTime")
    var answerTime: Long = 0,
    @SerializedName("top")
    var top: Boolean = false,
    @SerializedName("isTitle")
    var isTitle: Boolean = false,
    @SerializedName("enableReply")
    var enableReply: Boolean = true,
    @SerializedName("contentStr")
    var contentStr: String? = null,
    @SerializedName("brief")
    var brief: String? = null,
    @SerializedName("carSeries")
    var carSeries: List<String>? = null,
    @SerializedName("ipAddress")
    var ipAddress: String? = null,
    var customImgUrls: MutableList<String>? = null,
    @SerializedName("themesName")
    var themesName: List<String>? = null, //所属话题号名字集合
    var customContents: String? = null,
    var themeId: Int = 0, // 主题id
    var displayMode: Int = 0 // 显示模式，默认为0
)
