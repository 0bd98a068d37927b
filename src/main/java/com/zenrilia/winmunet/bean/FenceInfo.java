/*
 * Plain holder for one electronic fence. The vehicle, the centre, the radius, the name and the
 * time window are set either through the full constructor or through the setters. Nothing is
 * validated: a zero or negative radius, coordinates that are not numbers, and an end time before
 * the start time are all accepted.
 */
package com.zenrilia.winmunet.bean;

/**
 * An electronic fence: a circle (radius in metres, WGS84 centre) with its name and active time window.
 */
public class FenceInfo {
    private String vin;
    /**
     * A double that is 0.0 when the no-argument constructor is used and the radius is never set.
     */
    private double radius;
    /**
     * The coordinates are kept as strings, unlike the numeric radius, so whatever text the caller
     * passes is stored as it is.
     */
    private String longitude;
    private String latitude;
    private String name;
    private String startTime;
    private String endTime;

    public FenceInfo() {
    }

    /**
     * Parameter order matters: longitude comes before latitude, and startTime before endTime.
     * Swapping them compiles, because they have the same types.
     */
    public FenceInfo(String vin, double radius, String longitude, String latitude, String name, String startTime, String endTime) {
        this.vin = vin;
        this.radius = radius;
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
