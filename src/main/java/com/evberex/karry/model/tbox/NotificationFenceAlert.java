/*
 * Push message with an int type, a long time and a FenceAlert as its data.
 */
package com.evberex.karry.model.tbox;

public class NotificationFenceAlert {
    public int type;
    public long time;
    public FenceAlert data;
}
