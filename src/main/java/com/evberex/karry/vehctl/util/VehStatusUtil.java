/*
 * Turns raw string fields of a VehicleStatusBean into display states for the vehicle status views.
 * Most getters return a tri-state int: 1 for on or open, 0 for off or closed, and -1 when the
 * field is null, empty or holds an unlisted value. Which raw string means "on" differs from field
 * to field. Door, lock, window and hand-brake checks are passed to VehicleStatusHelper, and the
 * chiller text helpers build on isChillerOn and isFrost. Methods that read bean fields do so
 * directly, so a null status bean throws NullPointerException.
 */
package com.evberex.karry.vehctl.util;

import android.text.TextUtils;

import com.evberex.karry.tbox.VehicleStatusHelper;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleStatusBean;

public class VehStatusUtil {

    /**
     * 是否有车辆异常状态
     */
    public static boolean hasStatusException(VehicleStatusBean vehicleStatusBean) {

        // The non-short-circuit | evaluates both door checks. The result is true when either door
        // group is open, any door is unlocked, or the hand brake is not held.
        boolean hasOpenDoor = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.lfbfDoor)
                | VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.rhbfDoor);

        boolean isHoldHandBreak = VehicleStatusHelper.isHoldHandBreak(vehicleStatusBean);
        boolean hasUnLockDoor = VehicleStatusHelper.hasUnLockDoor(vehicleStatusBean);
        return (hasOpenDoor || hasUnLockDoor || !isHoldHandBreak);
    }

    /**
     * The mapping is reversed compared with most fields here: "1" gives 0 and "2" gives 1.
     * Anything else gives -1.
     */
    public static int getDoorDefenceStatus(VehicleStatusBean vehicleStatusBean) {
        int status = -1;

        String value = vehicleStatusBean.doorLock;
        if (TextUtils.isEmpty(value)) {
            return status;
        }
        switch (value) {
            case "1":
                status = 0;
                break;

            case "2":
                status = 1;
                break;
        }

        return status;
    }

    /**
     * "0" and "2" both count as off and "1" counts as on; any other value gives -1.
     */
    public static int getHeadLightStatus(VehicleStatusBean vehicleStatusBean) {
        int status = -1;

        String value = vehicleStatusBean.headLight;
        if (TextUtils.isEmpty(value)) {
            return status;
        }
        switch (value) {
            case "0":
            case "2":
                status = 0;
                break;

            case "1":
                status = 1;
                break;
        }

        return status;
    }

    public static int getBatteryBalanceStatus(VehicleStatusBean vehicleStatusBean) {
        int status = -1;

        String value = vehicleStatusBean.batteryBallanceWorkStatus;
        if (TextUtils.isEmpty(value)) {
            return status;
        }
        switch (value) {
            case "1":
                status = 1;
                break;

            case "2":
                status = 0;
                break;
        }

        return status;
    }

    public static int getKeepWarmStatus(VehicleStatusBean vehicleStatusBean) {
        int status = -1;

        String value = vehicleStatusBean.appKeepWarm;
        if (TextUtils.isEmpty(value)) {
            return status;
        }
        switch (value) {
            case "1":
                status = 1;
                break;

            case "2":
                status = 0;
                break;
        }

        return status;
    }


    /**
     * Has no -1 case: it returns 1 if either door group reports an unclosed door and 0 otherwise,
     * with || stopping after the first open group.
     */
    public static int getDoorOpenStatus(VehicleStatusBean vehicleStatusBean) {
        boolean statusLs = VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.lfbfDoor)
                || VehicleStatusHelper.hasUnClosedDoor(vehicleStatusBean.rhbfDoor);
        return statusLs ? 1 : 0;
    }

    public static int getTrunkDoorOpenStatus(VehicleStatusBean vehicleStatusBean) {
        int status = -1;

        String value = vehicleStatusBean.trunkDoor;
        if (TextUtils.isEmpty(value)) {
            return status;
        }

        //1开，2关
        switch (value) {
            case "1":
                status = 1;
                break;

            case "2":
                status = 0;
                break;
        }

        return status;
    }

    public static int getAutoAirConditionStatus(VehicleStatusBean vehicleStatusBean) {
        int status = -1;

        String value = vehicleStatusBean.autoSwitch;
        if (TextUtils.isEmpty(value)) {
            return status;
        }

        //1为开，2为关
        switch (value) {
            case "1":
                status = 1;
                break;

            case "2":
                status = 0;
                break;
        }

        return status;
    }

    /**
     * Unlike the switch-based getters, any non-empty value other than "1", "2" or "3" gives 0
     * rather than -1, so "0" and "9" both read as off.
     */
    public static int getAirConditionSwitcherStatus(VehicleStatusBean vehicleStatusBean) {
        int status = -1;

        String value = vehicleStatusBean.anynetModel;
        if (TextUtils.isEmpty(value)) {
            return status;
        } else if (TextUtils.equals(value, "1") || TextUtils.equals(value, "2") || TextUtils.equals(value, "3")) {
            status = 1;
        } else {
            status = 0;
        }

        return status;
    }

    /**
     * "4" reads as off and "1" through "3" read as on; other values give -1.
     */
    public static int getHighTemKillBacteriaStatus(VehicleStatusBean vehicleStatusBean) {


        int status = -1;

        String value = vehicleStatusBean.tempCirculationMode;
        if (TextUtils.isEmpty(value)) {
            return status;
        }
        switch (value) {
            case "4":
                status = 0;
                break;

            case "1":
            case "2":
            case "3":
                status = 1;
                break;
        }

        return status;

    }

    /**
     * Returns 1 when VehicleStatusHelper reports any window open and 0 otherwise; there is no
     * unknown state.
     */
    public static int getWindowStatus(String vehicleModelCode, VehicleStatusBean vehicleStatusBean) {
        boolean hasOpen = VehicleStatusHelper.hasWindowOpened(vehicleStatusBean);
        return hasOpen ? 1 : 0;

    }

    /**
     * 方向盘加热状态
     */
    public static int getSteeringWheelHotStatus(VehicleStatusBean vehicleStatusBean) {

        int status = -1;
        String value = vehicleStatusBean.steeringWheelHeatStatus;
        if (TextUtils.isEmpty(value)) {
            return status;
        }
        switch (value) {
            case "1":
                status = 1;
                break;

            case "2":
                status = 0;
                break;
        }

        return status;
    }

    /**
     * 车辆状态功能项
     */
    public static int getVehicleShowStatusCount(VehicleBean vehicleBean) {

        // Only model code "KT52EV" shows five status items. A null bean or any other model shows
        // three.
        if (vehicleBean != null && TextUtils.equals(vehicleBean.modelCode, "KT52EV")) {
            return 5;
        }

        return 3;
    }

    public static int getAirConditionStatus(String vehicleModelCode, VehicleStatusBean vehicleStatusBean) {
        return -1;
    }

    /**
     * 冰箱开关状态
     */
    public static boolean isChillerOn(VehicleStatusBean vehicleStatusBean){

        ///  2 表示开
        return TextUtils.equals("2", vehicleStatusBean.coldMachineStatus);
    }

    /**
     * Needs the chiller to be on as well as mode "3", so mode "3" with a status other than "2"
     * does not count.
     */
    public static boolean isFrost(VehicleStatusBean vehicleStatusBean){
        ///模式 3 为冰晶保活

        return isChillerOn(vehicleStatusBean) && TextUtils.equals("3", vehicleStatusBean.coldMachineMode);
    }

    /**
     * Appends the degree sign to the raw string without parsing it; null or empty gives "-".
     */
    public static String chillerTemperature(VehicleStatusBean vehicleStatusBean){

        if(TextUtils.isEmpty(vehicleStatusBean.coldMachineTemperature)){
            return "-";
        }else {
            return vehicleStatusBean.coldMachineTemperature +"℃";
        }
    }

    /**
     * Follows the same rule as chillerTemperature, with a percent sign instead.
     */
    public static String chillerHumidity(VehicleStatusBean vehicleStatusBean){

        if(TextUtils.isEmpty(vehicleStatusBean.coldMachineHumidity)){
            return "-";
        }else {
            return vehicleStatusBean.coldMachineHumidity +"%";
        }
    }

    /** 冷机状态文字: 关闭, 制冷中, 冰晶保活 (模式3) */
    public static String getColdMachineStatusStr(VehicleStatusBean vehicleStatusBean) {
        // Checks power first, so a chiller that is off reads as closed whatever its mode. When it
        // is on, mode "3" picks the frost label and any other mode picks the cooling label.
        if (!isChillerOn(vehicleStatusBean)) {
            return "已关闭";
        }
        return isFrost(vehicleStatusBean) ? "冰晶保活" : "制冷中";
    }
}
