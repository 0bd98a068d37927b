/*
 * Gson-mapped user profile with name, icon and avatar URLs, follow and vip flags, a sex code,
 * credit, birthday, and counts of posts, follows, fans and favorites.
 */
package com.evberex.karry.model.discover;

import com.evberex.karry.R;
import com.google.gson.annotations.SerializedName;

public class UserEntity {
    @SerializedName("username")
    public String userName;

    @SerializedName("iconUrl")
    public String iconUrl;

    /**
     * The JSON key avatorUrl matches this field's spelling.
     */
    @SerializedName("avatorUrl")
    public String avatorUrl;

    @SerializedName("follow")
    public boolean follow;// 是否关注

    @SerializedName("vip")
    public boolean vip;

    @SerializedName("sex")
    public int sex;

    @SerializedName("credit")
    public int credit;

    @SerializedName("birthday")
    public long birthday;

    @SerializedName("postCount")
    public int postCount;//文章总数

    @SerializedName("followCount")
    public int followCount;

    @SerializedName("fansCount")
    public int fansCount;

    @SerializedName("favoriteCount")
    public int favoriteCount;


    /**
     * Returns a drawable resource id, not the stored code: 0 maps to bg_female, and every other
     * value, such as 1, maps to bg_male.
     */
    public int getSex() {
        return sex == 0 ? R.drawable.bg_female:R.drawable.bg_male;
    }
}
