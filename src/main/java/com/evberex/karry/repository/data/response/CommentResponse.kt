/*
 * Reply payload for one post: its postId and root CommentEntity trees.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

class CommentResponse {
    @SerializedName("children")
    var children: List<CommentEntity>? = null

    @SerializedName("postId")
    var postId: String? = null
}
