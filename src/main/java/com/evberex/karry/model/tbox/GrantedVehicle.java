/*
 * Extends Vehicle with the extra fields of a granted vehicle: sn, the phone read from "authPhone",
 * and start and end times as longs.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GrantedVehicle extends Vehicle implements Serializable{

    @SerializedName("sn")
    public String sn;


    @SerializedName("authPhone")
    public String phone;


    @SerializedName("startTime")
    public long startTime;

    @SerializedName("endTime")
    public long endTime;

}
