/*
 * Serializable author profile mapped by Gson, with isSelf comparing its id to the id that
 * UserLogic.getUserId returns.
 */
package com.evberex.karry.model.discover;

import com.evberex.karry.logic.UserLogic;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthorEntity implements Serializable {

    @SerializedName("id")
    public String id;
    /**
     * The JSON key is spelled avatorUrl while the field is avatarUrl.
     */
    @SerializedName("avatorUrl")
    public String avatarUrl;   //头像
    @SerializedName("iconUrl")
    public String iconUrl;   //头像
    @SerializedName("name")
    public String name;
    @SerializedName("sex")
    public int sex;
    @SerializedName("vip")
    public boolean vip;
    @SerializedName("city")
    public String city;
    @SerializedName("province")
    public String province;
    @SerializedName("phone")
    public String phone;
    @SerializedName("follow")
    public boolean follow;

    /**
     * Creates a new UserLogic on every call. An empty user id returns false before any comparison;
     * getUserId must not return null, since isEmpty is called on it.
     */
    public boolean isSelf(){
        String userId = new UserLogic().getUserId();
        if(userId.isEmpty())
            return false;
        return userId.equals(this.id);
    }
}
