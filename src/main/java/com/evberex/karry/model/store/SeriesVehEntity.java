/*
 * Groups a series name with the list of its vehicles, each parsed as a VehicleEntity.
 */
package com.evberex.karry.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesVehEntity {
    @SerializedName("seriesName")
    public String seriesName;
    @SerializedName("data")
    public List<VehicleEntity> data;

}
