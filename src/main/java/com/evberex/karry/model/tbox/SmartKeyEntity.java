/*
 * Gson-mapped key record naming a holder by nickname and phone. It also carries the user type, the
 * key id, start and end times as millisecond timestamps, and an int valid field.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class SmartKeyEntity {
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("userType")
    public String userType; // ADMIN  车管家 USER   车随行用户
    @SerializedName("startTime")
    public long startTime; // 1531110720000,
    @SerializedName("keyId")
    public String keyId;
    /**
     * Reads the JSON key expireTime into the field named endTime.
     */
    @SerializedName("expireTime")
    public long endTime; // 1531110720000,
    @SerializedName("valid")
    public int valid; // 23,
}
