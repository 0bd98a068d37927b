/*
 * Holds one vehicle status snapshot that Gson fills from JSON, with @SerializedName keys that
 * differ from several field names, such as fortification into lock, vehStatus into status,
 * uploadTime into updateTime and latitude/longitude into lat/lon. The helper methods read the raw
 * numeric and string codes and turn them into booleans or Chinese display labels. Every window
 * helper goes through windowIsOpen, so its code set decides both hasWindowOpened and each
 * per-window label. vid, vehiclesInDb and function carry no annotation, so any JSON mapping uses
 * their field names.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class VehicleStatus implements Cloneable {

    /**
     * Read only by isLock, where "0" is the locked value.
     */
    @SerializedName("fortification")
    public String lock;//门锁
    @SerializedName("airCondSwitch")
    public int airCondSwitch;//空调开关   1开启
    @SerializedName("headLight")
    public int headLight;//灯光状态
    @SerializedName("handBreak")
    public int handBreak;//0-未拉手刹    1-已拉手刹
    @SerializedName("anynetModel")
    public String anynetModel;  //远程控制模式
    @SerializedName("vehType")
    public String vehType;   //车辆类型   （0-电动车）
    @SerializedName("cirModel")
    public String cirModel;   //外循环模式
    @SerializedName("airCondModel")
    public String airCondModel;  //内外循环

    @SerializedName("scuttle")
    public String scuttle;  //天窗状态

    /**
     * isEngineOn treats only 1 as running; 0, 2 or any other value reads as off.
     */
    @SerializedName("vehStatus")
    public int status;   // 整车状态   1：着车状态
    @SerializedName("mileage")
    public float mileage;    //总里程
    @SerializedName("fuelLevel")
    public String fuelLevel;      //燃油油量值
    @SerializedName("windLevel")
    public String windLevel;      //风量
    @SerializedName("mainAcTemperature")
    public String mainAcTemperature;//主空调制冷设定温度
    @SerializedName("viceAcTemperature")
    public String viceAcTemperature;//副空调制冷设定温度
    @SerializedName("drivMileage")
    public String drivMileage;          //剩余驾驶里程


    @SerializedName("avgSpeed")
    public String avgSpeed;//平均车速
    @SerializedName("avgFuelConsumption")
    public String avgFuelConsumption;
    @SerializedName("engineHood")
    public String engineHood;//发动机盖锁状态
    @SerializedName("trunkDoor")
    public String trunkDoor;//行李舱门锁状态



    @SerializedName("powerCons")
    public String powerCons;
    @SerializedName("soc")
    public int soc;
    @SerializedName("airQualityIndex")
    public String airQualityIndex;
    @SerializedName("airQualityLevel")
    public String airQualityLevel;
    /**
     * Starts as "off", so isAirPurifierStatus reads false when the payload leaves this key out.
     */
    @SerializedName("airPurifierStatus")
    public String airPurifierStatus = "off";
    @SerializedName("lfbfWind")
    public String lfbfWind;//左前风窗状态
    @SerializedName("rhbfWind")
    public String rhbfWind;//右前风窗状态
    @SerializedName("lfatWind")
    public String lfatWind;//左后风窗状态
    @SerializedName("rhatWind")
    public String rhatWind;//右后风窗状态
    @SerializedName("lfbfDoor")
    public String lfbfDoor;//左前门门锁开关状态
    @SerializedName("rhbfDoor")
    public String rhbfDoor;//右前门门锁开关状态
    @SerializedName("lfatDoor")
    public String lfatDoor;//左后门门锁开关状态
    @SerializedName("rhatDoor")
    public String rhatDoor;//右后门门锁开关状态
    @SerializedName("lfbfPsi")
    public String lfbfPsi;
    @SerializedName("rhbfPsi")
    public String rhbfPsi;
    @SerializedName("lfatPsi")
    public String lfatPsi;
    @SerializedName("rhatPsi")
    public String rhatPsi;


    @SerializedName("latitude")
    public double lat;
    @SerializedName("longitude")
    public double lon;

    @SerializedName("evCustomWarm")
    public EvCustomWarmEntity evCustomWarm;
    @SerializedName("fvCustomWarm")
    public FvCustomWarmEntity fvCustomWarm;

    @SerializedName("uploadTime")
    public long updateTime;

    public String vid;
    public VehiclesInDb vehiclesInDb;
    public VehicleFunction function;

    public boolean isAirPurifierStatus() {
        // Needs a non-null airPurifierStatus because equals is called on it; only the exact
        // lowercase "on" gives true.
        return airPurifierStatus.equals("on");
    }

    public boolean isEngineOn() {
        return status == 1;
    }

    public String getBreakStatus() {
        if (1 == handBreak) {
            return "已驻车";
        }
        return "未驻车";
    }

    public String getAirConReport() {
        if (1 == airCondSwitch) {
            return "空调已开启";
        }
        return "空调已关闭";
    }

    /**
     * Only the handbrake decides the summary: handBreak 0 gives 车辆未驻车 and 1 gives 车辆无异常, whatever
     * the doors, windows or lock say.
     */
    public String getSimpleReport() {
        if (handBreak != 1) {
            return "车辆未驻车";
        }
        return "车辆无异常";
    }

    /**
     * Only "0" counts as locked; null or any other string returns false.
     */
    public boolean isLock() {
        return "0".equals(lock);
    }

    public boolean isLightOn() {
        return 1 == headLight;
    }

    public boolean isAirConOn() {
        return 1 == airCondSwitch;
    }

    /**
     * Only "1" is labelled 开启; null, "0" or any other code is labelled 关闭.
     */
    public String skylightStatus() {
        return "1".equals(scuttle) ? "开启" : "关闭";
    }

    public String lfWindStatus() {
        return windowStatus(lfbfWind);
    }

    public String rfWindStatus() {
        return windowStatus(rhbfWind);
    }

    public String lbWindStatus() {
        return windowStatus(lfatWind);
    }

    public String rbWindStatus() {
        return windowStatus(rhatWind);
    }

    private String windowStatus(String windStatus) {
        return windowIsOpen(windStatus) ? "开启" : "关闭";
    }

    public boolean isElectronicCar() {
        return "0".equals(vehType);
    }

    public boolean hasUnClosedDoor() {
        // "0" is a closed door: false only when all four door values equal "0"; a single null or
        // other value makes it true.
        return !("0".equals(lfbfDoor) && "0".equals(rhbfDoor) && "0".equals(lfatDoor) && "0".equals(rhatDoor));
    }

    /**
     * Unlike hasUnClosedDoor, a null value here counts as closed, so four missing window fields
     * give false.
     */
    public boolean hasWindowOpened() {
        return windowIsOpen(lfbfWind) || windowIsOpen(rhbfWind) || windowIsOpen(lfatWind) || windowIsOpen(rhatWind);
    }

    private boolean windowIsOpen(String str) {
        // Codes 1, 2, 3 and 7 count as open here, and windowStatus uses the same rule to label a
        // window as 开启.
        return "1".equals(str) || "2".equals(str) || "3".equals(str) || "7".equals(str);
    }

    /**
     * Object.clone makes a shallow copy: primitives and string references are copied, but
     * evCustomWarm, fvCustomWarm, vehiclesInDb and function point to the same objects as the
     * original. Implementing Cloneable is what keeps super.clone from throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
