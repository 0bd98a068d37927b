/*
 * Gson-mapped user profile; the gender key lands in a field named sex, and the other fields keep
 * their JSON names.
 */
package com.evberex.karry.model.sina;

import com.google.gson.annotations.SerializedName;

public class SinaUserEntity {

    @SerializedName("gender")
    public String sex;

    @SerializedName("avatar_hd")
    public String avatar_hd;

    @SerializedName("name")
    public String name;

    @SerializedName("subscribe_time")
    public long subscribe_time;
}
