/*
 * Share data parsed by Gson: type, description, image URL, title and link, plus an Android Bitmap
 * field that has no SerializedName.
 */
package com.evberex.karry.model.discover;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class ShareEntity {
    @SerializedName("type")
    public int type;
    @SerializedName("shareDesc")
    public String shareDesc;
    @SerializedName("image")
    public String image;
    @SerializedName("title")
    public String title;
    @SerializedName("link")
    public String link;
    public Bitmap bitmap;
}
