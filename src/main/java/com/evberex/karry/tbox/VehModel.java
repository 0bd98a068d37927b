/*
 * Holds the K60 model code string and a static check on a model string.
 */
package com.evberex.karry.tbox;

public class VehModel {
    public static final String K60 = "K60";

    public static boolean isK60(String vinCodeModel) {
        return false;
    }
}
