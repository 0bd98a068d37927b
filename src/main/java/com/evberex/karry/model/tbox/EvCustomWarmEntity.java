/*
 * Holds a set of vehicle warning and fault flags, one string per JSON key, as parsed by Gson.
 * Every field starts as "0". When Gson creates the object through the implicit no-arg constructor,
 * keys missing from a response leave their flag at "0" rather than null.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class EvCustomWarmEntity {


    /**
     * 0 + "" is string concatenation and yields "0". Every field uses this default, so a freshly
     * constructed object reports every flag as "0".
     */
    @SerializedName("antiTheftWarm")
    public String antiTheftWarm = 0 + "";

    @SerializedName("tirePressureWarm")
    public String tirePressureWarm = 0 + "";

    @SerializedName("engineOilPressure")
    public String engineOilPressure = 0 + "";

    @SerializedName("fuelLevelFailSts")
    public String fuelLevelFailSts = 0 + "";

    @SerializedName("airBagLampFailSts")
    public String airBagLampFailSts = 0 + "";

    @SerializedName("brakeFuelLevel")
    public String brakeFuelLevel = 0 + "";

    @SerializedName("hldBmsLsolSuperSts")
    public String hldBmsLsolSuperSts = 0 + "";

    @SerializedName("epbWarnLampSts")
    public String epbWarnLampSts = 0 + "";


    @SerializedName("recoverableFault")
    public String recoverableFault = 0 + "";

    @SerializedName("absFailSts")
    public String absFailSts = 0 + "";

    @SerializedName("ebdFailSts")
    public String ebdFailSts = 0 + "";

    @SerializedName("samWarm")
    public String samWarm = 0 + "";

    @SerializedName("powerBatteryWarm")
    public String powerBatteryWarm = 0 + "";

    @SerializedName("socLow")
    public String socLow = 0 + "";

    @SerializedName("epsFailSts")
    public String epsFailSts = 0 + "";

    @SerializedName("motorWarm")
    public String motorWarm = 0 + "";

    @SerializedName("speedLimit")
    public String speedLimit = 0 + "";

    @SerializedName("motorOverTempWarm")
    public String motorOverTempWarm = 0 + "";

    @SerializedName("batteryElectricizeAnd")
    public String batteryElectricizeAnd = 0 + "";


    @SerializedName("systemFaultsWarn")
    public String systemFaultsWarn = 0 + "";
}
