package com.evberex.karry.model;

/** A postal location: province, city, region and the street address. */
public class LocationBean {
    public String province;
    public String city;
    public String region;
    public String detailAddress;
}
