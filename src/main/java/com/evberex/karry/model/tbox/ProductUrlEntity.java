/*
 * Gson-mapped link entry with a title, an image url and a target url.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class ProductUrlEntity {
    @SerializedName("title")
    public String title;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("url")
    public String url;
}
