package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

/**
 * Base for vehicle records. source holds a VehSource code.
 */
public class Vehicle {

//    vin	String	车辆唯一识别码
//    source	String	车辆来源

    @SerializedName("vin")
    public String vin; // LVCNCAXX9A8B12345
    @SerializedName("source")
    public String source; //0 云木  1 车联
}
