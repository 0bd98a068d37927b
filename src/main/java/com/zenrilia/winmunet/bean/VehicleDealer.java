/*
 * A dealer identified by its DMS code and name. Its coordinates are primitive doubles, so they
 * read 0.0 until they are set.
 */
package com.zenrilia.winmunet.bean;

/**
 * A dealer chosen for a repair order.
 */
public class VehicleDealer {
    private String dmsCode;
    private String name;
    private double longitude;
    private double latitude;

    public VehicleDealer() {
    }

    public String getDmsCode() {
        return dmsCode;
    }

    public void setDmsCode(String dmsCode) {
        this.dmsCode = dmsCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

}
