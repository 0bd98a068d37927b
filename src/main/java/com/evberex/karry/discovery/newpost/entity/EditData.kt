/*
 * Holds the state of a post being edited and turns it into a NewPostReq. The content lives in one
 * of two forms. classicContent holds plain text, up to nine images and an optional video.
 * richContent is an ordered list of text and image blocks. Assigning isRichTextEditor moves the
 * content from one form to the other. The richContent setter normalises each list assigned to it,
 * so after assignment the list ends in a text block and has no two adjacent text blocks. The
 * create*Req methods read the form that matches the request and add the location and coordinates
 * from a new UserLogic.
 */
package com.evberex.karry.discovery.newpost.entity

import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.evberex.karry.api.request.NewPostReq
import com.evberex.karry.logic.UserLogic
import com.dralania.lib.album.MediaMeta

class EditData {
    var title: String = ""
    //图片或视频
    val classicContent: ClassicContent = ClassicContent()

    //PEG文章的内容
    var richContent: ArrayList<InputData> = arrayListOf(InputData.Text())
        set(value) { //谨慎修改
            // Video and any other block kinds are dropped, so only text and images remain. The
            // setter mutates the list passed in and keeps it rather than copying it.
            value.removeAll { it !is InputData.Text && it !is InputData.Image }
            // A text block is appended when the list is empty or ends with an image, e.g. [Image]
            // becomes [Image, Text("")].
            if (value.isEmpty() || value.last() !is InputData.Text) {
                value.add(InputData.Text())
            }
            if (value.size > 1) {
                // Walks from the end towards the start, folding each text block into a text block
                // just before it. Removing index i leaves every lower index in place, so the walk
                // stays in range. Blank text is dropped rather than joined: [Text("a"), Text(" "),
                // Image, Text("b")] becomes [Text("a"), Image, Text("b")], and [Text("a"),
                // Text("b")] becomes [Text("a\nb")].
                for (i in value.lastIndex downTo 0) {
                    // Stops at i = 0, where there is no earlier block.
                    val next = value.getOrNull(i - 1) ?: break
                    val current = value.getOrNull(i) ?: break
                    if (next is InputData.Text && current is InputData.Text) {
                        next.inputText += if (current.inputText.isNotBlank()) "\n${current.inputText}" else ""
                        value.removeAt(i)
                    }
                }
            }
            field = value
        }

    /**
     * The setter converts content on every assignment, even when the value is unchanged, so
     * setting true twice rebuilds richContent from classicContent.
     */
    var isRichTextEditor = false
        set(value) {
            field = value
            resortContent(value)
        }

    var isPrirovioShare = false
    var themeId = -1
    var tagId = -1
    /**
     * Passed unchanged as rewardValue and travelValue by each request builder.
     */
    var rewardHonor = 0
    var travelValue = 0

    private fun resortContent(isRichText: Boolean) {
        // Classic to rich puts the trimmed text first, then the images in order, and does not
        // carry the video over. The result goes through the richContent setter, so content " hi "
        // with two images gives [Text("hi"), Image, Image, Text("")].
        if (isRichText) { //pgc
            val richTextContent = ArrayList<InputData>()
            if (classicContent.content.isNotBlank()) {
                richTextContent.add(
                    InputData.Text(classicContent.content.trim())
                )
            }
            richTextContent.addAll(classicContent.imgList)
            this.richContent = richTextContent
        } else { //ugc
            // Rich to classic joins the non-blank text blocks with newlines, or gives "" if there
            // are none; reduce is only reached on a non-empty list.
            this.classicContent.content =
                richContent
                    .filterIsInstance<InputData.Text>()
                    .takeIf { it.isNotEmpty() }
                    ?.filter { it.inputText.isNotBlank() }
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.inputText }
                    ?.reduce { acc, s -> "$acc\n$s" }
                    ?: ""
            this.classicContent.imgList.clear()
            // Images are deduplicated by mediaMeta (see InputData.equals), keeping first-seen
            // order, and then cut to the first nine.
            this.classicContent.imgList += richContent
                .filterIsInstance<InputData.Image>()
                .toSet()
                .let {
                    if (it.size > 9) it.take(9) else it
                }
            // richContent is emptied directly, bypassing the setter, so it holds no trailing text
            // block until it is next assigned.
            richContent.clear()
        }
    }

    /** 富文本中没有非空白文字 */
    fun isEmptyWithRich(): Boolean {
        // An empty list, or one with only images or blank text, counts as empty.
        return richContent.none {
            it is InputData.Text && it.inputText.isNotBlank()
        }
    }

    /**
     * classicContent.video must be set, or the !! below throws. Missing location fields are sent
     * as empty strings, imgList is empty and contentEditMode is 0.
     */
    fun createVideoReq(): NewPostReq {
        val userLogic = UserLogic()
        return NewPostReq(
            title = title,
            content = classicContent.content,
            contentEditMode = 0,
            imgList = listOf(),
            themeId = themeId,
            tagId = tagId,
            isUserShare = isPrirovioShare,
            video = arrayListOf(createVideoInfo(classicContent.video!!)),
            location = NewPostReq.LocationInfo(
                city = userLogic.location?.cityName ?: "",
                detailAddress = userLogic.location?.address ?: "",
                province = userLogic.location?.provinceName ?: "",
                region = userLogic.location?.region ?: "",
            ),
            gps = userLogic.let { NewPostReq.GpsPoint(it.lat.toDouble(), it.lon.toDouble()) },
            rewardValue = rewardHonor,
            travelValue = travelValue
        )
    }

    /**
     * Sends each image's ossUrl as stored, which is "" if it was never assigned.
     */
    fun createImageReq(): NewPostReq {
        val userLogic = UserLogic()
        return NewPostReq(
            title = title,
            content = classicContent.content,
            imgList = classicContent.imgList.map { it.ossUrl },
            contentEditMode = 0,
            themeId = themeId,
            tagId = tagId,
            isUserShare = isPrirovioShare,
            video = listOf(),
            location = NewPostReq.LocationInfo(
                city = userLogic.location?.cityName ?: "",
                detailAddress = userLogic.location?.address ?: "",
                province = userLogic.location?.provinceName ?: "",
                region = userLogic.location?.region ?: "",
            ),
            gps = userLogic.let { NewPostReq.GpsPoint(it.lat.toDouble(), it.lon.toDouble()) },
            rewardValue = rewardHonor,
            travelValue = travelValue
        )
    }

    /**
     * Same as createImageReq, but the images go into imageList and imgList is left unset.
     */
    fun createImageReqWithQA(): NewPostReq {
        val userLogic = UserLogic()
        return NewPostReq(
            title = title,
            content = classicContent.content,
            imageList = classicContent.imgList.map { it.ossUrl },
            contentEditMode = 0,
            themeId = themeId,
            tagId = tagId,
            isUserShare = isPrirovioShare,
            video = listOf(),
            location = NewPostReq.LocationInfo(
                city = userLogic.location?.cityName ?: "",
                detailAddress = userLogic.location?.address ?: "",
                province = userLogic.location?.provinceName ?: "",
                region = userLogic.location?.region ?: "",
            ),
            gps = userLogic.let { NewPostReq.GpsPoint(it.lat.toDouble(), it.lon.toDouble()) },
            rewardValue = rewardHonor,
            travelValue = travelValue
        )
    }

    /**
     * Duration, width and height are read from the local file in mediaMeta, while the URL is the
     * uploaded ossUrl.
     */
    private fun createVideoInfo(video: InputData.Video): NewPostReq.VideoInfo {
        val (duration, width, height) = getVideoInfo(video.mediaMeta)
        return NewPostReq.VideoInfo(
            duration = duration,
            width = width,
            height = height,
            url = video.ossUrl
        )
    }

    /**
     * contentEditMode 1 goes with HTML content built from richContent; classicContent is not read
     * here.
     */
    fun createRichTextReq(): NewPostReq {
        val userLogic = UserLogic()
        return NewPostReq(
            title = title,
            content = richContent2richText(),
            contentEditMode = 1,
            imgList = listOf(),
            themeId = themeId,
            tagId = tagId,
            isUserShare = isPrirovioShare,
            video = listOf(),
            location = NewPostReq.LocationInfo(
                city = userLogic.location?.cityName ?: "",
                detailAddress = userLogic.location?.address ?: "",
                province = userLogic.location?.provinceName ?: "",
                region = userLogic.location?.region ?: "",
            ),
            gps = userLogic.let { NewPostReq.GpsPoint(it.lat.toDouble(), it.lon.toDouble()) },
            rewardValue = rewardHonor,
            travelValue = travelValue
        )
    }

    private fun richContent2richText(): String {
        val richTextList = ArrayList<InputData>()
        richContent.forEach {
            if (it is InputData.Image) {
                richTextList.add(it)
            } else if (it is InputData.Text && it.inputText.isNotBlank()) {
                richTextList.add(it)
            }
        }
        // reduce throws on an empty list, hence the empty check. Blank texts are left out and
        // values are HTML-escaped: [Text("a<b"), Image with ossUrl u] gives <p>a&lt;b</p><img
        // src="u"/>.
        return if (richTextList.isEmpty()) "" else richTextList.map {
            // The else branch covers Video, which the richContent setter removes, and yields
            // nothing.
            when (it) {
                is InputData.Text -> "<p>${TextUtils.htmlEncode(it.inputText)}</p>"
                is InputData.Image -> "<img src=\"${TextUtils.htmlEncode(it.ossUrl)}\"/>"
                else -> ""
            }
        }.reduce { acc, s -> acc + s }
    }

    /** duration, width, height */
    private fun getVideoInfo(meta: MediaMeta): Triple<Int, Int, Int> {
        // Pictures skip the retriever and report all zeros.
        return if (meta.isPicture)
            Triple(0, 0, 0)
        else try {
            val retr = MediaMetadataRetriever()
            try {
            retr.setDataSource(meta.path)

            // Duration comes in milliseconds and is truncated to whole seconds, e.g. "61500" gives
            // 61. A missing value for any key throws, as does a non-numeric duration, and the
            // catch below then returns all zeros. A non-numeric width or height only becomes 0.
            val duration =
                retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toInt()
                    .div(1000)
            val width =
                retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toIntOrNull()
                    ?: 0
            val height =
                retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toIntOrNull()
                    ?: 0
            Triple(duration, width, height)
            } finally {
                // Runs in finally, so the retriever is released even when extraction throws.
                retr.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(0, 0, 0)
        }
    }

    class ClassicContent {
        var video: InputData.Video? = null
        var content: String = ""
        val imgList = ArrayList<InputData.Image>()
        /**
         * The video is not checked, so content with only a video counts as empty.
         */
        fun isEmpty(): Boolean {
            return content.isBlank() && imgList.isEmpty()
        }
    }
}
