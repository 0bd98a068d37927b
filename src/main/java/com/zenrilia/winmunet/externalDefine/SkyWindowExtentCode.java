/*
 * Sunroof extent values as strings: open is "0", close "1" and vent "3", with no "2" defined.
 */
package com.zenrilia.winmunet.externalDefine;

public class SkyWindowExtentCode {
    public static final String OPEN_OPEN = "0";//开启
    public static final String OPEN_CLOSE = "1";//关闭

    public static final String OPEN_PERK = "3";//透气
}
