/*
 * Groups one day's driving data: the trips recorded for that day, together with the day's mileage,
 * travel time and the share of time spent at constant speed.
 */
package com.evberex.karry.model;

import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.List;

public class DriveDehaviorDayBean {
    /**
     * Starts as an empty ArrayList, so the getter returns a list until the setter is passed null;
     * the setter swaps in the caller's list rather than copying it.
     */
    private List<DriveDehaviorBeanBehaviorTrips> driveDehaviorBeanBehaviorTripsList = new ArrayList<>();
    /**
     * This Calendar comes from com.haibin.calendarview, not java.util, so it is not
     * interchangeable with the JDK type.
     */
    private Calendar day;
    /** 里程 */
    private int dailyMileage;
    /** 驾驶时长 */
    private long travelTime;
    /** 维持匀速行驶时间占比 */
    private double driveAtAConstantSpeed;

    public List<DriveDehaviorBeanBehaviorTrips> getDriveDehaviorBeanBehaviorTripsList() {
        return driveDehaviorBeanBehaviorTripsList;
    }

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
