/*
 * A mutable holder in which every field has a getter and a setter. Nothing is checked when a value
 * is set, so empty strings, nulls and zeros stay as set.
 */
package com.evberex.karry.model;

/**
 * The test-drive booking form: who, which car type, which dealer, budget (whole units) and when
 * (epoch milliseconds).
 */
public class SubcribeDriveInput {
    private String name;
    private String gender;
    private String phone;
    private String serviceProviderId;
    /**
     * As an int it drops any fraction, and it stays 0 until it is set.
     */
    private int budget;
    /**
     * It stays 0 until set, and it is in milliseconds, so a value in seconds must be multiplied by
     * 1000.
     */
    private long appointmentTime;
    private String carTypeId;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getGender() { return gender; }

    public void setGender(String gender) { this.gender = gender; }

    public String getPhone() { return phone; }

    public void setPhone(String phone) { this.phone = phone; }

    public String getServiceProviderId() { return serviceProviderId; }

    public void setServiceProviderId(String serviceProviderId) { this.serviceProviderId = serviceProviderId; }

    public int getBudget() { return budget; }

    public void setBudget(int budget) { this.budget = budget; }

    public long getAppointmentTime() { return appointmentTime; }

    public void setAppointmentTime(long appointmentTime) { this.appointmentTime = appointmentTime; }

    public String getCarTypeId() { return carTypeId; }

    public void setCarTypeId(String carTypeId) { this.carTypeId = carTypeId; }
}
