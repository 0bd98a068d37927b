/*
 * Integer air-volume levels from 0 to 7, where 0 is the automatic setting and 7 the strongest.
 * Value is a source-only marker with no members.
 */
package com.zenrilia.winmunet.externalDefine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AirConditionAirVolumeCode {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Value {

    }

    //风量等级
    public static final int VOLUME_0 = 0;//自动
    public static final int VOLUME_1 = 1;
    public static final int VOLUME_2 = 2;
    public static final int VOLUME_3 = 3;
    public static final int VOLUME_4 = 4;
    public static final int VOLUME_5 = 5;
    public static final int VOLUME_6 = 6;
    public static final int VOLUME_7 = 7;//强劲
}
