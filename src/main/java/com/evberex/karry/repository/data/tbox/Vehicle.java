package com.evberex.karry.repository.data.tbox;

import com.google.gson.annotations.SerializedName;

/**
 * 车联网返回数据：开卷服务器返回结构为{@link PrirovioVehicle}
 */
public class Vehicle {
    /**
     * 车辆的vin。
     */
    @SerializedName("vin")
    public String vin;

    /**
     * 车辆的来源系统，取值见{@link PrirovioVehicle.VehSource}
     */
    @SerializedName("source")
    public String source;
}
