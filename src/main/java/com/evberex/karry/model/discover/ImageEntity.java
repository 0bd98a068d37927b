/*
 * Serializable media item, also used for videos, holding url, height, width, duration and
 * snapshot, all kept as strings that callers parse.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageEntity implements Serializable {
    @SerializedName("url")
    public String url;
    @SerializedName("height")
    public String height;
    @SerializedName("width")
    public String width;
    @SerializedName("duration")
    public String duration;
    @SerializedName("snapshot")
    public String snapshot;
}
