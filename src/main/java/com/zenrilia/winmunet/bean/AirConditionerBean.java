/*
 * Holds one set of air-conditioner settings as plain ints: air-volume level, mode, loop mode, an
 * Anynet value and a temperature. Instances come only from the two public constructors and are
 * then read or changed through getters and setters. Nothing checks the ranges of any value, so
 * callers must pass levels the receiving side accepts.
 */
package com.zenrilia.winmunet.bean;

public class AirConditionerBean {
    private int mAirVolumeValue;//风量档位
    private int mPatternValue;//模式
    private int mLoopPatternValue;//循环模式
    private int mAnynetValue;//Anynet
    private int airConditionTempt;//空调温度

    /**
     * Private, so outside code must supply at least the four main settings; reflection can still
     * call it, which leaves every field at 0.
     */
    private AirConditionerBean() {
    }

    /**
     * Leaves airConditionTempt at the int default of 0, so a caller that needs a temperature must
     * use the five-argument constructor or call setAirConditionTempt afterwards.
     */
    public AirConditionerBean(int mAirVolumeValue, int mPatternValue, int mLoopPatternValue, int mAnynetValue) {
        this.mAirVolumeValue = mAirVolumeValue;
        this.mPatternValue = mPatternValue;
        this.mLoopPatternValue = mLoopPatternValue;
        this.mAnynetValue = mAnynetValue;
    }

    public AirConditionerBean(int mAirVolumeValue, int mPatternValue, int mLoopPatternValue, int mAnynetValue,int airConditionTempt) {
        this.mAirVolumeValue = mAirVolumeValue;
        this.mPatternValue = mPatternValue;
        this.mLoopPatternValue = mLoopPatternValue;
        this.mAnynetValue = mAnynetValue;
        this.airConditionTempt = airConditionTempt;
    }

    public int getmAirVolumeValue() {
        return mAirVolumeValue;
    }

    public void setmAirVolumeValue(int mAirVolumeValue) {
        this.mAirVolumeValue = mAirVolumeValue;
    }

    public int getmPatternValue() {
        return mPatternValue;
    }

    public void setmPatternValue(int mPatternValue) {
        this.mPatternValue = mPatternValue;
    }

    public int getmLoopPatternValue() {
        return mLoopPatternValue;
    }

    public void setmLoopPatternValue(int mLoopPatternValue) {
        this.mLoopPatternValue = mLoopPatternValue;
    }

    public int getmAnynetValue() {
        return mAnynetValue;
    }

    public void setmAnynetValue(int mAnynetValue) {
        this.mAnynetValue = mAnynetValue;
    }

    public int getAirConditionTempt() {
        return airConditionTempt;
    }

    public void setAirConditionTempt(int airConditionTempt) {
        this.airConditionTempt = airConditionTempt;
    }
}
