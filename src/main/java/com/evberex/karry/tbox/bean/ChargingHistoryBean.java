package com.evberex.karry.tbox.bean;

/**
 * One scheduled-charging record. chargingType 1 is an active reservation; cycle "0" is a one-off;
 * startDate and endDate are yyyyMMddHHmm.
 */
public class ChargingHistoryBean {
    public int chargingType;
    public String cycle;
    public String startDate;
    public String endDate;
    public String content;

    @Override
    public String toString() {
        return "ChargingHistoryBean{chargingType=" + chargingType + ", cycle='" + cycle + "', startDate='"
                + startDate + "', endDate='" + endDate + "', content='" + content + "'}";
    }
}
