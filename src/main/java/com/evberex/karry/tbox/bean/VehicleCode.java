/*
 * String constants naming vehicle models, for exact comparison against model strings.
 */
package com.evberex.karry.tbox.bean;

public class VehicleCode {

    public final static String KQ71EV = "KQ71EV";
    public final static String KX65EV = "KX65EV";
    public final static String S51EV_MEI = "S51EV-MEI";
    public final static String Q22DEV = "Q22DEV";
    public final static String Q22LEV = "Q22LEV";
    public final static String K60 = "K60";

    /**
     * JT_X70 and JT_X95 contain a space and Chinese text, so a match must include both exactly.
     */
    public final static String JT_X70 = "X70 捷途";
    public final static String JT_X70COUPE = "X70COUPE";
    public final static String JT_X95 = "X95 捷途";

}
