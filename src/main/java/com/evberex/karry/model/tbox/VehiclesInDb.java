/*
 * Describes a vehicle bound to the current user, built either from a GrantedVehicle, which marks
 * it as Bluetooth-authorised, or from a PrirovioVehicle, which also carries the codes, user type
 * and MAC list. isBleBound and isCheLianVeh derive their answers from sn and source.
 */
package com.evberex.karry.model.tbox;

import com.evberex.karry.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class VehiclesInDb implements Serializable {

    public String vin;

    public String sn;

    public long startTime;
    public long endTime;


    /**
     * Both copying constructors overwrite this default with the source object's value, so only the
     * no-argument constructor keeps "0".
     */
    public String source="0";//1表示车联网绑定

    public String authCode;//车联授权码

    public String matchCode;//车辆匹配码

    public String pinCode;
    public String licenseNo;

    public String learnStatus;//学习（车辆已学习总开关）
    public String userType;
    public String authPhone;
    public String bindNo;

    public boolean isBleBound() {
        return !StringUtil.isEmpty(sn);//是否蓝牙绑定
    }

    //蓝牙静态mac地址
    public List<String> macAddress;

    //是否为授权车辆
    public boolean isBlueImpower = false;
    public boolean isBlueImpower() {
        return isBlueImpower;
    }

    public VehiclesInDb() {

    }

    /**
     * Copies only vin, sn, the time window and source; the codes, licence, user type and
     * macAddress stay null.
     */
    public VehiclesInDb(GrantedVehicle grantedVehicle) {
        vin = grantedVehicle.vin;
        sn = grantedVehicle.sn;
        startTime = grantedVehicle.startTime;
        endTime = grantedVehicle.endTime;
        isBlueImpower = true;
        this.source=grantedVehicle.source;//是否是车联数据
    }

    public VehiclesInDb(PrirovioVehicle prirovioVehicle) {
        this.authCode = prirovioVehicle.authCode;
        this.matchCode = prirovioVehicle.matchCode;
        vin = prirovioVehicle.vin;
        sn = prirovioVehicle.sn;
        pinCode = prirovioVehicle.pinCode;
        licenseNo = prirovioVehicle.licenseNo;
        learnStatus = prirovioVehicle.learnStatus;
        userType = prirovioVehicle.userType;
        authPhone = prirovioVehicle.authPhone;
        startTime = prirovioVehicle.startTime;
        endTime = prirovioVehicle.endTime;
        // Assigns the same list reference, so later changes through either object show in both.
        macAddress = prirovioVehicle.macAddress;
        isBlueImpower = false;
        this.source=prirovioVehicle.source;//是否是车联数据
    }

    /**
     * Only "1" marks a vehicle-network binding; the default "0" or null gives false.
     */
    public boolean isCheLianVeh() {
        return "1".equals(source);
    }


    public static class UserType {
        public static final String UserType_OWNER = "OWNER";
        public static final String UserType_ADMIN = "ADMIN";
        public static final String UserType_USER = "USER";
    }
}
