/*
 * Describes one electronic fence read from JSON by Gson, with its on or off switch and its active
 * time window. fenceSwitchIsOn compares the switch text to "ON" ignoring case. getAlarmTime turns
 * the compact start and end strings into a display label, and toString prints every field for
 * logging.
 */
package com.evberex.karry.repository.data;

import com.google.gson.annotations.SerializedName;

//电子围栏
public class Fence {
    public long id;
    public String vin;
    public String name;
    public double radius;
    public String latitude;
    public String longitude;
    public String startTime;
    public String endTime;

    @SerializedName("fenceSwitch")
    public String fenceSwitch;

    public boolean fenceSwitchIsOn(){
        return "ON".equalsIgnoreCase(fenceSwitch);
    }

    public String getAlarmTime(){
        String alarmTime = "";

        // Both times need at least 10 characters, and null or shorter strings throw. When both
        // begin with six zeros the fence repeats daily and only characters 6 to 10 show as HH:mm,
        // so 0000000830 and 0000001730 give 每天 08:30-17:30.
        if(startTime.startsWith("000000") && endTime.startsWith("000000")){//每日启用
            alarmTime = "每天 " + startTime.substring(6, 8) + ":" + startTime.substring(8, 10) + "-" + endTime.substring(6, 8) + ":" + endTime.substring(8, 10);
        }else{
            // In the other case the first six characters split into three two-character groups
            // joined by dashes, and the start and end labels are joined by ~.
            String startDate = startTime.substring(0, 2) + "-" + startTime.substring(2, 4) + "-" + startTime.substring(4, 6);
            String startHour = startTime.substring(6, 8) + ":" + startTime.substring(8, 10);
            String endDate = endTime.substring(0, 2) + "-" + endTime.substring(2, 4) + "-" + endTime.substring(4, 6);
            String endHour = endTime.substring(6, 8) + ":" + endTime.substring(8, 10);
            alarmTime = startDate + " " + startHour + "~" + endDate + " " + endHour;
        }

        return alarmTime;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Fence{");
        sb.append("id=").append(id);
        sb.append(", vin='").append(vin).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", radius=").append(radius);
        sb.append(", longitude=").append(longitude);
        sb.append(", latitude=").append(latitude);
        sb.append(", startTime='").append(startTime).append('\'');
        sb.append(", endTime='").append(endTime).append('\'');
        sb.append(", fenceSwitch='").append(fenceSwitch).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
