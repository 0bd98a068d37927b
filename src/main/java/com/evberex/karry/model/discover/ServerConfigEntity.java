/*
 * Gson-mapped category holding a name and its ServicemodularconfigItemEntity list; the Java field
 * names differ in case from the JSON keys.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerConfigEntity {
    @SerializedName("categoryName")
    public String categoryname;
    @SerializedName("serviceModularConfigList")
    public List<ServicemodularconfigItemEntity> servicemodularconfiglist;
}
