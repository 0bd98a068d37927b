/*
 * Plain data holder that Gson fills from JSON or writes to JSON. Each field is bound to the JSON
 * key named in its SerializedName annotation, and each has a getter and setter that store values
 * without any checks.
 */
package com.evberex.karry.mine.authentication.bean;

import com.google.gson.annotations.SerializedName;

public class Certificate {

    @SerializedName("engineNumber")
    private String engineNumber;
    /**
     * Primitive int, so it reads 0 rather than null when the key is absent from the JSON.
     */
    @SerializedName("id")
    private int id;
    /**
     * The four side fields pair a front and back value for the identity card and for the vehicle
     * licence; as Strings they stay null when their keys are missing.
     */
    @SerializedName("idCardBack")
    private String idCardBack;
    @SerializedName("idCardFront")
    private String idCardFront;
    @SerializedName("vehicleLicenceBack")
    private String vehicleLicenceBack;
    @SerializedName("vehicleLicenceFront")
    private String vehicleLicenceFront;
    @SerializedName("vin")
    private String vin;

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getVehicleLicenceBack() {
        return vehicleLicenceBack;
    }

    public void setVehicleLicenceBack(String vehicleLicenceBack) {
        this.vehicleLicenceBack = vehicleLicenceBack;
    }

    public String getVehicleLicenceFront() {
        return vehicleLicenceFront;
    }

    public void setVehicleLicenceFront(String vehicleLicenceFront) {
        this.vehicleLicenceFront = vehicleLicenceFront;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
