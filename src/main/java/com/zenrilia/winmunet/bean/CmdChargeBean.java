/*
 * Holds a charge command: charge type, start and end time strings, SOC and cycle type. There are
 * getters only, so the constructor chosen fixes every value.
 */
package com.zenrilia.winmunet.bean;

public class CmdChargeBean {

    private int chargeType;//充电类型

    private String startTime;//开始充电时间

    private String endTime;//结束时间

    /**
     * -1 is what remains when a constructor does not set it, as with cycleType.
     */
    private int soc = -1;//电池荷电状态SOC

    private int cycleType=-1;//充电周期类型

    /**
     * Only chargeType is set; soc and cycleType stay -1 and both times null.
     */
    public CmdChargeBean(int chargeType) {
        this.chargeType = chargeType;
    }

    public CmdChargeBean(int chargeType, int cycleType, String startTime, String endTime) {
        this.chargeType = chargeType;
        this.cycleType = cycleType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public CmdChargeBean(int chargeType, int cycleType, int soc, String startTime, String endTime) {
        this.chargeType = chargeType;
        this.cycleType = cycleType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.soc = soc;
    }

    /**
     * Fixes cycleType to 2 while both times stay null, e.g. new CmdChargeBean(t, 80) gives
     * cycleType 2 and soc 80.
     */
    public CmdChargeBean(int chargeType, int soc) {
        this.chargeType = chargeType;
        this.cycleType = 2;
        this.soc = soc;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSoc() {
        return soc;
    }

    public int getCycleType() {
        return cycleType;
    }
}
