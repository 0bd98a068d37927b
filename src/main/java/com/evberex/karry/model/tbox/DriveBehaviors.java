/*
 * Holds one page of per-trip driving-behavior records, read from "behaviorTrips", together with
 * its paging data.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriveBehaviors {

    @SerializedName("page")
    public Page page;

    @SerializedName("behaviorTrips")
    public List<DriveBehavior> driveBehavior;

}
