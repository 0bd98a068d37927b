/*
 * Holds one page of journeys from a response together with its paging data.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriveDetail {

    @SerializedName("page")
    public Page page;

    @SerializedName("journeys")
    public List<Journey> journeys;

}
