/*
 * Pairs one page of fence alerts, read from "fenceAlerts", with its paging data.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FenceAlerts {
    @SerializedName("page")
    public Page page;
    @SerializedName("fenceAlerts")
    public List<FenceAlert> fenceAlert;

}
