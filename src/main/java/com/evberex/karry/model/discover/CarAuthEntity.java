/*
 * Gson-mapped record tied to a userId, with a numeric type, an isRemind value held as an int,
 * reminder title, content, image URL and skip URL, and audit fields naming who created and last
 * updated it. Times arrive as strings, not numbers, so callers parse them.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

public class CarAuthEntity {
    @SerializedName("id")
    public String id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("type")
    public int type;
    @SerializedName("isRemind")
    public int isRemind;
    @SerializedName("remindTitle")
    public String remindTitle;
    @SerializedName("remindContent")
    public String remindContent;
    @SerializedName("remindImgUrl")
    public String remindImgUrl;
    @SerializedName("remindSkipUrl")
    public String remindSkipUrl;
    @SerializedName("createId")
    public String createId;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateId")
    public String updateId;
    @SerializedName("updateBy")
    public String updateBy;
}
