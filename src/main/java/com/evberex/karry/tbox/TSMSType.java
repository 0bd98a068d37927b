/*
 * Holds one shared string constant, SETPCODE, for callers to reference by name.
 */
package com.evberex.karry.tbox;

public class TSMSType {

    public static final String SET_PCODE = "SETPCODE";
}
