/*
 * Push message with an int type, a long time and an OperationMsg as its data.
 */
package com.evberex.karry.model.tbox;

public class NotificationContent {
    public int type;
    public long time;
    public OperationMsg data;
}
