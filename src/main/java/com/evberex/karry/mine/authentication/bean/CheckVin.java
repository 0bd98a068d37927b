package com.evberex.karry.mine.authentication.bean;

/** Body of POST user/carCertificate/check: the VIN to check. */
public class CheckVin {
    public String vin;
}
