/*
 * Gson-mapped pairing of a postId with its top-level CommentEntity list, each of which may nest
 * further replies.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentResponse {
    @SerializedName("postId")
    public String postId;
    @SerializedName("children")
    public List<CommentEntity> children;   // 回复
}
