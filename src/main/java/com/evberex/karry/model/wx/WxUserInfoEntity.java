/*
 * Gson model of a user profile response holding openid, nickname, sex code, avatar image link and
 * unionid, keyed by field name.
 */
package com.evberex.karry.model.wx;

import com.google.gson.annotations.SerializedName;

public class WxUserInfoEntity {

    @SerializedName("openid")
    public String openid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("sex")
    public int sex;

    @SerializedName("headimgurl")
    public String headimgurl;

    @SerializedName("unionid")
    public String unionid;
}
