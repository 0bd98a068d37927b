/*
 * String codes naming remote-control commands, one constant per vehicle function, each a
 * five-digit string with leading zeros.
 */
package com.evberex.karry.tbox;

public class RemoteCtrlCmdCode {
    /**
     * Compare codes as strings: parsing "00720" to an int gives 720 and loses the leading zeros.
     */
    public final static String APPOINTMENT_CHARGE = "00720";// 预约充电
    public static final String AUTO_AIR_CONDITION = "00513";// 一键空调
    public static final String DOOR_DEFENCES = "00623";// 门防设防
    public static final String DOOR_DEFENCES_OPEN = "00622";// 门防接防
    public static final String OTA = "00624";// OTA升级
    public static final String VEHICLE_FIND = "00625";// 寻车
    public final static String HEAD_LIGHT = "00627";// 前照灯
    public static final String KEEP_WARM = "00629";// 热管理
    public final static String QUICK_WARM_UP = "00630";// 热管理（快速升温）
    public final static String QUICK_COOL_DOWN = "00631";// 热管理（快速降温）
    public final static String AIR_CONDITION = "00786";// 空调控制
    public static final String BATTERY_BALANCE = "00637";// 电池平衡
    public final static String SET_UP_A_GEO_FENCE = "00635";// 设置地理围栏

    /**
     * 预约出行
     */
    public static final String APPOINTMENT_TRAVEL = "00810";
    /**
     * 压缩机控制
     */
    public static final String CHILLER_CONTROL = "00832";

    /**
     * 透传倒车消息
     */
    public static final String REVERSING_WARNING_CONTROL = "00844";
}
