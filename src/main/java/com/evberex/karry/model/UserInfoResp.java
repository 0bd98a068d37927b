/*
 * Gson model of the user details returned by the server: the user id, avatar, username, sex,
 * invitation code, phone, registration channel and time, and the vip and perfect flags.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class UserInfoResp {
    @SerializedName("userId")
    public String userId;
    @SerializedName("avatorUrl")
    public String avatorUrl;
    @SerializedName("username")
    public String username;
    @SerializedName("sex")
    public int sex;
    @SerializedName("invitationCode")
    public String invitationCode;
    @SerializedName("phone")
    public String phone;
    @SerializedName("registerChannel")
    public String registerChannel;
    @SerializedName("registerTime")
    public String registerTime;
    @SerializedName("vip")
    public boolean vip;
    @SerializedName("perfect")
    public boolean perfect;
}
