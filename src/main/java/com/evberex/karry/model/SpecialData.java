/*
 * Holds two long values, specialDay and endDay, behind a getter and setter each; both start at 0,
 * and nothing checks that endDay comes after specialDay.
 */
package com.evberex.karry.model;

public class SpecialData {

    private long specialDay;
    private long endDay;

    public long getSpecialDay() {
        return specialDay;
    }

    public void setSpecialDay(long specialDay) {
        this.specialDay = specialDay;
    }

    public long getEndDay() {
        return endDay;
    }

    public void setEndDay(long endDay) {
        this.endDay = endDay;
    }
}
