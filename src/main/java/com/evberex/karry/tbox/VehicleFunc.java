/*
 * Deprecated string codes for remote vehicle functions such as lights, windows, vehicle search,
 * air conditioning, start and stop, and condition query.
 */
package com.evberex.karry.tbox;

@Deprecated
public class VehicleFunc {
    public static final String DIPPED_HEADLIGHT = "00125";// 近光灯 灯闪
    public static final String WINDOW = "00124";// 车窗（打开、关闭）
    public static final String REMOTE_SEARCH = "00122";// 远程寻车（灯闪）
    public static final String AIR_CONDITIONER = "00123";// 空调（打开、关闭）
    public static final String START_STOP = "00126";// 远程启停（打开、关闭）
    public static final String CONDITION_QUERY = "00609";// 车况查询
}
