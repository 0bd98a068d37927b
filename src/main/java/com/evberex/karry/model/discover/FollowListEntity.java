/*
 * One Gson-mapped page of posts, with a bottom flag sent alongside the data list.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowListEntity {
    @SerializedName("bottom")
    public boolean bottom;
    @SerializedName("data")
    public List<ArticleDetailEntity> data;
}
