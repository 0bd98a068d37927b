/*
 * Describes a timed automatic air-conditioning command: an operation type, an optional task id, a
 * temperature level, an hour and minute, a list of repeat values, and auto-mode and enabled flags.
 * Three constructors build it without a task id, with one, or with only operation type and id.
 * getRepeatType flattens the repeat list into one dash-joined string.
 */
package com.zenrilia.winmunet.bean;

import androidx.annotation.IntRange;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CmdAutoAirTimelyBean {

    /**
     * Stays 0 when built with the first constructor, which takes no task id.
     */
    private int taskIdAir;
    private int operationType;
    private int temperatureLevel;

    /**
     * Neither autoMode nor enabled is set by any constructor; both stay 0 until their setters are
     * called.
     */
    private int autoMode;
    //启用/禁用标识
    private int enabled;
    private int hourTime;
    private int minuteTime;
    List<Integer> repeatTypeList;

    public CmdAutoAirTimelyBean() {
    }

    /**
     * The IntRange annotations are lint hints only, so an hour outside 0 to 23 or a minute past 59
     * is stored as given. The list is kept by reference, so later changes by the caller show
     * through.
     */
    public CmdAutoAirTimelyBean(int operationType, int temperatureLevel, @IntRange(from = 0, to = 23) int hourTime, @IntRange(from = 0, to = 59) int minuteTime, List<Integer> repeatTypeList) {
        this.operationType = operationType;
        this.temperatureLevel = temperatureLevel;
        this.hourTime = hourTime;
        this.minuteTime = minuteTime;
        this.repeatTypeList = repeatTypeList;
    }

    /**
     * operationType comes before taskIdAir in the arguments, the same order as the two-argument
     * constructor.
     */
    public CmdAutoAirTimelyBean(int operationType, int taskIdAir, int temperatureLevel, @IntRange(from = 0, to = 23) int hourTime, @IntRange(from = 0, to = 59) int minuteTime, List<Integer> repeatTypeList) {
        this.taskIdAir = taskIdAir;
        this.operationType = operationType;
        this.temperatureLevel = temperatureLevel;
        this.hourTime = hourTime;
        this.minuteTime = minuteTime;
        this.repeatTypeList = repeatTypeList;
    }

    /**
     * Temperature, hour and minute stay 0 and repeatTypeList stays null, so getRepeatType then
     * returns null.
     */
    public CmdAutoAirTimelyBean(int operationType, int taskIdAir) {
        this.operationType = operationType;
        this.taskIdAir = taskIdAir;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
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

    public int getTemperatureLevel() {
        return temperatureLevel;
    }

    public void setTemperatureLevel(int temperatureLevel) {
        this.temperatureLevel = temperatureLevel;
    }

    public int getTaskIdAir() {
        return taskIdAir;
    }

    public void setTaskIdAir(int taskIdAir) {
        this.taskIdAir = taskIdAir;
    }

    /**
     * Joins with "-", e.g. [1, 3, 5] gives "1-3-5" and an empty list gives "". StringUtils.join
     * returns null for a null list and writes null elements as empty text, so [1, null] gives
     * "1-".
     */
    public String getRepeatType() {
        return StringUtils.join(repeatTypeList, "-");
    }

    public int getAutoMode() {
        return autoMode;
    }

    public void setAutoMode(int autoMode) {
        this.autoMode = autoMode;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
