/*
 * Describes one reservation tied to a vin. It holds send and task ids, a repeat type, the hour and
 * minute as separate strings, a creation date and two int settings. Public fields and accessors
 * reach the same values.
 */
package com.evberex.karry.tbox.bean;

public class ReservationTravel {
    public String vin;
    /**
     * sendId is a boxed Long and can be null; unboxing a null sendId into a long throws
     * NullPointerException.
     */
    public Long sendId;
    public String taskId;
    public String repeatType;
    /**
     * Hour and minute are kept apart as text. Building a time from, for example, 7 and 30 means
     * parsing and joining them by hand, because nothing here checks ranges or pads digits.
     */
    public String hourTime;
    public String minuteTime;
    /**
     * Both int settings default to 0 when never set, so a stored 0 cannot be told apart from an
     * absent value.
     */
    public int travelSwitch;
    public String createDate;
    public int travelOperation;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long getSendId() {
        return sendId;
    }

    public void setSendId(Long sendId) {
        this.sendId = sendId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getHourTime() {
        return hourTime;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    public String getMinuteTime() {
        return minuteTime;
    }

    public void setMinuteTime(String minuteTime) {
        this.minuteTime = minuteTime;
    }

    public int getTravelSwitch() {
        return travelSwitch;
    }

    public void setTravelSwitch(int travelSwitch) {
        this.travelSwitch = travelSwitch;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getTravelOperation() {
        return travelOperation;
    }

    public void setTravelOperation(int travelOperation) {
        this.travelOperation = travelOperation;
    }

    @Override
    public String toString() {
        // Strings are quoted but sendId and the ints are not, so a null sendId prints as
        // sendId=null.
        return "ReservationTravel{" +
                "vin='" + vin + '\'' +
                ", sendId=" + sendId +
                ", taskId='" + taskId + '\'' +
                ", repeatType='" + repeatType + '\'' +
                ", hourTime='" + hourTime + '\'' +
                ", minuteTime='" + minuteTime + '\'' +
                ", travelSwitch=" + travelSwitch +
                ", createDate='" + createDate + '\'' +
                ", travelOperation=" + travelOperation +
                '}';
    }
}
