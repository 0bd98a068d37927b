/*
 * Carries one geofence alert and converts its codes to text. A direction of "0" means entering,
 * and any other value, including null, means leaving; an alertSign of "0" reads as normal.
 * getAlertTime passes alertTime to DateUtil.formatTime with a seconds-resolution pattern.
 */
package com.evberex.karry.model.tbox;

import com.evberex.karry.util.DateUtil;
import com.google.gson.annotations.SerializedName;

public class FenceAlert {





    @SerializedName("alertTime")
    public long alertTime;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("direction")
    public String direction;
    @SerializedName("alertSign")
    public String alertSign;

    public boolean directionIsIn() {
        return "0".equals(direction);
    }

    public boolean alertSignIsNormal() {
        return "0".equals(alertSign);
    }

    public String getAlertTime(){

        return DateUtil.formatTime("yyyy-MM-dd HH:mm:ss",alertTime);
    }

    @Override
    public String toString() {
        return "您的车辆"
                + ("0".equals(direction) ? "进入" : "离开")
                + "预设电子围栏区域";
    }

}
