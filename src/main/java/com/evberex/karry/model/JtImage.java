/*
 * Serializable Gson model of one media item: an id, a url, a snapshot url, float width and height,
 * and an int duration.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JtImage implements  Serializable{
    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;
    @SerializedName("snapshot")
    public String snapshot;
    @SerializedName("width")
    public float width;
    @SerializedName("height")
    public float height;
    @SerializedName("duration")
    public int duration;
}
