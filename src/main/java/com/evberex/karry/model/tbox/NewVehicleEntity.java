package com.evberex.karry.model.tbox;

/**
 * A vehicle model offered for a test drive: its display name and model code.
 */
public class NewVehicleEntity {
    public String name;
    public String code;
}
