/*
 * Gson-mapped module entry with id, name, type, skip URL, image URL, a showModular value held as a
 * string, and creator and updater names. The Java names are lowercased forms of the camel-case
 * JSON keys.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

public class ServicemodularconfigItemEntity {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("modularType")
    public String modulartype;
    @SerializedName("skipUrl")
    public String skipurl;
    @SerializedName("imgUrl")
    public String imgurl;
    @SerializedName("showModular")
    public String showmodular;
    @SerializedName("createBy")
    public String createby;
    @SerializedName("updateBy")
    public String updateby;
}
