/*
 * Describes a timed manual air-conditioning command that carries a wind level instead of a
 * temperature. Fields are package-private, so classes in this package can read them without the
 * getters. One constructor fills the schedule, another only operation type and task id.
 * getRepeatType joins the repeat list with dashes.
 */
package com.zenrilia.winmunet.bean;

import androidx.annotation.IntRange;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CmdManualAirTimelyBean {
    /**
     * Stays 0 under the five-argument constructor, which takes no task id.
     */
    int taskIdAir;
    int operationType;
    int windLevel;
    int hourTime;
    int minuteTime;
    List<Integer> repeatTypeList;

    public CmdManualAirTimelyBean() {
    }

    /**
     * IntRange bounds are checked only by lint, not at run time, and the list is kept by
     * reference.
     */
    public CmdManualAirTimelyBean(int operationType,int windLevel,  @IntRange(from = 0,to = 23) int hourTime,  @IntRange(from = 0,to = 59) int minuteTime, List<Integer> repeatTypeList) {
        this.operationType = operationType;
        this.windLevel = windLevel;
        this.hourTime = hourTime;
        this.minuteTime = minuteTime;
        this.repeatTypeList = repeatTypeList;
    }

    /**
     * windLevel, hour and minute stay 0 and repeatTypeList stays null, so getRepeatType then
     * returns null.
     */
    public CmdManualAirTimelyBean(int operationType,int taskIdAir) {
        this.operationType = operationType;
        this.taskIdAir = taskIdAir;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(int windLevel) {
        this.windLevel = windLevel;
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

    public int getTaskIdAir() {
        return taskIdAir;
    }

    public void setTaskIdAir(int taskIdAir) {
        this.taskIdAir = taskIdAir;
    }

    /**
     * e.g. [2, 4] gives "2-4"; an empty list gives "".
     */
    public String getRepeatType() {
        return StringUtils.join(repeatTypeList,"-");
    }
}
