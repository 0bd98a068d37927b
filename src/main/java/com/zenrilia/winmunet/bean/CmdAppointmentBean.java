/*
 * Holds the start time, end time and repeat cycle of an appointment as strings. There is no format
 * check, and nothing checks that the start comes before the end.
 */
package com.zenrilia.winmunet.bean;

/**
 * An appointment window of a vehicle command and how it repeats.
 */
public class CmdAppointmentBean {
    private String startTime;
    private String endTime;
    private String cycle;

    public CmdAppointmentBean() {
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

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

}
