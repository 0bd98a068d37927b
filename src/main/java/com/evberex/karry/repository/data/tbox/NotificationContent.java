/*
 * Plain holder of a numeric type, a long time and an OperationMsg payload.
 */
package com.evberex.karry.repository.data.tbox;

public class NotificationContent {
    public int type;
    public long time;
    public OperationMsg data;
}
