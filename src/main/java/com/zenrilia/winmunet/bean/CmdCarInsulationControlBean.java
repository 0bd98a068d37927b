/*
 * Carries the settings of a cabin insulation control command: switch status, state mode, heating
 * and cooling temperatures kept as strings, an open duration and a sterilize status. Every field
 * starts with a default and has a setter, so a caller only sets what it changes.
 */
package com.zenrilia.winmunet.bean;

public class CmdCarInsulationControlBean {

    private int switchStatus = 0;
    private int stateMode = 0;
    /**
     * Both temperatures default to the text "254" and are stored as strings, so setters must pass
     * text, not ints.
     */
    private String heatTemperature  = "254";
    private String coolTemperature  = "254";
    /**
     * Has no initializer, so it starts at the int default 0 like the explicit zeros around it.
     */
    private int openDuration ;
    private int sterilizeStatus = 0;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public int getStateMode() {
        return stateMode;
    }

    public void setStateMode(int stateMode) {
        this.stateMode = stateMode;
    }

    public String getHeatTemperature() {
        return heatTemperature;
    }

    public void setHeatTemperature(String heatTemperature) {
        this.heatTemperature = heatTemperature;
    }

    public String getCoolTemperature() {
        return coolTemperature;
    }

    public void setCoolTemperature(String coolTemperature) {
        this.coolTemperature = coolTemperature;
    }

    public int getOpenDuration() {
        return openDuration;
    }

    public void setOpenDuration(int openDuration) {
        this.openDuration = openDuration;
    }

    public int getSterilizeStatus() {
        return sterilizeStatus;
    }

    public void setSterilizeStatus(int sterilizeStatus) {
        this.sterilizeStatus = sterilizeStatus;
    }
}
