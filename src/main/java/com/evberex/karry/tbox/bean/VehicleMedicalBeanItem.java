package com.evberex.karry.tbox.bean;

import java.io.Serializable;

/**
 * One item of the vehicle health check: what was measured, what the vehicle reported and whether it passed.
 */
public class VehicleMedicalBeanItem implements Serializable {
    private String measure;
    /** What the vehicle reported for this item, e.g. "有故障". */
    public String content;
    public boolean checkPass = true;

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public boolean isCheckPass() {
        return checkPass;
    }

    public void setCheckPass(boolean checkPass) {
        this.checkPass = checkPass;
    }

    @Override
    public String toString() {
        return "VehicleMedicalBeanItem{measure='" + measure + "', checkPass=" + checkPass + "}";
    }
}
