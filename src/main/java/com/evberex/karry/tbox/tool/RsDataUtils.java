/*
 * Summarises vehicle check items: whether they all pass, how many fail, and a map's items as a
 * list. Null items are skipped in each method.
 */
package com.evberex.karry.tbox.tool;

import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RsDataUtils {
    /**
     * Returns true unless some non-null item fails. An empty list gives true, [pass, fail, null]
     * gives false, and the list itself must not be null.
     */
    public static boolean checkVehicleList(List<VehicleMedicalBeanItem> vehicleMedicalBean){
        for (VehicleMedicalBeanItem item : vehicleMedicalBean){
            if (null != item){
                if (!item.isCheckPass()){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Counts failing non-null items: [pass, fail, null, fail] gives 2, and an empty list gives 0.
     */
    public static int checkVehicleErrorCount(List<VehicleMedicalBeanItem> vehicleMedicalBean){
        int errorCount = 0;
        for (VehicleMedicalBeanItem item : vehicleMedicalBean){
            if (null != item){
                if (!item.isCheckPass()){
                   errorCount++;
                }
            }
        }
        return errorCount;
    }

    /**
     * The check items of a field-name-keyed result map as a list; empty for a null map.
     */
    public static List<VehicleMedicalBeanItem> handleCheckVehicleList(Map<String, VehicleMedicalBeanItem> values) {
        List<VehicleMedicalBeanItem> list = new ArrayList<>();
        if (values != null) {
            // The list follows the map's own iteration order.
            for (VehicleMedicalBeanItem item : values.values()) {
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
