/*
 * A smaller set of warning flags, each a public String defaulting to "0" as in EvCustomWarm.
 */
package com.evberex.karry.tbox.bean;

public class FvCustomWarm
{
    public String engWarm="0";
    public String engSysWarm="0";
    public String tirePressureSysWarm="0";
    public String airBagLampFailSts="0";
    public String epbWarnLampSts="0";
    public String gBFaultsWarm="0";
    public String epsFailSts="0";
    public String espSysWarm="0";


}
