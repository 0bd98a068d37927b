/*
 * Gson model of one amount record: an int num with an int type code, the owning userId, and
 * creator and updater fields with their times kept as strings.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class AmountBean {
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createId")
    public String createId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("id")
    public String id;
    @SerializedName("num")
    public int num;
    @SerializedName("type")
    public int type;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("userId")
    public String userId;
}
