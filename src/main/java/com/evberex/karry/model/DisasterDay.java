/*
 * Holds a single long disasterDay behind a getter and setter; it starts at 0.
 */
package com.evberex.karry.model;

public class DisasterDay {

    private long disasterDay;

    public long getDisasterDay() {
        return disasterDay;
    }

    public void setDisasterDay(long disasterDay) {
        this.disasterDay = disasterDay;
    }
}
