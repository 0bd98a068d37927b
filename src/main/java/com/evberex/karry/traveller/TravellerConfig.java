/*
 * Holds the two traveller type codes, partner and share, in a non-instantiable singleton.
 */
package com.evberex.karry.traveller;

public final class TravellerConfig {

    public static final int TYPE_PARTNER = 1;
    public static final int TYPE_SHARE = 2;

    public static final TravellerConfig INSTANCE = new TravellerConfig();

    private TravellerConfig() {
    }
}
