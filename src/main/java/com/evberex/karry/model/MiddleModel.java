/*
 * Gson model of a token pair whose JSON keys stay snake_case, access_token and refresh_token,
 * alongside clientId and sub.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class MiddleModel {

    @SerializedName("clientId")
    public String clientId;
    @SerializedName("access_token")
    public String access_token;
    @SerializedName("refresh_token")
    public String refresh_token;
    @SerializedName("sub")
    public String sub;
}
