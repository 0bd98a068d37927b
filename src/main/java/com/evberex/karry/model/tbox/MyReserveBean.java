/*
 * Gson-mapped record of one service reservation, with the customer's name and phone, the dealer,
 * the vehicle's plate and VIN, the planned arrival date and time, the repair type and status, plus
 * creation and update audit fields.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class MyReserveBean {

    @SerializedName("cellPhoneNumber")
    public String cellPhoneNumber;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("dealerCode")
    public String dealerCode;
    @SerializedName("dealerName")
    public String dealerName;
    @SerializedName("dmsEvaluateUrl")
    public String dmsEvaluateUrl;
    /**
     * The id is read as a double, so a JSON id of 42 arrives as 42.0.
     */
    @SerializedName("id")
    public double id;
    @SerializedName("licensePlate")
    public String licensePlate;
    @SerializedName("planArriveDate")
    public String planArriveDate;
    @SerializedName("planArriveTime")
    public String planArriveTime;
    /**
     * The arrival time also comes as a separate string field; none of the date or time fields are
     * parsed here.
     */
    @SerializedName("planArriveTimeStr")
    public String planArriveTimeStr;
    @SerializedName("repairType")
    public int repairType;
    @SerializedName("status")
    public int status;// 0-待确认；1-已确认；2-已完修；3-已评价；4-已取消
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("userId")
    public String userId;
    @SerializedName("vinCode")
    public String vinCode;

}
