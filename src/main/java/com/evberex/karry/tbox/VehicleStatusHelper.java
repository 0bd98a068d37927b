/*
 * Turns the string status codes of a vehicle into booleans and display text. Most checks compare
 * against "1" with "1".equals, so a null or unknown code reads as false. Methods that take a
 * VehicleStatusBean read its fields directly and so need a non-null bean. windowIsOpen is the
 * exception: anything other than "0" counts as open, including null. The two label methods return
 * "--" for empty or unrecognised codes, and getBreakStatus reads its text from the app's string
 * resources.
 */
package com.evberex.karry.tbox;

import android.text.TextUtils;

import com.evberex.karry.R;
import com.evberex.karry.base.BaseApp;
import com.evberex.karry.tbox.bean.VehicleStatusBean;

public class VehicleStatusHelper {


    /**
     * 判断手刹状态是否在拉起中
     *
     * @param vehicleStatusBean 车辆状态对象
     * @return true手刹在拉起中
     */
    public static boolean isHoldHandBreak(VehicleStatusBean vehicleStatusBean) {
        // A null handBreak field gives false; a null bean would throw.
        return "1".equals(vehicleStatusBean.handBreak);
    }

    /**
     * 判断发动机工作状态
     *
     * @return true 发动机在工作
     */
    public static boolean isEngineOn(String engineState) {
        return "1".equals(engineState);
    }


    /**
     * 判断车门是否已上锁
     * 1：已上锁
     *
     * @param vehicleStatusBean 车辆状态对象
     * @return true车门未上锁
     */
    public static boolean hasUnLockDoor(VehicleStatusBean vehicleStatusBean) {
        // Inverted test: any value other than "1", including null or "0", counts as unlocked.
        return !"1".equals(vehicleStatusBean.doorLock);
    }

    /**
     * 判断车门是否未完全关闭
     * 1：未关闭
     *
     * @return true车门未完全关闭
     */
    public static boolean hasUnClosedDoor(String doorStatus) {
        return "1".equals(doorStatus);
    }

    /**
     * 任一车门未关闭的状态
     *
     * @param vehicleStatusBean 车辆状态对象
     * @return true车门未完全关闭
     */
    public static boolean hasUnClosedDoor(VehicleStatusBean vehicleStatusBean) {
        // Any one of the four door fields equal to "1" makes this true, and null fields count as
        // closed.
        return "1".equals(vehicleStatusBean.lfbfDoor)
                || "1".equals(vehicleStatusBean.lrbfDoor)
                || "1".equals(vehicleStatusBean.rhbfDoor)
                || "1".equals(vehicleStatusBean.rrbfDoor);
    }


    /**
     * 任一车窗打开的状态
     *
     * @param vehicleStatusBean 车辆状态对象
     * @return true车窗有打开
     */
    public static boolean hasWindowOpened(VehicleStatusBean vehicleStatusBean) {
        // Only these four window fields of the bean are checked.
        return hasWindowOpened(vehicleStatusBean.lfbfWind, vehicleStatusBean.rhbfWind, vehicleStatusBean.lfatWind, vehicleStatusBean.rhatWind);
    }

    /**
     * 任一车窗打开的状态
     *
     * @return true车窗有打开
     */
    public static boolean hasWindowOpened(String lfbfWind, String rhbfWind, String lfatWind, String rhatWind) {
        return windowIsOpen(lfbfWind)
                || windowIsOpen(rhbfWind)
                || windowIsOpen(lfatWind)
                || windowIsOpen(rhatWind);
    }

    /**
     * 判断车窗是否关闭
     *
     * @param windowStatus 车窗状态
     * @return true 开启 ，false 关闭
     */
    public static boolean windowIsOpen(String windowStatus) {
        // Examples: "0" gives false, while "2" or null gives true, so one null field makes
        // hasWindowOpened return true.
        return !"0".equals(windowStatus);
    }

    /**
     * 旧状态：车辆是否在充电状态
     *
     * @param charging 充电状态
     * @return true充电状态
     */
    public static boolean isBatteryCharging(String charging) {
        // Only "1" counts as charging; null, empty or any other code gives false.
        if ("1".equals(charging)) {
            return true;
        }
        return false;
    }

    /**
     *新状态：是否在充电
     */
    public static boolean isBatteryChargingNew(String batteryStatus) {
        // Applies the same single-code rule as isBatteryCharging to the newer status value.
        if ("1".equals(batteryStatus)) {
            return true;
        }
        return false;
    }

    /**
     * 获取充电状态
     */
    public static String getBatteryCharging(String chargeState) {
        String sTitle = "--";
        if (TextUtils.isEmpty(chargeState)) {
            sTitle = "--";
        } else {
            switch (chargeState) {
                case "1":
                    sTitle = "充电中";
                    break;
                // Codes "2" and "3" fall through to the same not-charging label.
                case "2":
                case "3":
                    sTitle = "未充电";
                    break;
                case "4":
                    sTitle = "充电完成";
                    break;
                // Any other code, such as "5", shows "--".
                default:
                    sTitle = "--";
            }
        }
        return sTitle;
    }

    /**
     * 充电口状态
     */
    public static String getChargingPlugStatus(String plugStatus) {
        String sTitle = "--";
        if (TextUtils.isEmpty(plugStatus)) {
            sTitle = "--";
        } else {
            // Codes "1" to "4" each map to their own label.
            switch (plugStatus) {
                case "1":
                    sTitle = "未连接";
                    break;
                case "2":
                    sTitle = "半链接";
                    break;
                case "3":
                    sTitle = "已连接";
                    break;
                case "4":
                    sTitle = "CC接地";
                    break;
                // Unrecognised codes also show "--", the same as an empty value.
                default:
                    sTitle = "--";
            }
        }
        return sTitle;
    }

    /**
     * Hand brake state as the status screens word it: engaged only for "1".
     */
    public static String getBreakStatus(VehicleStatusBean vehicleStatusBean) {
        // The bean must be non-null, and BaseApp's context must already be available to resolve
        // the string resource.
        return BaseApp.Companion.getAppContext().getString(isHoldHandBreak(vehicleStatusBean)
                ? R.string.veh_hand_break_opened : R.string.veh_hand_break_close);
    }

    /**
     * Only "1" counts as the head light being on.
     */
    public static boolean isHeadLightOn(String headLight) {
        // A null or empty value gives false.
        return "1".equals(headLight);
    }
}
