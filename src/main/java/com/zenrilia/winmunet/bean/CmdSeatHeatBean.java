/*
 * Holds heat levels for five seats, a front pair and three rear, for a seat heat command. The
 * two-argument constructor sets only the front pair and the five-argument one sets all five;
 * setters change any seat later.
 */
package com.zenrilia.winmunet.bean;

public class CmdSeatHeatBean {

    /**
     * The explicit 0 initializers match the int default, so any seat a constructor skips is sent
     * as 0.
     */
    int leftHeat = 0;
    int rightHeat = 0;
    int backLeftHeat = 0;
    int backMiddleHeat = 0;
    int backRightHeat = 0;

    public CmdSeatHeatBean() {
    }

    /**
     * The rear values stay 0, e.g. new CmdSeatHeatBean(3, 1) gives 3, 1, 0, 0, 0.
     */
    public CmdSeatHeatBean(int leftHeat, int rightHeat) {
        this.leftHeat = leftHeat;
        this.rightHeat = rightHeat;
    }

    public CmdSeatHeatBean(int leftHeat, int rightHeat, int backLeftHeat, int backMiddleHeat, int backRightHeat) {
        this.leftHeat = leftHeat;
        this.rightHeat = rightHeat;
        this.backLeftHeat = backLeftHeat;
        this.backMiddleHeat = backMiddleHeat;
        this.backRightHeat = backRightHeat;
    }

    public int getLeftHeat() {
        return leftHeat;
    }

    public void setLeftHeat(int leftHeat) {
        this.leftHeat = leftHeat;
    }

    public int getRightHeat() {
        return rightHeat;
    }

    public void setRightHeat(int rightHeat) {
        this.rightHeat = rightHeat;
    }

    public int getBackLeftHeat() {
        return backLeftHeat;
    }

    public void setBackLeftHeat(int backLeftHeat) {
        this.backLeftHeat = backLeftHeat;
    }

    public int getBackMiddleHeat() {
        return backMiddleHeat;
    }

    public void setBackMiddleHeat(int backMiddleHeat) {
        this.backMiddleHeat = backMiddleHeat;
    }

    public int getBackRightHeat() {
        return backRightHeat;
    }

    public void setBackRightHeat(int backRightHeat) {
        this.backRightHeat = backRightHeat;
    }
}
