/*
 * Push message with an int type and long time, whose data is an alert giving a VIN, alert time,
 * user id and coordinates.
 */
package com.evberex.karry.model.tbox;

public class NotificationAntiThief {
    public int type;
    public long time;
    public Alert data;

    public static class Alert {
        public String vin;
        public long alertTime;
        public String userId;
        public double latitude;
        public double longitude;
    }
}
