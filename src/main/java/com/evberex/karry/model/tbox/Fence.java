/*
 * Holds one geofence as read from JSON and turns its fields into display text. fenceSwitchIsOn
 * reads the on/off string, getAlarmTime renders the active window from two compact time strings,
 * and toString writes every field on one line.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class Fence {



    public long id;
    public String vin;
    public String name;
    public double radius;
    public String longitude ;
    public String latitude ;
    public String startTime;
    public String endTime;
    @SerializedName("fenceSwitch")
    public String fenceSwitch;

    /**
     * The comparison ignores case; null or any value other than "ON" counts as off.
     */
    public boolean fenceSwitchIsOn() {
        return "ON".equalsIgnoreCase(fenceSwitch);
    }

    /**
     * Both strings need at least ten characters, read as two-digit groups at offsets 0, 2, 4, 6
     * and 8; shorter or null values throw. When both begin with "000000", only the last two groups
     * are shown, as a daily window: "0000000830" and "0000001800" give "每天 08:30-18:00". Otherwise
     * all five groups appear, so "1122334455" becomes "11-22-33 44:55" on each side of "~".
     */
    public String getAlarmTime() {
        if (startTime.startsWith("000000") && endTime.startsWith("000000")) {
            return "每天 " + startTime.substring(6, 8) +
                    ":" + startTime.substring(8, 10) + "-" + endTime.substring(6, 8) +
                    ":" + endTime.substring(8, 10);
        } else {
            return startTime.substring(0, 2) + "-" +
                    startTime.substring(2, 4) + "-" +
                    startTime.substring(4, 6) + " " +
                    startTime.substring(6, 8) + ":" +
                    startTime.substring(8, 10) + "~" +
                    endTime.substring(0, 2)+ "-" +
                    endTime.substring(2, 4)+ "-" +
                    endTime.substring(4, 6)+ " " +
                    endTime.substring(6, 8)+ ":" +
                    endTime.substring(8, 10);
        }
    }

    @Override
    public String toString() {
        return "Fence{" +
                "id=" + id +
                ", vin='" + vin + '\'' +
                ", name='" + name + '\'' +
                ", radius=" + radius +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", fenceSwitch='" + fenceSwitch + '\'' +
                '}';
    }
}
