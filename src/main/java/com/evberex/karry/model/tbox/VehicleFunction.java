/*
 * Gson-mapped set of control functions supported for a model code and material description. Each
 * has method checks whether one or more ControlFunction values appear in that list, and every
 * check returns false when the list is null.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VehicleFunction implements Serializable {
//    materDesc	String	物料描述
//    modelCode	String	车型编码
//    funs	array	返回車控功能代码

    @SerializedName("materDesc")
    public String materDesc; // 物料描述
    @SerializedName("modelCode")
    public String modelCode; // 车型编码
    /**
     * The JSON key funs fills this list; contains relies on ControlFunction equality.
     */
    @SerializedName("funs")
    public List<ControlFunction> list;

    /**
     * vin has no SerializedName, but Gson still maps it by its field name vin.
     */
    public String vin;

    public boolean hasFunLock() {
        // Either the plain lock/unlock function or the mid-controller lock/unlock function counts.
        return list != null && (list.contains(ControlFunction.FUN_LOCK_UNLOCK)
                || list.contains(ControlFunction.FUN_MID_CONTROLLER_LOCK_UNLOCK));
    }

    public boolean hasFunFindCar() {
        return list != null && list.contains(ControlFunction.FUN_FIND_CAR);
    }

    public boolean hasFunAirCondition() {
        // Any of the three air conditioning variants counts as support.
        return list != null && (list.contains(ControlFunction.FUN_AIR_CONDITION)
                || list.contains(ControlFunction.FUN_TRADITION_AIR_CONDITION)
                || list.contains(ControlFunction.FUN_AUTO_AIR_CONDITION));
    }

    public boolean hasFunHlight() {
        return list != null && list.contains(ControlFunction.FUN_LIGHT);
    }

    public boolean hasFunWindow() {
        return list != null && list.contains(ControlFunction.FUN_WINDOW);
    }

    public boolean hasFunTransup() {
        // True for either the battery engine start or the oil engine start function.
        return list != null && (list.contains(ControlFunction.FUN_BATTERY_ENGINE_START)
                || list.contains(ControlFunction.FUN_OIL_ENGINE_START));
    }

    public boolean hasFunBluetooth() {
        // Because && binds tighter than ||, this reads as (list present and has FUN_BLUETOOTH) or
        // hasFunBluetooth20(). The second part checks for null itself, so a null list still gives
        // false.
        return list != null && list.contains(ControlFunction.FUN_BLUETOOTH) || hasFunBluetooth20();
    }

    public boolean hasFunBluetooth20() {
        return list != null && list.contains(ControlFunction.FUN_BLUETOOTH20);
    }

    public boolean hasSkylight() {
        // Either skylight variant counts.
        return list != null && (list.contains(ControlFunction.FUN_SKYLIGHT)
                || list.contains(ControlFunction.FUN_NEW_ENERGY_SKYLIGHT));
    }

    public boolean hasAIR_CLEANER() {
        return list != null && list.contains(ControlFunction.FUN_AIR_CLEANER);
    }

    public boolean hasLightShow() {
        return list != null && list.contains(ControlFunction.FUN_LIGHTSHOW_CAR);
    }
}
