/*
 * Holds a user's bound and granted vehicle lists from one response, each list with its own paging
 * object: page and grantPage.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BindVehicles {

    @SerializedName("uid")
    public String uid;

    @SerializedName("bindDtos")
    public List<PrirovioVehicle> bindVeh;

    @SerializedName("grantDtos")
    public List<GrantedVehicle> grantedVeh;

    @SerializedName("grantPage")
    public Page grantPage;

    @SerializedName("page")
    public Page page;
}
