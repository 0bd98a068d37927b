/*
 * Gson-mapped reply tree: each node holds its own Data and nested children, nodes sort by
 * Data.createTime, and getAllSecondComments flattens every descendant into one list.
 */
package com.evberex.karry.repository.data.response

import com.evberex.karry.model.discover.AuthorEntity
import com.google.gson.annotations.SerializedName

class CommentEntity : Comparable<CommentEntity> {
    @SerializedName("children")
    var children: List<CommentEntity>? = null

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("deleted")
    var deleted: Boolean = false

    @SerializedName("replyId")
    var replyId: Long = 0L

    /**
     * Both nodes need non-null data, or the !! throws; the earlier createTime sorts first.
     */
    override fun compareTo(o: CommentEntity): Int {
        return data!!.createTime.compareTo(o.data!!.createTime)
    }

    /**
     * Depth-first: each child's descendants are added before the child, so children [B with child
     * C, D] yield [C, B, D]; every visited node needs a non-null children list.
     */
    fun getAllSecondComments(): List<CommentEntity> {
        val comments = mutableListOf<CommentEntity>()
        for (comment in children!!) {
            if (comment.children!!.isNotEmpty()) {
                comments.addAll(comment.getAllSecondComments())
            }
            comments.add(comment)
        }
        return comments
    }

    inner class Data {
        @SerializedName("content")
        var content: String? = null

        @SerializedName("createTime")
        var createTime = 0L

        @SerializedName("deleted")
        var deleted = false

        @SerializedName("id")
        var id = 0L

        @SerializedName("postId")
        var postId: String? = null

        @SerializedName("repliedAuthor")
        var repliedAuthor: AuthorEntity? = null

        @SerializedName("repliedReplyId")
        var repliedReplyId = 0L

        @SerializedName("replier")
        var replier: AuthorEntity? = null

        @SerializedName("rootReplyId")
        var rootReplyId = 0L
    }
}
