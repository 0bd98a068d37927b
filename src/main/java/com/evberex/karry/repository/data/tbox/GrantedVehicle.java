/*
 * Gson-mapped record of one vehicle granted to a phone number. It adds the SN, the grantee phone
 * and the grant window to the inherited vin and source; the field phone is read from the JSON key
 * authPhone.
 */
package com.evberex.karry.repository.data.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GrantedVehicle extends Vehicle implements Serializable {
    /**
     * 授权车辆的SN码
     */
    @SerializedName("sn")
    public String sn;

    /**
     * 授权手机号
     */
    @SerializedName("authPhone")
    public String phone;

    /**
     * 授权开始时间
     */
    @SerializedName("startTime")
    public long startTime;

    /**
     * 授权结束时间
     */
    @SerializedName("endTime")
    public long endTime;
}
