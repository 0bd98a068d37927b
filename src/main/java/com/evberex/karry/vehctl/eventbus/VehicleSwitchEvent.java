package com.evberex.karry.vehctl.eventbus;

/**
 * Posted when the user switches the current vehicle; an empty vin means no vehicle is left.
 */
public class VehicleSwitchEvent {

    private final String vin;

    public VehicleSwitchEvent(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    @Override
    public String toString() {
        return "VehicleSwitchEvent{vin='" + vin + "'}";
    }
}
