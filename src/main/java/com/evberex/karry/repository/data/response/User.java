/*
 * Public user profile mapped by Gson: display name, avatar, sex, social counts, credit, honor,
 * certification flags and car series. toString prints every field for logs.
 */
package com.evberex.karry.repository.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {
    @SerializedName("username")
    public String username;
    @SerializedName("avatorUrl")
    public String avatorUrl;
    //0隐藏，1男，2女
    @SerializedName("sex")
    public int sex;

    @SerializedName("followCount")
    public int followCount;
    @SerializedName("fansCount")
    public int fansCount;
    @SerializedName("postCount")
    public int postCount;
    @SerializedName("favoriteCount")
    public int favoriteCount;
    /**
     * Read as a whole int here, while CreditV2 keeps credit as a double and truncates it on read.
     */
    @SerializedName("credit")
    public int credit;
    @SerializedName("vip")
    public boolean vip;

    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("carCertified")
    public boolean carCertified;


    @SerializedName("personDataWriteNum")
    public String personDataWriteNum;

    @SerializedName("honor")
    public int honor;
    /**
     * toString prints this list with List.toString, giving bracketed comma-separated entries, or
     * null when the key is absent.
     */
    @SerializedName("carSeries")
    public List<String> carSeries;


    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("User{");
        // String fields are wrapped in single quotes, and null values print as the word null.
        sb.append("username='").append(username).append('\'');
        sb.append(", avatorUrl='").append(avatorUrl).append('\'');
        sb.append(", sex=").append(sex);
        sb.append(", followCount=").append(followCount);
        sb.append(", fansCount=").append(fansCount);
        sb.append(", postCount=").append(postCount);
        sb.append(", favoriteCount=").append(favoriteCount);
        sb.append(", credit=").append(credit);
        sb.append(", vip=").append(vip);
        sb.append(", iconUrl='").append(iconUrl).append('\'');
        sb.append(", carCertified=").append(carCertified);
        sb.append(", personDataWriteNum='").append(personDataWriteNum).append('\'');
        sb.append(", honor=").append(honor);
        sb.append(", carSeries=").append(carSeries);
        sb.append('}');
        return sb.toString();
    }
}
