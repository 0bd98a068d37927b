package com.evberex.karry.tbox.tool;

import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem;

import java.util.List;

public class RsDataUtils {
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
}
