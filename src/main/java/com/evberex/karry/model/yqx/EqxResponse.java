/*
 * Gson model of a page description response: a result code, id and type, plus the title,
 * description, share image and cover.
 */
package com.evberex.karry.model.yqx;

import com.google.gson.annotations.SerializedName;

public class EqxResponse {

    @SerializedName("code")
    public String code;

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("shareImage")
    public String shareImage;

    @SerializedName("cover")
    public String cover;
}
