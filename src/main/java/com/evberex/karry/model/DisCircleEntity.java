/*
 * Gson model of one circle inside a category, carrying its categoryId, circleName, sortNum, a
 * surfaceDraw string, and creation and update fields.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class DisCircleEntity {

    @SerializedName("categoryId")
    public long categoryId;
    @SerializedName("circleName")
    public String circleName;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createId")
    public String createId;
    @SerializedName("createTime")
    public String createTime;
    /**
     * deletedStatus decodes from a JSON boolean, while enabledStatus below decodes from a number
     * into a long, so the two flags need different JSON types.
     */
    @SerializedName("deletedStatus")
    public boolean deletedStatus;
    @SerializedName("enabledStatus")
    public long enabledStatus;
    @SerializedName("id")
    public long id;
    @SerializedName("sortNum")
    public long sortNum;
    @SerializedName("surfaceDraw")
    public String surfaceDraw;
    @SerializedName("updateTime")
    public String updateTime;
}
