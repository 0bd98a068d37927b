/*
 * Plain data holder for one logged app operation on a vehicle. It is filled through its setters
 * and read through its getters, and no value is validated or defaulted.
 */
package com.zenrilia.winmunet.bean;

/**
 * One logged operation of the app on a vehicle, with where it happened.
 */
public class AppLogBean {
    /**
     * The fields are protected, so subclasses in or outside this package can use them directly
     * without going through the accessors.
     */
    protected String phone;
    protected String vin;
    protected String phoneSn;
    protected String operate;
    protected String operateType;
    /**
     * A boxed Long, so the time stays null until it is set. Longitude and latitude are primitive
     * doubles and start at 0.0.
     */
    protected Long operateTime;
    protected String result;
    protected double longitude;
    protected double latitude;

    public AppLogBean() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPhoneSn() {
        return phoneSn;
    }

    public void setPhoneSn(String phoneSn) {
        this.phoneSn = phoneSn;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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
