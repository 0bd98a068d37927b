/*
 * Holds one scheduled-departure task: the constructor sets all five private fields and no
 * accessors exist, so the values are fixed once built.
 */
package com.evberex.karry.tbox.bean;

public class MyCmdReservationTravelBean {
    /**
     * Hour and minute are stored as given, with no range check.
     */
    public MyCmdReservationTravelBean(String taskId, int hourTime, int minuteTime, String repeatType, String travelSwitch) {
        this.taskId = taskId;
        this.hourTime = hourTime;
        this.minuteTime = minuteTime;
        this.repeatType = repeatType;
        this.travelSwitch = travelSwitch;
    }

    //预约出行任务序号
    private String taskId;
    //出发时间-小时
    private int hourTime;
    //出发时间-分钟
    private int minuteTime;
    //重复类型
    private String repeatType;
    //预约出行开关
    private String travelSwitch;

}
