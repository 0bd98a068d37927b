/*
 * Gson model of an app update check: current and newest version strings, the os, a download url, a
 * release note, an int size, an int isUpdate value and a creation time.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("downloadUrl")
    public String downloadUrl;
    @SerializedName("isUpdate")
    public int isUpdate;
    @SerializedName("newestVersion")
    public String newestVersion;
    @SerializedName("os")
    public String os;
    @SerializedName("releaseNote")
    public String releaseNote;
    @SerializedName("size")
    public int size;
    @SerializedName("version")
    public String version;
}
