/*
 * Wraps one string control value; outside code can only create it through the one-argument
 * constructor, because the no-argument one is private.
 */
package com.zenrilia.winmunet.bean;

public class SkyWindowCtrBean {
    private String skylightWindowValue;// 天窗控制值

    private SkyWindowCtrBean() {
        this.skylightWindowValue = skylightWindowValue;
    }

    public SkyWindowCtrBean(String skylightWindowValue) {
        this.skylightWindowValue = skylightWindowValue;
    }

    public String getSkylightWindowValue() {
        return skylightWindowValue;
    }

    public void setSkylightWindowValue(String skylightWindowValue) {
        this.skylightWindowValue = skylightWindowValue;
    }
}
