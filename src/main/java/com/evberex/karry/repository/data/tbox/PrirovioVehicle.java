/*
 * Gson-mapped vehicle record from the binding server. It extends Vehicle's vin and source with
 * licence and SN, the user role, binding and authorization codes, authorized Bluetooth MAC
 * addresses, the grant window, and the learn and match states. The nested UserType and VehSource
 * classes hold the string values expected in userType and in Vehicle.source.
 */
package com.evberex.karry.repository.data.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 运耐管理的车辆和车联网返回结构参考{@link Vehicle}
 */
public class PrirovioVehicle extends Vehicle implements Serializable {
    @SerializedName("licenseNo")
    public String licenseNo;

    /**
     * 运耐车机的SN码
     */
    @SerializedName("sn")
    public String sn;

    /**
     * 用户类型，取值见{@link UserType}
     */
    @SerializedName("userType")
    public String userType;

    /**
     * 绑定编号。
     */
    @SerializedName("bindNo")
    public String bindNo;

    /**
     * 该用户授权的蓝牙MAC地址，解绑时该数据为空。
     */
    @SerializedName("macAddress")
    public List<String> macAddress;

    /**
     * 授权码/本地绑定码。
     */
    @SerializedName("authCode")
    public String authCode;

    /**
     * 业务中心的Pin码
     */
    @SerializedName("pinCode")
    public String pinCode;

    /**
     * 运耐登录的手机
     */
    @SerializedName("authPhone")
    public String authPhone;

    /**
     * 授权开始时间（毫秒时间戳）
     */
    @SerializedName("startTime")
    public long startTime;

    /**
     * 授权到期时间（毫秒时间戳）
     */
    @SerializedName("endTime")
    public long endTime;

    /**
     * 学习状态
     */
    @SerializedName("learnStatus")
    public String learnStatus;

    /**
     * TBOX绑定码
     */
    @SerializedName("matchCode")
    public String matchCode;

    /**
     * Plain string constants, so compare them with equals; for example, a userType of "OWNER"
     * equals OWNER.
     */
    public static class UserType {
        public static String OWNER = "OWNER";
        public static String USER = "USER";
        public static String ADMIN = "ADMIN";
    }

    /**
     * Source values are the strings "1" and "0", not ints, so compare source with equals rather
     * than parsing it.
     */
    public static class VehSource {
        public static final String VEH_CHE_LIAN = "1";
        public static final String VEH_YUN_MU = "0";
    }
}
