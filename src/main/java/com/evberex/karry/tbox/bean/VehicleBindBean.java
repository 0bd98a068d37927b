/*
 * Holds one vehicle binding entry as public String fields plus an int index, and prints all eleven
 * fields in toString.
 */
package com.evberex.karry.tbox.bean;

public class VehicleBindBean {

    public String bindNo;
    public String authCode;
    public String vin;
    public String sn;
    public String licenseNo;
    public String btAddress;
    public String pinCode;
    public String matchCode;
    public String learnStatus;
    public String userType;
    /**
     * A primitive int, so it is 0 unless assigned. The VehicleSwitchListBean constructor takes an
     * index of the same type.
     */
    public int index;

    @Override
    public String toString() {
        return "VehicleBindBean{" +
                "bindNo='" + bindNo + '\'' +
                ", authCode='" + authCode + '\'' +
                ", vin='" + vin + '\'' +
                ", sn='" + sn + '\'' +
                ", licenseNo='" + licenseNo + '\'' +
                ", btAddress='" + btAddress + '\'' +
                ", pinCode='" + pinCode + '\'' +
                ", matchCode='" + matchCode + '\'' +
                ", learnStatus='" + learnStatus + '\'' +
                ", userType='" + userType + '\'' +
                ", index=" + index +
                '}';
    }
}
