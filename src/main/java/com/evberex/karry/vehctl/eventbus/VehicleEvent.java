package com.evberex.karry.vehctl.eventbus;

/**
 * Posted when the owner's vehicle changed (after login or a switch); the flag tells whether it did.
 */
public class VehicleEvent {

    public final boolean changed;

    public VehicleEvent(boolean changed) {
        this.changed = changed;
    }
}
