/*
 * Account detail response mapped by Gson, holding identity, registration and invitation data plus
 * the perfect and vip flags. registerTime is kept as text, and missing flags default to false.
 */
package com.evberex.karry.repository.data.response;

import com.google.gson.annotations.SerializedName;

public class UserInfoResp {
    @SerializedName("userId")
    public String userId;
    @SerializedName("username")
    public String username;
    @SerializedName("avatorUrl")
    public String avatorUrl;
    @SerializedName("phone")
    public String phone;
    @SerializedName("registerTime")
    public String registerTime;
    @SerializedName("registerChannel")
    public String registerChannel;
    @SerializedName("invitationCode")
    public String invitationCode;
    @SerializedName("sex")
    public int sex;//性别 0隐藏，1男，2女
    @SerializedName("perfect")
    public boolean perfect;
    @SerializedName("vip")
    public boolean vip;
}
