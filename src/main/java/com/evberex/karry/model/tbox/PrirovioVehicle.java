package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Adds binding and authorization fields to Vehicle. Java serialization writes only Serializable
 * classes' fields, so vin and source from Vehicle are not written; after deserialization they are
 * null.
 */
public class PrirovioVehicle extends Vehicle implements Serializable {

    @SerializedName("userType")
    public String userType;//    String    userType    必传字段  OWNER: 车主  USER: 副车主ADMIN: 车管家
    @SerializedName("bindNo")
    public String bindNo;//    String    bindNo      非必传字段（车主：传车主手机号，副车主：传被授权车主手机号）
    @SerializedName("licenseNo")
    public String licenseNo;//    String    licenseNo   非必传字段，车牌号
    @SerializedName("pinCode")
    public String pinCode;//    String    pinCode     非必传字段，主机配对码
    @SerializedName("matchCode")
    public String matchCode;//    String    matchCode   非必传字段，数据匹配码
    @SerializedName("learnStatus")
    public String learnStatus;//    String    learnStatus 非必传字段，中控学习状态
    @SerializedName("sn")
    public String sn;// 非必传字段，蓝牙sn
    @SerializedName("macAddress")
    public List<String> macAddress;//    array     macAddress  非必传字段，中控mac地址
    @SerializedName("startTime")
    public long startTime;//    number    startTime   非必传字段，授权开始时间，精度:ms
    @SerializedName("endTime")
    public long endTime;//    number    endTime     非必传字段，授权结束时间，NULL表示永久

    @SerializedName("authPhone")
    public String authPhone;
    @SerializedName("authCode")
    public String authCode;

    //    String    userType    必传字段  OWNER: 车主  USER: 副车主ADMIN: 车管家
    public static class UserType {
        public static String OWNER = "OWNER";
        public static String USER = "USER";
        public static String ADMIN = "ADMIN";
    }

    /**
     * Values for Vehicle.source.
     */
    public static class VehSource {
        // 云木
        public static final String VEH_YUN_MU = "0";
        // 车联
        public static final String VEH_CHE_LIAN = "1";
    }
}
