/*
 * Response holding the address of an image code picture under imageUrl.
 */
package com.evberex.karry.repository.data.response;

import com.google.gson.annotations.SerializedName;

public class ImageCodeModel {

    @SerializedName("imageUrl")
    public String imageUrl;
}
