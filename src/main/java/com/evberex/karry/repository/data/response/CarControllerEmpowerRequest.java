/*
 * Request that grants control of the vehicle with a given vin to another phone number. The grant
 * can be limited by begin and end times and carries two numeric type codes. It can be built empty
 * and filled by setters, built with only the phone and vin, or built with every field at once.
 */
package com.evberex.karry.repository.data.response;

public class CarControllerEmpowerRequest {

    private String beEmpoweredPhone;
    private String empoweredBeginTime;
    private String empoweredEndTime;
    private int empoweredTimeType;
    private int empoweredType;
    private String vin;

    /**
     * The no-argument form leaves every field at its default so callers can set values one by one.
     */
    public CarControllerEmpowerRequest() {

    }

    /**
     * Leaves both times null and both type codes 0, so only the target phone and vin carry values.
     */
    public CarControllerEmpowerRequest(String beEmpoweredPhone,String vin) {
        this.beEmpoweredPhone = beEmpoweredPhone;
        this.vin = vin;
    }

    /**
     * Copies all six arguments unchanged; the time strings and codes are not checked.
     */
    public CarControllerEmpowerRequest(String beEmpoweredPhone,
                                       String empoweredBeginTime,
                                       String empoweredEndTime,
                                       int empoweredTimeType,
                                       int empoweredType,
                                       String vin) {
        this.beEmpoweredPhone = beEmpoweredPhone;
        this.empoweredBeginTime = empoweredBeginTime;
        this.empoweredEndTime = empoweredEndTime;
        this.empoweredTimeType = empoweredTimeType;
        this.empoweredType = empoweredType;
        this.vin = vin;
    }

    public String getBeEmpoweredPhone() {
        return beEmpoweredPhone;
    }

    public void setBeEmpoweredPhone(String beEmpoweredPhone) {
        this.beEmpoweredPhone = beEmpoweredPhone;
    }

    public String getEmpoweredBeginTime() {
        return empoweredBeginTime;
    }

    public void setEmpoweredBeginTime(String empoweredBeginTime) {
        this.empoweredBeginTime = empoweredBeginTime;
    }

    public String getEmpoweredEndTime() {
        return empoweredEndTime;
    }

    public void setEmpoweredEndTime(String empoweredEndTime) {
        this.empoweredEndTime = empoweredEndTime;
    }

    public int getEmpoweredTimeType() {
        return empoweredTimeType;
    }

    public void setEmpoweredTimeType(int empoweredTimeType) {
        this.empoweredTimeType = empoweredTimeType;
    }

    public int getEmpoweredType() {
        return empoweredType;
    }

    public void setEmpoweredType(int empoweredType) {
        this.empoweredType = empoweredType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
