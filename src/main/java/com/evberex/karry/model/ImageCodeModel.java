/*
 * Gson model carrying a single imageUrl string.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class ImageCodeModel {
    @SerializedName("imageUrl")
    public String imageUrl;
}
