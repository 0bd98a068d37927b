/*
 * One recorded position with its time, validity flag and trip number, each value held as a String.
 */
package com.evberex.karry.tbox.bean;

public class DriveJourneyDehaviorBeanJourneys implements java.io.Serializable {

    public String acquisitionTime;
    public String isValid;
    public String latitude;
    public String longitude;
    public String tripNum;
    public String collectTimeStr;
}
