/*
 * Holds one set of settings for a refrigeration unit: a switch value, a work mode, a target
 * temperature, and temperature and humidity alarm settings. Each alarm setting is a control value
 * plus an upper and a lower limit. There is no logic beyond two constructors and plain getters and
 * setters. The target and the limits are kept as strings; the others are ints.
 */
package com.zenrilia.winmunet.bean;

public class ColdMachineControlBean {
    private int coldMachineSwitch;//制冷机开关
    private int coldWorkMode;//工作模式
    //温度设定
    private String targetTemperature;//目标温度
    //报警设置
    private int temperatureWarnControl; //温度告警
    /**
     * The limits are strings with no parsing and no check that the upper value is above the lower
     * one; whatever the caller stores is kept.
     */
    private String temperatureWarningUpper; //温度上限值
    private String temperatureWarningLower;//温度下限值
    private int humidityWarnControl; //湿度告警
    private String humidityWarningUpper; //湿度上限值
    private String humidityWarningLower; //湿度下限值
    /**
     * Fills every int with 0 and every string field with "254", so a bean built this way holds no
     * null until a setter stores one.
     */
    public ColdMachineControlBean() {
        this.coldMachineSwitch = 0 ;
        this.coldWorkMode = 0;
        this.targetTemperature = "254";
        this.temperatureWarnControl = 0;
        this.temperatureWarningUpper = "254";
        this.temperatureWarningLower = "254";
        this.humidityWarnControl = 0;
        this.humidityWarningUpper = "254";
        this.humidityWarningLower = "254";
    }
    /**
     * Stores all nine arguments as given, without checks, so null strings are kept. The argument
     * order follows the field order, with each warn control placed before its upper and lower
     * limits.
     */
    public ColdMachineControlBean(int coldMachineSwitch, int coldWorkMode, String targetTemperature,
                                  int temperatureWarnControl, String temperatureWarningUpper, String temperatureWarningLower,
                                  int humidityWarnControl, String humidityWarningUpper, String humidityWarningLower) {
        this.coldMachineSwitch = coldMachineSwitch;
        this.coldWorkMode = coldWorkMode;
        this.targetTemperature = targetTemperature;
        this.temperatureWarnControl = temperatureWarnControl;
        this.temperatureWarningUpper = temperatureWarningUpper;
        this.temperatureWarningLower = temperatureWarningLower;
        this.humidityWarnControl = humidityWarnControl;
        this.humidityWarningUpper = humidityWarningUpper;
        this.humidityWarningLower = humidityWarningLower;
    }
    public int getColdMachineSwitch() {
        return coldMachineSwitch;
    }
    public void setColdMachineSwitch(int coldMachineSwitch) {
        this.coldMachineSwitch = coldMachineSwitch;
    }
    public int getColdWorkMode() {
        return coldWorkMode;
    }
    public void setColdWorkMode(int coldWorkMode) {
        this.coldWorkMode = coldWorkMode;
    }
    public String getTargetTemperature() {
        return targetTemperature;
    }
    /**
     * Replaces the "254" default; nothing ties the target to the alarm limits.
     */
    public void setTargetTemperature(String targetTemperature) {
        this.targetTemperature = targetTemperature;
    }
    public String getTemperatureWarningUpper() {
        return temperatureWarningUpper;
    }
    public void setTemperatureWarningUpper(String temperatureWarningUpper) {
        this.temperatureWarningUpper = temperatureWarningUpper;
    }
    public String getTemperatureWarningLower() {
        return temperatureWarningLower;
    }
    public void setTemperatureWarningLower(String temperatureWarningLower) {
        this.temperatureWarningLower = temperatureWarningLower;
    }
    public String getHumidityWarningUpper() {
        return humidityWarningUpper;
    }
    public void setHumidityWarningUpper(String humidityWarningUpper) {
        this.humidityWarningUpper = humidityWarningUpper;
    }
    public String getHumidityWarningLower() {
        return humidityWarningLower;
    }
    public void setHumidityWarningLower(String humidityWarningLower) {
        this.humidityWarningLower = humidityWarningLower;
    }
    public int getTemperatureWarnControl() {
        return temperatureWarnControl;
    }
    public void setTemperatureWarnControl(int temperatureWarnControl) {
        this.temperatureWarnControl = temperatureWarnControl;
    }
    public int getHumidityWarnControl() {
        return humidityWarnControl;
    }
    public void setHumidityWarnControl(int humidityWarnControl) {
        this.humidityWarnControl = humidityWarnControl;
    }

}
