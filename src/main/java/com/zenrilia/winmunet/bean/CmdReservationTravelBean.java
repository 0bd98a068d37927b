/*
 * Holds a reservation-travel schedule: operation type, a long task id, hour, minute and repeat
 * list. Unlike the other timed beans, its numeric fields start at -1, so a value a constructor
 * skipped reads as -1 rather than 0. Three constructors set the schedule without an id, only the
 * id, or both.
 */
package com.zenrilia.winmunet.bean;

import androidx.annotation.IntRange;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CmdReservationTravelBean {

    int operationType = -1;
    /**
     * This is a long, but setTaskIdAir takes an int that is widened on assignment, so ids beyond
     * int range can only come in through a constructor.
     */
    long taskIdAir = -1;
    int hourTime = -1;
    int minuteTime = -1;
    List<Integer> repeatTypeList;

    public CmdReservationTravelBean() {
    }

    /**
     * taskIdAir stays -1 here.
     */
    public CmdReservationTravelBean(int operationType, @IntRange(from = 0, to = 23) int hourTime, @IntRange(from = 0, to = 59) int minuteTime, List<Integer> repeatTypeList) {
        this.operationType = operationType;
        this.hourTime = hourTime;
        this.minuteTime = minuteTime;
        this.repeatTypeList = repeatTypeList;
    }

    /**
     * hourTime and minuteTime stay -1 and repeatTypeList stays null.
     */
    public CmdReservationTravelBean(int operationType, long taskIdAir) {
        this.operationType = operationType;
        this.taskIdAir = taskIdAir;
    }

    public CmdReservationTravelBean(int operationType, long taskIdAir, @IntRange(from = 0, to = 23) int hourTime, @IntRange(from = 0, to = 59) int minuteTime, List<Integer> repeatTypeList) {
        this.operationType = operationType;
        this.taskIdAir = taskIdAir;
        this.hourTime = hourTime;
        this.minuteTime = minuteTime;
        this.repeatTypeList = repeatTypeList;
    }

    public int getHourTime() {
        return hourTime;
    }

    public void setHourTime(int hourTime) {
        this.hourTime = hourTime;
    }

    public int getMinuteTime() {
        return minuteTime;
    }

    public void setMinuteTime(int minuteTime) {
        this.minuteTime = minuteTime;
    }

    public List<Integer> getRepeatTypeList() {
        return repeatTypeList;
    }

    public void setRepeatTypeList(List<Integer> repeatTypeList) {
        this.repeatTypeList = repeatTypeList;
    }

    /**
     * There is no setter, so the constructor chosen fixes this; the no-argument constructor leaves
     * -1.
     */
    public int getOperationType() {
        return operationType;
    }

    public long getTaskIdAir() {
        return taskIdAir;
    }

    public void setTaskIdAir(int taskIdAir) {
        this.taskIdAir = taskIdAir;
    }


    /**
     * Uses the same dash join as the other timed beans and returns null when the list was never
     * set.
     */
    public String getRepeatType() {
        return StringUtils.join(repeatTypeList, "-");
    }
}
