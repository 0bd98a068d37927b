/*
 * Deprecated subclass of CmdChargeBean that only adds the Serializable marker; each of its four
 * constructors passes its arguments unchanged to the superclass constructor with the same
 * parameter list.
 */
package com.evberex.karry.tbox.bean;

import com.zenrilia.winmunet.bean.CmdChargeBean;

import java.io.Serializable;

@Deprecated
public class MyCmdChargeBean extends CmdChargeBean implements Serializable {
    public MyCmdChargeBean(int type, int cycle, int battery, String start, String end) {
        super(type, cycle, battery, start, end);
    }

    public MyCmdChargeBean(int type, int cycle, String start, String end) {
        super(type, cycle, start, end);
    }

    public MyCmdChargeBean(int type, int battery) {
        super(type, battery);
    }

    public MyCmdChargeBean(int type) {
        super(type);
    }
}
