/*
 * Push message with an int type, a long time and a target latitude/longitude pair as its data.
 */
package com.evberex.karry.model.tbox;

public class NotificationNavi {
    public int type;
    public long time;
    public TargetLocation data;

    public static class TargetLocation {
        public double lat;
        public double lon;
    }
}
