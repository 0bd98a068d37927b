/*
 * Holds a vehicle health snapshot: a collection time plus one VehicleMedicalBeanItem for each
 * checked subsystem, such as airbag, battery, charging and motor status. The constructor creates
 * items for only five of the eighteen item fields. On a fresh instance those five are non-null
 * while the other thirteen stay null until filled. toString prints every field and relies on
 * VehicleMedicalBeanItem's own toString for the items.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;

public class VehicleMedicalBean implements Serializable {

    /**
     * absFaultLight : {"isFault":0}
     * airBagFaultStatus : {"isFault":0}
     * batteryRunningStatus : {"state":0}
     * batteryTemperature : {"section":1,"temperature":55}
     * chargingLineConnectionStatus : {"state":1}
     * chargingStatus : {"state":0}
     * collectionTime : 1545720462000
     * controllerTemperature : {"state":1}
     * ebdStatus : {"isFault":0}
     * epsFaultStatus : {"isFault":0}
     * faultSpeedLimit : {"isFault":0}
     * insulationFault : {"isFault":0}
     * motorModeFault : {"isFault":0}
     * motorTemperature : {"state":1}
     * powerBatteryFaultAlarm : {"isFault":0}
     * rvmLightStatus : {"state":1}
     * thermalRunawayAlarm : {"isFault":0}
     * tpmsFaultStatus : {"isFault":0}
     * vehicleFaultLight : {"state":1}
     */

    public VehicleMedicalBeanItem absFaultLight;
    public VehicleMedicalBeanItem airBagFaultStatus;
    public VehicleMedicalBeanItem batteryRunningStatus;
    public VehicleMedicalBeanItem batteryTemperature;
    public VehicleMedicalBeanItem chargingLineConnectionStatus;
    public VehicleMedicalBeanItem chargingStatus;
    /**
     * Although the sample above shows a plain digit string, this is a String, so using it as a
     * time needs parsing, such as Long.parseLong, and a null check.
     */
    public String collectionTime;
    public VehicleMedicalBeanItem controllerTemperature;
    public VehicleMedicalBeanItem ebdStatus;
    public VehicleMedicalBeanItem epsFaultStatus;
    public VehicleMedicalBeanItem faultSpeedLimit;
    public VehicleMedicalBeanItem insulationFault;
    public VehicleMedicalBeanItem motorModeFault;
    public VehicleMedicalBeanItem motorTemperature;
    public VehicleMedicalBeanItem powerBatteryFaultAlarm;
    public VehicleMedicalBeanItem rvmLightStatus;
    public VehicleMedicalBeanItem thermalRunawayAlarm;
    public VehicleMedicalBeanItem tpmsFaultStatus;
    public VehicleMedicalBeanItem vehicleFaultLight;

    /**
     * Only absFaultLight, epsFaultStatus, motorModeFault, powerBatteryFaultAlarm and
     * tpmsFaultStatus are created here. On a bean built by this constructor, reading a member of
     * any other item, for example airBagFaultStatus, throws NullPointerException unless it was
     * filled first.
     */
    public VehicleMedicalBean() {
        this.absFaultLight = new VehicleMedicalBeanItem();
        this.epsFaultStatus = new VehicleMedicalBeanItem();
        this.motorModeFault = new VehicleMedicalBeanItem();
        this.powerBatteryFaultAlarm = new VehicleMedicalBeanItem();
        this.tpmsFaultStatus = new VehicleMedicalBeanItem();
    }

    @Override
    public String toString() {
        // Null items print as the bare word null, for example airBagFaultStatus=null, while
        // collectionTime is quoted, so an unset time prints collectionTime='null'.
        return "VehicleMedicalBean{" +
                "absFaultLight=" + absFaultLight +
                ", airBagFaultStatus=" + airBagFaultStatus +
                ", batteryRunningStatus=" + batteryRunningStatus +
                ", batteryTemperature=" + batteryTemperature +
                ", chargingLineConnectionStatus=" + chargingLineConnectionStatus +
                ", chargingStatus=" + chargingStatus +
                ", collectionTime='" + collectionTime + '\'' +
                ", controllerTemperature=" + controllerTemperature +
                ", ebdStatus=" + ebdStatus +
                ", epsFaultStatus=" + epsFaultStatus +
                ", faultSpeedLimit=" + faultSpeedLimit +
                ", insulationFault=" + insulationFault +
                ", motorModeFault=" + motorModeFault +
                ", motorTemperature=" + motorTemperature +
                ", powerBatteryFaultAlarm=" + powerBatteryFaultAlarm +
                ", rvmLightStatus=" + rvmLightStatus +
                ", thermalRunawayAlarm=" + thermalRunawayAlarm +
                ", tpmsFaultStatus=" + tpmsFaultStatus +
                ", vehicleFaultLight=" + vehicleFaultLight +
                '}';
    }
}
