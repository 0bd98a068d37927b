/*
 * Holds a local charge command: charge type, cycle type, start and end times as strings, and a soc
 * level. Both constructors store -1 in each int field they are not given.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;

public class LocalCmdChargeBean implements Serializable {
    private int chargeType;
    private String startTime;
    private String endTime;
    private int soc;
    private int cycleType;

    /**
     * With no arguments, the three int fields are -1 and both times stay null.
     */
    public LocalCmdChargeBean() {
        this.chargeType = -1;
        this.soc = -1;
        this.cycleType = -1;
    }

    /**
     * Here soc is always -1, so a level must be set later with setSoc. Mind the argument order:
     * chargeType, cycleType, then the two times.
     */
    public LocalCmdChargeBean(int chargeType, int cycleType, String startTime, String endTime) {
        this.soc = -1;
        this.chargeType = chargeType;
        this.cycleType = cycleType;
        this.startTime = startTime;
        this.endTime = endTime;

    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSoc() {
        return soc;
    }

    /**
     * No range check is made; any int, including -1, is stored as given.
     */
    public void setSoc(int soc) {
        this.soc = soc;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }
}
