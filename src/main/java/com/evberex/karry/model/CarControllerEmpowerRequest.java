/*
 * Request granting control of the vehicle with the given vin to another phone number, with
 * optional begin and end times as strings and int codes for the time span and grant type. All six
 * fields are private, and their getters and setters do no checking, so times and codes pass
 * through exactly as given.
 */
package com.evberex.karry.model;

public class CarControllerEmpowerRequest {
    /**
     * 被授权人手机号
     */
    private String beEmpoweredPhone;
    /**
     * 授权开始时间
     */
    private String empoweredBeginTime;
    /**
     * 授权结束时间
     */
    private String empoweredEndTime;
    /**
     * 授权时效
     */
    private int empoweredTimeType;
    /**
     * 授权类型
     */
    private int empoweredType;
    /**
     * 车架号
     */
    private String vin;

    /**
     * The no-arg form leaves every string null and both ints 0, to be filled through the setters.
     */
    public CarControllerEmpowerRequest() {
    }

    /**
     * Sets only the phone and vin; begin and end times stay null and empoweredTimeType and
     * empoweredType stay 0.
     */
    public CarControllerEmpowerRequest(String phone, String currentVin) {
        beEmpoweredPhone = phone;
        vin = currentVin;
    }

    /**
     * Maps the car-password parameter names onto the empowered fields: carPwdStartTime and
     * carPwdEndTime become the begin and end times, carPwdTimeRange becomes empoweredTimeType and
     * empowerType becomes empoweredType.
     */
    public CarControllerEmpowerRequest(String phone, String carPwdStartTime, String carPwdEndTime, int carPwdTimeRange, int empowerType, String currentVin) {
        beEmpoweredPhone = phone;
        empoweredBeginTime = carPwdStartTime;
        empoweredEndTime = carPwdEndTime;
        empoweredTimeType = carPwdTimeRange;
        empoweredType = empowerType;
        vin = currentVin;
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
