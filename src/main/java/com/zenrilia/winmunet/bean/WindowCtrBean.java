/*
 * Holds one window-control state as plain strings: a value for each of the four side windows and a
 * skylight state. Each field is read and written through its own getter and setter, with no checks
 * or conversion.
 */
package com.zenrilia.winmunet.bean;

public class WindowCtrBean {
    /***天窗状态***/
    private String skylight;
    private String leftFrontWindowValue;
    private String rightFrontWindowValue;
    private String leftBackWindowValue;
    private String rightBackWindowValue;

    /**
     * The no-argument constructor is private, so outside code must supply all four window values.
     * The skylight stays null until setSkylight is called.
     */
    private WindowCtrBean() {
    }

    /**
     * Sets only the four window values and checks none of them, so null or any other string is
     * stored as given.
     */
    public WindowCtrBean(String leftFrontWindowValue, String rightFrontWindowValue, String leftBackWindowValue, String rightBackWindowValue) {
        this.leftFrontWindowValue = leftFrontWindowValue;
        this.rightFrontWindowValue = rightFrontWindowValue;
        this.leftBackWindowValue = leftBackWindowValue;
        this.rightBackWindowValue = rightBackWindowValue;
    }

    public String getLeftFrontWindowValue() {
        return leftFrontWindowValue;
    }

    public void setLeftFrontWindowValue(String leftFrontWindowValue) {
        this.leftFrontWindowValue = leftFrontWindowValue;
    }

    public String getRightFrontWindowValue() {
        return rightFrontWindowValue;
    }

    public void setRightFrontWindowValue(String rightFrontWindowValue) {
        this.rightFrontWindowValue = rightFrontWindowValue;
    }

    public String getLeftBackWindowValue() {
        return leftBackWindowValue;
    }

    public void setLeftBackWindowValue(String leftBackWindowValue) {
        this.leftBackWindowValue = leftBackWindowValue;
    }

    public String getRightBackWindowValue() {
        return rightBackWindowValue;
    }

    public void setRightBackWindowValue(String rightBackWindowValue) {
        this.rightBackWindowValue = rightBackWindowValue;
    }

    public String getSkylight() {
        return skylight;
    }

    public void setSkylight(String skylight) {
        this.skylight = skylight;
    }
}
