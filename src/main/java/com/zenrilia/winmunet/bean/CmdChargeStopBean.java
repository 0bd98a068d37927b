/*
 * Holds the parameters of a stop-charge command: a charge type plus either a start/end time window
 * or a SOC value, depending on which constructor is used. Fields the chosen constructor does not
 * set stay at their defaults, 0 for soc and null for the time strings.
 */
package com.zenrilia.winmunet.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CmdChargeStopBean {
    private int chargeType;
    private int soc;
    private String startTime;
    private String endTime;

    /**
     * Both times are epoch milliseconds, turned into 12-character strings by getTimeStr.
     */
    public CmdChargeStopBean(int chargeType, long startTime, long endTime) {
        this.chargeType = chargeType;
        this.startTime = getTimeStr(startTime);
        this.endTime = getTimeStr(endTime);
    }

    /**
     * This form leaves startTime and endTime null.
     */
    public CmdChargeStopBean(int chargeType, int soc) {
        this.chargeType = chargeType;
        this.soc = soc;
    }

    /**
     * This form sets only the type; soc stays 0 and both times stay null.
     */
    public CmdChargeStopBean(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getTimeStr(long time) {
        // A fresh formatter per call means no SimpleDateFormat, which is not thread-safe, is
        // shared; it uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The 14-character yyyyMMddHHmmss output loses its first two (century) digits through
        // substring(2, 14), leaving yyMMddHHmmss, 12 characters.
        return sdf.format(new Date(time)).substring(2, 14);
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
}
