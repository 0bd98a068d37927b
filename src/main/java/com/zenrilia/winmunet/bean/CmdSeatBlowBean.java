/*
 * Holds blow levels for five seats, a front pair and three rear, for a seat blow command. The
 * two-argument constructor sets only the front pair and the five-argument one sets all five;
 * setters change any seat later.
 */
package com.zenrilia.winmunet.bean;

public class CmdSeatBlowBean {

    /**
     * The explicit 0 initializers match the int default, so any seat a constructor skips is sent
     * as 0.
     */
    int leftBlow = 0;
    int rightBlow = 0;
    int backLeftBlow = 0;
    int backMiddleBlow = 0;
    int backRightBlow = 0;

    public CmdSeatBlowBean() {
    }

    /**
     * The rear values stay 0, e.g. new CmdSeatBlowBean(2, 1) gives 2, 1, 0, 0, 0.
     */
    public CmdSeatBlowBean(int leftBlow, int rightBlow) {
        this.leftBlow = leftBlow;
        this.rightBlow = rightBlow;
    }

    public CmdSeatBlowBean(int leftBlow, int rightBlow, int backLeftBlow, int backMiddleBlow, int backRightBlow) {
        this.leftBlow = leftBlow;
        this.rightBlow = rightBlow;
        this.backLeftBlow = backLeftBlow;
        this.backMiddleBlow = backMiddleBlow;
        this.backRightBlow = backRightBlow;
    }

    public int getLeftBlow() {
        return leftBlow;
    }

    public void setLeftBlow(int leftBlow) {
        this.leftBlow = leftBlow;
    }

    public int getRightBlow() {
        return rightBlow;
    }

    public void setRightBlow(int rightBlow) {
        this.rightBlow = rightBlow;
    }

    public int getBackLeftBlow() {
        return backLeftBlow;
    }

    public void setBackLeftBlow(int backLeftBlow) {
        this.backLeftBlow = backLeftBlow;
    }

    public int getBackMiddleBlow() {
        return backMiddleBlow;
    }

    public void setBackMiddleBlow(int backMiddleBlow) {
        this.backMiddleBlow = backMiddleBlow;
    }

    public int getBackRightBlow() {
        return backRightBlow;
    }

    public void setBackRightBlow(int backRightBlow) {
        this.backRightBlow = backRightBlow;
    }
}
