/*
 * Plain holder for a position: lat and lon doubles, address and place names, and a long
 * locateTime.
 */
package com.evberex.karry.model;

public class Location {
    public String address;
    public double lat;
    public double lon;
    public String cityName;
    public long locateTime;
    public String cityCode;
    public String provinceName;
    public String region;
    public String poi;
}
