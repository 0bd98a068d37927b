/*
 * Adapts one vehicle entry to PickString so a picker can show it. The constructor fills all six
 * fields, with vin passed before name.
 */
package com.evberex.karry.tbox.bean;

import android.text.TextUtils;

import com.nortanor.widget.PickString;

public class VehicleSwitchListBean implements PickString {

    public String name;
    public String vin;

    public String userType;
    public String modelCode;
    public int index;
    public String carNo;

    public VehicleSwitchListBean(String vin, String name, int index, String userType, String modelCode, String carNo) {
        this.name = name;
        this.vin = vin;
        this.index = index;
        this.userType = userType;
        this.modelCode = modelCode;
        this.carNo = carNo;
    }

    /**
     * With a null or empty name the label is only the vin, for example VIN: L123. Otherwise it is
     * the name, three spaces, then the vin, such as Car   VIN: L123. A null vin prints as null.
     */
    @Override
    public String pickDisplayName(){
        String showName = "";
        if(TextUtils.isEmpty(name)){
            showName = "VIN: " + vin;
        }else{
            showName = name + "   VIN: " + vin;
        }
        return showName;
    }

}
