/*
 * Integer constants for the device kind stored in ConfigBean.deviceType.
 */
package com.garnorio.complain.consts;

/**
 * @Description: 设备类型
 */
public @interface DeviceType {
    int MOBILE = 1;
    int CAR = 2;
}
