/*
 * Gson-mapped vehicle with an int official quote, id, series, image, version and power assembly,
 * plus configs: named groups of VehicleDetailEntity name/value entries.
 */
package com.evberex.karry.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleEntity {
    @SerializedName("officialQuotes")
    public int officialQuotes;
    @SerializedName("id")
    public String id;
    @SerializedName("series")
    public String series;
    @SerializedName("configs")
    public List<VehicleRootConfigEntity> configs;
    @SerializedName("image")
    public String image;
    @SerializedName("version")
    public String version;
    @SerializedName("powerAssembly")
    public String powerAssembly;

}
