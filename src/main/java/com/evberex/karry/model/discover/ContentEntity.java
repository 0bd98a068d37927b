/*
 * Serializable content block whose type string picks the kind; isText, isImage and isVideo test it
 * against text, img and video.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentEntity implements Serializable {
    @SerializedName("type")
    public String type;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("content")
    public String content;

    /**
     * Putting the constant first makes each check return false, not throw, when type is null.
     */
    public boolean isText() {
        return "text".equals(type);
    }
    public boolean isImage() {
        return "img".equals(type);
    }

    public boolean isVideo() {
        return "video".equals(type);
    }

}
