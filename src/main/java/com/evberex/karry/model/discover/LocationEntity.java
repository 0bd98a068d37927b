/*
 * Gson-mapped coordinate pair, lon and lat as doubles that default to 0.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

public class LocationEntity {
    @SerializedName("lon")
    public double lon;
    @SerializedName("lat")
    public double lat;
}
