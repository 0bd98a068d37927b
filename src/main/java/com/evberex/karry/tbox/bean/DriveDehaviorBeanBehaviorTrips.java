/*
 * Describes one trip: start and end coordinates, speeds, brake and sharp acceleration or slowdown
 * counts, mileage, score, and start and end times. Each field is public and also has a getter and
 * setter, so both routes read and write the same value. Most measures are Strings. Only the two
 * times (long) and dayOfMonth (int) are primitives, so those three default to 0 rather than null
 * when never set.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;

public class DriveDehaviorBeanBehaviorTrips implements Serializable {

    /**
     * Kept as text, so arithmetic on speeds, counts or mileage needs parsing and a plan for null
     * or non-numeric values.
     */
    public String averageSpeed;
    public String avgPowerCost;
    public String brakeSum;
    /**
     * The start and end coordinate pairs are set independently, so one pair can be filled while
     * the other is still null.
     */
    public String endLatitude;
    public String endLongitude;
    public String id;
    public String maxSpeed;
    public String rapidAcceleraSum;
    public String rapidSlowDownSum;
    public String startLatitude;
    public String startLongitude;
    /**
     * As a primitive long this cannot be null; an unset time reads as 0 and looks the same as a
     * real value of 0.
     */
    public long tripEndTime;    //行程结束时间
    public String tripMileage;  //行程里程
    public String tripScore;
    public long tripStartTime;  //行程开始时间
    public String turnOnLightAtNight;
    public String wearSeatbelt;
    /**
     * Nothing here derives dayOfMonth from tripStartTime; it stays 0 until setDayOfMonth or a
     * direct assignment fills it.
     */
    public int dayOfMonth;

    /**
     * Each getter below returns its field as is, and each setter overwrites it with no range,
     * format or null check.
     */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getAvgPowerCost() {
        return avgPowerCost;
    }

    public void setAvgPowerCost(String avgPowerCost) {
        this.avgPowerCost = avgPowerCost;
    }

    public String getBrakeSum() {
        return brakeSum;
    }

    public void setBrakeSum(String brakeSum) {
        this.brakeSum = brakeSum;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getRapidAcceleraSum() {
        return rapidAcceleraSum;
    }

    public void setRapidAcceleraSum(String rapidAcceleraSum) {
        this.rapidAcceleraSum = rapidAcceleraSum;
    }

    public String getRapidSlowDownSum() {
        return rapidSlowDownSum;
    }

    public void setRapidSlowDownSum(String rapidSlowDownSum) {
        this.rapidSlowDownSum = rapidSlowDownSum;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    /**
     * Returns the raw long with no unit conversion; its unit is whatever the caller stored.
     */
    public long getTripEndTime() {
        return tripEndTime;
    }

    public void setTripEndTime(long tripEndTime) {
        this.tripEndTime = tripEndTime;
    }

    public String getTripMileage() {
        return tripMileage;
    }

    public void setTripMileage(String tripMileage) {
        this.tripMileage = tripMileage;
    }

    public String getTripScore() {
        return tripScore;
    }

    public void setTripScore(String tripScore) {
        this.tripScore = tripScore;
    }

    public long getTripStartTime() {
        return tripStartTime;
    }

    public void setTripStartTime(long tripStartTime) {
        this.tripStartTime = tripStartTime;
    }

    public String getTurnOnLightAtNight() {
        return turnOnLightAtNight;
    }

    public void setTurnOnLightAtNight(String turnOnLightAtNight) {
        this.turnOnLightAtNight = turnOnLightAtNight;
    }

    public String getWearSeatbelt() {
        return wearSeatbelt;
    }

    public void setWearSeatbelt(String wearSeatbelt) {
        this.wearSeatbelt = wearSeatbelt;
    }

    @Override
    public String toString() {
        // Strings are quoted but the two times and dayOfMonth are not, so a trip with no end time
        // prints tripEndTime=0 and a missing id prints id='null'.
        return "DriveDehaviorBeanBehaviorTrips{" +
                "averageSpeed='" + averageSpeed + '\'' +
                ", avgPowerCost='" + avgPowerCost + '\'' +
                ", brakeSum='" + brakeSum + '\'' +
                ", endLatitude='" + endLatitude + '\'' +
                ", endLongitude='" + endLongitude + '\'' +
                ", id='" + id + '\'' +
                ", maxSpeed='" + maxSpeed + '\'' +
                ", rapidAcceleraSum='" + rapidAcceleraSum + '\'' +
                ", rapidSlowDownSum='" + rapidSlowDownSum + '\'' +
                ", startLatitude='" + startLatitude + '\'' +
                ", startLongitude='" + startLongitude + '\'' +
                ", tripEndTime=" + tripEndTime +
                ", tripMileage='" + tripMileage + '\'' +
                ", tripScore='" + tripScore + '\'' +
                ", tripStartTime=" + tripStartTime +
                ", turnOnLightAtNight='" + turnOnLightAtNight + '\'' +
                ", wearSeatbelt='" + wearSeatbelt + '\'' +
                ", dayOfMonth=" + dayOfMonth +
                '}';
    }
}
