/*
 * Holds one day's driving summary for a calendar day: distance, travel time, the share of
 * constant-speed driving and that day's trips.
 */
package com.evberex.karry.repository.data.response;

import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName DriveBehaviorDayBean
 * @Description 驾驶行为 天详情bean
 */
public class DriveBehaviorDayBean {
    /**
     * This is the calendar view library's Calendar type, not java.util.Calendar.
     */
    private Calendar day;

    /**
     * 里程数(单位：m)
     */
    private int dailyMileage;

    /**
     * 出行时长（单位：s）
     */
    private long travelTime;

    /**
     * 驾驶=匀速大百分比
     */
    private double driveAtAConstantSpeed;

    /**
     * Starts as an empty list, so the getter returns null only if the setter was given null. The
     * getter returns this same list, so adding to it changes the bean.
     */
    private List<DriveDehaviorBeanBehaviorTrips> driveDehaviorBeanBehaviorTripsList = new ArrayList<>();

    public List<DriveDehaviorBeanBehaviorTrips> getDriveDehaviorBeanBehaviorTripsList() {
        return driveDehaviorBeanBehaviorTripsList;
    }

    /**
     * Replaces the list reference outright; the bean keeps the list it is given rather than a
     * copy.
     */
    public void setDriveDehaviorBeanBehaviorTripsList(List<DriveDehaviorBeanBehaviorTrips> driveDehaviorBeanBehaviorTripsList) {
        this.driveDehaviorBeanBehaviorTripsList = driveDehaviorBeanBehaviorTripsList;
    }

    public Calendar getDay() {
        return day;
    }

    public void setDay(Calendar day) {
        this.day = day;
    }

    public int getDailyMileage() {
        return dailyMileage;
    }

    public void setDailyMileage(int dailyMileage) {
        this.dailyMileage = dailyMileage;
    }

    public long getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(long travelTime) {
        this.travelTime = travelTime;
    }

    public double getDriveAtAConstantSpeed() {
        return driveAtAConstantSpeed;
    }

    public void setDriveAtAConstantSpeed(double driveAtAConstantSpeed) {
        this.driveAtAConstantSpeed = driveAtAConstantSpeed;
    }
}
