/*
 * Builds a device identifier string by falling back through several sources and finally to a fixed
 * constant, so the result is never null or empty.
 */
package com.evberex.karry.tbox;

import android.text.TextUtils;

import com.lib.ut.util.DeviceUtils;

public class TBoxUtil {


    /**
     * 获取设备的唯一标识
     */
    public static String getPhoneUniqueDeviceId() {
        String deviceSn = "";
        try {
            //尽量获取唯一的设备号
            deviceSn = DeviceUtils.getUniqueDeviceId();
            if (TextUtils.isEmpty(deviceSn)) {
                //获取不到唯一设备号，再去获取mac地址
                deviceSn = DeviceUtils.getMacAddress();
                if (TextUtils.isEmpty(deviceSn)) {
                    //获取不到就使用手机型号拼接厂商信息和cpu信息
                    deviceSn = DeviceUtils.getManufacturer() + DeviceUtils.getModel() + DeviceUtils.getABIs();
                }
            }
        } catch (Exception ignore) {
            //此处仅用于规避运行异常
        }

        if (TextUtils.isEmpty(deviceSn)) {
            //都获取不到时使用统一的固定值
            deviceSn = "lion_sdk_phone_unique_sn";
        }
        return deviceSn;
    }


}
