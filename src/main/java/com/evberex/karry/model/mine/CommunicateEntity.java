/*
 * Gson-mapped reply record: reply text, post title, image and id, a numeric creation time, and the
 * user as a nested AuthorEntity object.
 */
package com.evberex.karry.model.mine;

import com.evberex.karry.model.discover.AuthorEntity;
import com.google.gson.annotations.SerializedName;

public class CommunicateEntity {
    @SerializedName("replyContent")
    public String replyContent;
    @SerializedName("title")
    public String title;
    @SerializedName("majorImg")
    public String majorImg;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("postId")
    public String postId;
    @SerializedName("user")
    public AuthorEntity user;
}
