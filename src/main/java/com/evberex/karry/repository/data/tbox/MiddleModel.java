/*
 * Gson-mapped token payload. Because SerializedName fixes the JSON keys, the access_token,
 * clientId, sub and refresh_token fields can be renamed without breaking parsing.
 */
package com.evberex.karry.repository.data.tbox;

import com.google.gson.annotations.SerializedName;

public class MiddleModel {
    /**
     * tsp token
     */
    @SerializedName("access_token")
    public String access_token;

    /**
     * 唯一标识符
     */
    @SerializedName("clientId")
    public String clientId;

    /**
     * 类型
     */
    @SerializedName("sub")
    public String sub;

    @SerializedName("refresh_token")
    public String refresh_token;
}
