/*
 * Update-check response mapped by Gson. isUpdate and size are ints, so the JSON must hold numbers
 * there, while the versions and createTime stay as text.
 */
package com.evberex.karry.repository.data.response;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    @SerializedName("newestVersion")
    public String newestVersion;
    @SerializedName("os")
    public String os;
    @SerializedName("downloadUrl")
    public String downloadUrl;
    @SerializedName("size")
    public int size;
    @SerializedName("version")
    public String version;
    @SerializedName("isUpdate")
    public int isUpdate;
    @SerializedName("releaseNote")
    public String releaseNote;
    @SerializedName("createTime")
    public String createTime;
}
