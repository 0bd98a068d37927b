/*
 * Describes one trip's driving record as parsed by Gson. Several JSON names differ from the field
 * names, for example "tripScore" fills score and "tripMileage" fills mileage. Fields without
 * SerializedName, such as id and rapidAcceleraSum, are matched by their own names.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriveBehavior implements Serializable {

    public String id;

    @SerializedName("averageSpeed")
    public float averageSpeed;

    @SerializedName("tripScore")
    public int score;

    public int rapidAcceleraSum;

    public int rapidSlowDownSum;

    @SerializedName("tripStartTime")
    public long startTime;

    @SerializedName("tripEndTime")
    public long endTime;

    @SerializedName("tripMileage")
    public double mileage;

    @SerializedName("startLatitude")
    public double startLatitude;

    @SerializedName("startLongitude")
    public double startLongitude;

    @SerializedName("endLongitude")
    public double endLongitude;

    @SerializedName("endLatitude")
    public double endLatitude;

}
