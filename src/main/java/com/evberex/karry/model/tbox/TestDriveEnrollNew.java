/*
 * Gson-mapped test drive appointment with car type, service provider, customer name, gender,
 * budget and phone, user id, appointment time and audit times. Every field is a string except
 * isShow.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class TestDriveEnrollNew {
    @SerializedName("id")
    public String id;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("carTypeId")
    public String carTypeId;
    @SerializedName("carTypeName")
    public String carTypeName;
    @SerializedName("serviceProviderId")
    public String serviceProviderId;
    @SerializedName("serviceProviderName")
    public String serviceProviderName;
    @SerializedName("name")
    public String name;
    @SerializedName("gender")
    public String gender;
    @SerializedName("budget")
    public String budget;
    @SerializedName("phone")
    public String phone;
    @SerializedName("userId")
    public String userId;
    /**
     * appointmentTime and appointmentTimeStr arrive as two separate strings, and neither is parsed
     * here.
     */
    @SerializedName("appointmentTime")
    public String appointmentTime;
    @SerializedName("updateTime")
    public String updateTime;
    /**
     * isShow is read as a double, so a JSON value of 1 arrives as 1.0.
     */
    @SerializedName("isShow")
    public double isShow;
    @SerializedName("appointmentTimeStr")
    public String appointmentTimeStr;
}
