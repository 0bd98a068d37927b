/*
 * One interaction record pairing the acting user with a post's id, title, main image and reply
 * text; createTime is read as a numeric long.
 */
package com.evberex.karry.repository.data.response;

import com.evberex.karry.model.discover.AuthorEntity;
import com.google.gson.annotations.SerializedName;

public class CommunicateEntity {
    @SerializedName("user")
    public AuthorEntity user;
    @SerializedName("postId")
    public String postId;
    @SerializedName("title")
    public String title;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("majorImg")
    public String majorImg;
    @SerializedName("replyContent")
    public String replyContent;
}
