/*
 * Gson model of a user's profile summary: username, credit and honor counts, post, follow, fan and
 * favorite counts, a vip flag, sex, an icon, the car series list and a certification flag.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
    @SerializedName("username")
    public String username;

    @SerializedName("credit")
    public int credit;

    @SerializedName("honor")
    public int honor;

    @SerializedName("avatorUrl")
    public String avatorUrl;

    @SerializedName("postCount")
    public int postCount;

    @SerializedName("followCount")
    public int followCount;

    @SerializedName("fansCount")
    public int fansCount;

    @SerializedName("favoriteCount")
    public int favoriteCount;

    @SerializedName("vip")
    public boolean vip;

    @SerializedName("sex")
    public int sex;

    @SerializedName("iconUrl")
    public String iconUrl;

    /**
     * Stays null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("carSeries")
    public List<String> carSeries;

    @SerializedName("carCertified")
    public boolean carCertified;

    /**
     * Arrives as a String, so any numeric use needs parsing first.
     */
    @SerializedName("personDataWriteNum")
    public String personDataWriteNum;
}
