/*
 * Gson-mapped zone with an id, zoneName, surfaceDraw and remarkDesc strings, an int enabledStatus
 * and a boolean deletedStatus. Its create and update times arrive as strings, not numbers.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

public class ZoneEntity {
    @SerializedName("id")
    public int id;
    @SerializedName("zoneName")
    public String zoneName;
    @SerializedName("surfaceDraw")
    public String surfaceDraw;
    @SerializedName("remarkDesc")
    public String remarkDesc;
    @SerializedName("enabledStatus")
    public int enabledStatus;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("deletedStatus")
    public boolean deletedStatus;
}
