package com.evberex.karry.model.tbox;

/**
 * A car type that can be booked for a test drive: its code and its display name.
 */
public class NewVehicleEntity {
    public String code;
    public String name;
}
