package com.evberex.karry.tbox.bean;

import java.io.Serializable;

/**
 * One item of the vehicle health check: what was measured and whether it passed.
 */
public class VehicleMedicalBeanItem implements Serializable {
    private String measure;
    private boolean checkPass = true;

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
