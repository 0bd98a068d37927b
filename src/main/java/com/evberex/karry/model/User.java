/*
 * Gson model of a user profile with ids, an avatar, vip and follow flags, personal details such as
 * birthday and income, and province and city as both codes and names.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class User implements Cloneable {
    @SerializedName("id")
    public String id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("avatorUrl") // 头像
    public String avatorUrl;
    @SerializedName("vip")
    public boolean vip;
    @SerializedName("follow")
    public boolean follow;

    /**
     * Fields without SerializedName, from here down to cityCode, match JSON keys by field name, so
     * renaming one changes its key.
     */
    public int industry;
    public long birthday;
    public int consumption;
    public int yearIncome;
    public int education;
    public String name;
    public int sex;
    public String phone;
    public int provinceCode;
    @SerializedName("province")
    public String province;
    public int cityCode;
    @SerializedName("city")
    public String city;

    /**
     * The output covers the user id, contact, location and birthday fields, and leaves out id,
     * vip, follow, industry, consumption, yearIncome and education.
     */
    @Override
    public String toString() {
        return "User{" +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", avatorUrl='" + avatorUrl + '\'' +
                ", sex=" + sex +
                ", phone='" + phone + '\'' +
                ", birthday=" + birthday +
                ", provinceCode=" + provinceCode +
                ", province='" + province + '\'' +
                ", cityCode=" + cityCode +
                ", city='" + city + '\'' +
                '}';
    }
}
