/*
 * Holds one snapshot of vehicle status as public fields, nearly all of them strings, so values
 * such as soc, mileage or latitude stay in whatever text form the producer supplied, next to three
 * long fields and two boolean flags. The object crosses Android component or process boundaries
 * through Parcelable. writeToParcel flattens the fields in a fixed sequence, and CREATOR rebuilds
 * an instance by passing the parcel to the protected constructor, which reads them back in that
 * same sequence. Nothing here checks, parses or converts a value, so consumers interpret the
 * strings themselves. toString renders the fields on one line for logging, and Cloneable lets
 * Object.clone make a field-by-field copy.
 */
package com.evberex.karry.tbox.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车况信息类
 *
 */

public class VehicleStatusBean implements Cloneable, Parcelable  {


    /**车辆状态*/
    public String vehStatus;
    /**充电状态*/
    public String chargeStatus;

    /** 续航里程.*/
    public String mileage;

    /** 电池当前电量百分比.*/
    public String soc;

    /** 续航里程2.*/
    public String drivMileage;

    /** 能耗.*/
    public String powerCons;

    /** 手刹信号状态.*/
    public String handBreak;

    /** 车型（model）.*/
    public String anynetModel;

    /** 车辆的实时位置的纬度.*/
    public String latitude;

    /** 车辆的实时位置的经度.*/
    public String longitude;

    /** 上传时间.*/
    public long uploadTime;

    /** 车门锁的状态.*/
    public String doorLock;

    /** 左前车门状态.*/
    public String lfbfDoor;

    /** 右前车门状态.*/
    public String rhbfDoor;

    /** 左后车门状态.*/
    public String lrbfDoor;

    /** 右后车门状态.*/
    public String rrbfDoor;

    /** 后备箱门状态.*/
    public String trunkDoor;

    /** 充电枪状态.*/
    public String chargingGunStatus;

    /** 剩余充电时间.*/
    public String remainingChargingTime;

    /** 当前电池的健康状态指数.*/
    public String batteryHealthIndex;

    /** 智能供电使能状态.*/
    public String intelligentPowerSupplyStatus;

    /** APP远程保温状态.*/
    public String appKeepWarm;

    /** 电池均衡工作状态.*/
    public String batteryBallanceWorkStatus;

    /**  空调循环模式.*/
    public String cirModel;

    /**  空调开关.*/
    public String airCondSwitch;

    /**  空调风速.*/
    public String windLevel;

    /**  空调模式.*/
    public String airCondModel;

    /**  空调内外循环.*/
    public String tempCirculationMode;

    /**  智能供电状态.*/
    public String intelligentPowerStatus;

    /**  解锁车门状态.*/
    public String unlockStatus;

    /**  电池电压.*/
    public String batteryVoltage;

    /**  电池容量.*/
    public String batteryCapacity;

    /**  车门锁死状态.*/
    public String lockParameter;

    /**  车身防盗报警设置.*/
    public String alarmMode;

    /**  发动机状态.*/
    public String engineSts;

    /**  雨刷状态.*/
    public String wiperStatus;

    /**  手刹.*/
    public String handBreakStatus;

    /**  引擎盖.*/
    public String engineHood;

    /**  左前车窗.*/
    public String lfbfWind;

    /**  右前车窗.*/
    public String rhbfWind;

    /**  左后车窗.*/
    public String lfatWind;

    /**  右后车窗.*/
    public String rhatWind;

    /**  天窗.*/
    public String scuttle;

    /**  胎压报警.*/
    public String tirePressureWarm;

    /**  左前轮胎压力.*/
    public String lfbfPsi;

    /**  右前轮胎压力.*/
    public String rhbfPsi;

    /**  左后轮胎压力.*/
    public String lfatPsi;

    /**  右后轮胎压力.*/
    public String rhatPsi;

    /**  燃油油位剩余量.*/
    public String fuelLevel;

    /**  平均油耗.*/
    public String avgFuelConsumption;

    /**  行程油耗.*/
    public String fuelRollingCounter;

    /**  平均车速.*/
    public String avgSpeed;

    /**  车辆速度 */
    public String vehicleSpeed;

    /**  发动机转速.*/
    public String engineSpeedNow;

    /**  档位状态.*/
    public String gearPosition;

    /**  车内温度Raw.*/
    public String internalTemperatureRaw;

    /**  车外温度Raw.*/
    public String externalTemperatureRaw;

    /**  空调请求.*/
    public String airAcRequest;

    /**  空调前风量.*/
    public String airConditionFront;

    /**  空调后风量.*/
    public String airConditionRear;

    /**  车内空气质量指数.*/
    public String airQualityIndex;

    /**  车内空气质量等级.*/
    public String airQualityLevel;

    /**  空气净化-负离子.*/
    public String anionPurify;

    /**  停车灯.*/
    public String parkingLight;

    /**  远光灯状态.*/
    public String highBeamLight;

    /**  大灯.*/
    public String headLight;

    /**  地灯.*/
    public String floorLight;

    /**  氛围灯.*/
    public String atmosphereLight;

    /**  充电电压.*/
    public String chargeVoltage;

    /**  充电电流.*/
    public String chargeCurrent;

    /**  加速踏板行程.*/
    public String accelerationPedalTravel;

    /**  高压电源状态.*/
    public String highVoltagePowerStatus;

    /**  刹车踏板行程值.*/
    public String brakePedalTravel;

    /**  方向盘加热温度.*/
    public String steeringWheelHeatTemperature;

    /**  鼓风机档位请求.*/
    public String blowerGearStatus;

    /**  空调系统工作状态.*/
    public String acWorkStatus;

    /**  PTC工作状态.*/
    public String ptcWorkStatus;

    /**  空调制冷/制热温度.*/
    public String airConditionalTemperature;

    /**  动力模式.*/
    public String powerGearStatus;

    /**  AC开关（冷热开关）.*/
    public String acSwitchStatus;

    /**  PTC开关（加热开关）.*/
    public String ptcSwitchStatus;

    /**  驾驶座椅加热档位.*/
    public String driveSeatHeatGearStatus;

    /**  副驾驶座椅加热档位.*/
    public String copilotSeatHeatGearStatus;

    /**  后排座椅加热档位.*/
    public String rearSeatHeatGearStatus;

    /**  驾驶座椅通风档位.*/
    public String driveSeatVentilateGearStatus;

    /**  副驾驶座椅加热通风档位.*/
    public String copilotSeatHeatVentilateGearStatus;

    /**  方向盘加热状态.*/
    public String steeringWheelHeatStatus;

    /**  UVC开关状态.*/
    public String uvcSwitchStatus;

    /**  驾驶座椅安全带状态.*/
    public String driveSeatBeltStatus;

    /**  天窗状态.*/
    public String skylightStatus;

    /**  慢充口盖状态.*/
    public String trickleChargeCoverStatus;

    /**  快充口盖状态.*/
    public String fastChargeCoverStatus;

    /**  左转向灯状态.*/
    public String leftTurnIndicatorStatus;

    /**  右转向灯状态.*/
    public String rightTurnIndicatorStatus;

    /**  小灯状态.*/
    public String positionLampStatus;

    /**  刹车灯状态.*/
    public String brakeLampStatus;

    /**  前雾灯状态.*/
    public String frontFogLampStatus;

    /**  后雾灯状态.*/
    public String rearFogLampStatus;

    /**  前保险氛围灯状态.*/
    public String frontBumperFancyLampStatus;

    /**  礼貌灯状态.*/
    public String courtesyLampStatus;

    /**  日行灯带状态.*/
    public String daytimeRunningLampStatus;

    /**  顶灯状态.*/
    public String domeLampStatus;

    /**  前雨刷开关状态.*/
    public String frontWiperSwitchStatus;

    /**  后雨刷开关状态.*/
    public String rearWiperSwitchStatus;

    /**  前洗涤状态.*/
    public String frontWashStatus;

    /**  后洗涤状态.*/
    public String rearWashStatus;

    /**  预约充电状态.*/
    public String bookChargeStatus;

    /**  目标SOC.*/
    public String targetSoc;

    /**  预约时间开始时间.*/
    public String startTime;

    /**  预约时间结束时间.*/
    public String endTime;

    /**  快速加热.*/
    public String repidHeating;

    /**  快速制冷.*/
    public String repidCooling;

    /**  绿色座舱自动.*/
    public String greenCaBinAuto;

    /**  消毒.*/
    public String sterilize;

    /**  座椅加热.*/
    public String seat;

    /**  座椅通风.*/
    public String seatVen;

    /**  座椅加热边.*/
    public String seatSide;

    /**  座椅通风边.*/
    public String seatVenSide;

    /**  方向盘加热.*/
    public String steeringWheelHeating;

    /**  当前车辆的航向.*/
    public String gpsHeading;

    /**  自动开关.*/
    public String autoSwitch;

    /**  冷机温度.*/
    public String coldMachineTemperature;

    /**  冷机湿度.*/
    public String coldMachineHumidity;

    /**  冰机状态.*/
    public String coldMachineStatus;

    /**  冰机模式.*/
    public String coldMachineMode;

    /**
     * Has no initializer, so it stays false until a caller sets it. It is the first value in the
     * parcel, written as one byte by writeToParcel and read back as true for any nonzero byte.
     */
    public boolean fromApi;

    /**
     * The second value in the parcel, encoded the same way as fromApi. Both are single bytes and
     * nothing in the stream tells them apart, so swapping the two writes without swapping the two
     * reads would silently exchange the flags.
     */
    public boolean fromBle;
    /**
     * Goes into the parcel third, ahead of vehStatus, so its stream position does not follow its
     * place among the fields. A null value survives the round trip, because Parcel.writeString and
     * readString carry null as null.
     */
    public String vehType;
    /** 网络信号强度 */
    public long networkSignalStrength;
    /** 当前数据采集时间 */
    public long acquisitionTime;
    /**倒车碰撞预警状态*/
    public String reverseCollisionWarningStatus;

    /**
     * Produces an empty bean: object fields start as null, the three long fields as 0 and both
     * flags as false. Nothing in this class assigns the fields afterwards, so callers fill the
     * public fields directly.
     */
    public VehicleStatusBean() {
        super();
    }

    /**
     * Rebuilds a bean from data written by writeToParcel, and CREATOR.createFromParcel calls it. A
     * parcel stores no field names, so each read must take the value at the same position and of
     * the same type as the matching write. The stream holds 131 values: 2 bytes, 126 strings and 3
     * longs. Adding, removing or reordering a value on one side only shifts every later value onto
     * the wrong field.
     */
    protected VehicleStatusBean(Parcel in) {
        // A byte of 1 gives true and 0 gives false, mirroring the ternary in writeToParcel.
        // Because the test is nonzero rather than equal to 1, a byte of 2 would also read as true.
        fromApi = in.readByte() != 0;
        fromBle = in.readByte() != 0;
        // Read third because writeToParcel writes it third. From vehStatus on, the strings follow
        // the field declaration order.
        vehType = in.readString();
        vehStatus = in.readString();
        chargeStatus = in.readString();
        mileage = in.readString();
        // Numeric-looking readings come back exactly as the strings that were written. For
        // example, "80" stays "80", and no parsing happens while unparceling.
        soc = in.readString();
        drivMileage = in.readString();
        powerCons = in.readString();
        handBreak = in.readString();
        anynetModel = in.readString();
        // Latitude and longitude travel as strings, so their decimal text is kept digit for digit
        // and never passes through a floating-point conversion.
        latitude = in.readString();
        longitude = in.readString();
        // The first of the three longs in the stream, placed between longitude and doorLock in
        // both methods. Moving uploadTime in only one method would make readLong consume bytes
        // that were written as a string, misreading everything after it.
        uploadTime = in.readLong();
        // Reads run strictly in declaration order from doorLock through coldMachineMode, matching
        // the 114 consecutive string writes in writeToParcel one for one.
        doorLock = in.readString();
        lfbfDoor = in.readString();
        rhbfDoor = in.readString();
        lrbfDoor = in.readString();
        rrbfDoor = in.readString();
        trunkDoor = in.readString();
        chargingGunStatus = in.readString();
        remainingChargingTime = in.readString();
        batteryHealthIndex = in.readString();
        intelligentPowerSupplyStatus = in.readString();
        appKeepWarm = in.readString();
        batteryBallanceWorkStatus = in.readString();
        cirModel = in.readString();
        airCondSwitch = in.readString();
        windLevel = in.readString();
        airCondModel = in.readString();
        tempCirculationMode = in.readString();
        intelligentPowerStatus = in.readString();
        unlockStatus = in.readString();
        // batteryVoltage and batteryCapacity arrive as text. A null or empty string is passed
        // along unchanged, so any consumer that parses them has to handle both cases.
        batteryVoltage = in.readString();
        batteryCapacity = in.readString();
        lockParameter = in.readString();
        alarmMode = in.readString();
        engineSts = in.readString();
        wiperStatus = in.readString();
        // Parcelled independently of handBreak, which is read at an earlier position. The class
        // never keeps the two in step, so either may be set while the other is null.
        handBreakStatus = in.readString();
        engineHood = in.readString();
        lfbfWind = in.readString();
        rhbfWind = in.readString();
        lfatWind = in.readString();
        rhatWind = in.readString();
        scuttle = in.readString();
        tirePressureWarm = in.readString();
        // lfbfPsi, rhbfPsi, lfatPsi and rhatPsi are all strings. Reading two of them out of order
        // would raise no error; each field would just receive the other's value.
        lfbfPsi = in.readString();
        rhbfPsi = in.readString();
        lfatPsi = in.readString();
        rhatPsi = in.readString();
        fuelLevel = in.readString();
        avgFuelConsumption = in.readString();
        fuelRollingCounter = in.readString();
        avgSpeed = in.readString();
        vehicleSpeed = in.readString();
        engineSpeedNow = in.readString();
        gearPosition = in.readString();
        // The Raw temperature readings are copied as they are. No scaling or offset is applied
        // anywhere in this class.
        internalTemperatureRaw = in.readString();
        externalTemperatureRaw = in.readString();
        airAcRequest = in.readString();
        airConditionFront = in.readString();
        airConditionRear = in.readString();
        airQualityIndex = in.readString();
        airQualityLevel = in.readString();
        anionPurify = in.readString();
        parkingLight = in.readString();
        highBeamLight = in.readString();
        headLight = in.readString();
        floorLight = in.readString();
        atmosphereLight = in.readString();
        chargeVoltage = in.readString();
        chargeCurrent = in.readString();
        accelerationPedalTravel = in.readString();
        highVoltagePowerStatus = in.readString();
        brakePedalTravel = in.readString();
        steeringWheelHeatTemperature = in.readString();
        blowerGearStatus = in.readString();
        acWorkStatus = in.readString();
        ptcWorkStatus = in.readString();
        airConditionalTemperature = in.readString();
        powerGearStatus = in.readString();
        acSwitchStatus = in.readString();
        ptcSwitchStatus = in.readString();
        driveSeatHeatGearStatus = in.readString();
        copilotSeatHeatGearStatus = in.readString();
        rearSeatHeatGearStatus = in.readString();
        driveSeatVentilateGearStatus = in.readString();
        copilotSeatHeatVentilateGearStatus = in.readString();
        steeringWheelHeatStatus = in.readString();
        uvcSwitchStatus = in.readString();
        driveSeatBeltStatus = in.readString();
        // skylightStatus has its own slot in the stream, separate from scuttle, even though both
        // carry the same doc comment. Neither is derived from the other.
        skylightStatus = in.readString();
        trickleChargeCoverStatus = in.readString();
        fastChargeCoverStatus = in.readString();
        leftTurnIndicatorStatus = in.readString();
        rightTurnIndicatorStatus = in.readString();
        positionLampStatus = in.readString();
        brakeLampStatus = in.readString();
        frontFogLampStatus = in.readString();
        rearFogLampStatus = in.readString();
        frontBumperFancyLampStatus = in.readString();
        courtesyLampStatus = in.readString();
        daytimeRunningLampStatus = in.readString();
        domeLampStatus = in.readString();
        frontWiperSwitchStatus = in.readString();
        rearWiperSwitchStatus = in.readString();
        frontWashStatus = in.readString();
        rearWashStatus = in.readString();
        // bookChargeStatus, targetSoc, startTime and endTime are read as four consecutive strings.
        // The start and end times are text here, unlike the long values used for uploadTime and
        // acquisitionTime.
        bookChargeStatus = in.readString();
        targetSoc = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        repidHeating = in.readString();
        repidCooling = in.readString();
        greenCaBinAuto = in.readString();
        sterilize = in.readString();
        seat = in.readString();
        seatVen = in.readString();
        seatSide = in.readString();
        seatVenSide = in.readString();
        steeringWheelHeating = in.readString();
        gpsHeading = in.readString();
        autoSwitch = in.readString();
        coldMachineTemperature = in.readString();
        coldMachineHumidity = in.readString();
        coldMachineStatus = in.readString();
        // The last string taken in declaration order. After it the stream switches back to longs,
        // so whatever is inserted here must match the type and position of the write that follows
        // coldMachineMode.
        coldMachineMode = in.readString();
        // Read before networkSignalStrength even though this field is declared after it, because
        // writeToParcel uses the same order. Both values are longs, so reversing only one side
        // would silently swap the signal strength with the timestamp rather than fail.
        acquisitionTime = in.readLong();
        networkSignalStrength = in.readLong();
        // The last value in the stream. Any value appended after it in writeToParcel has to be
        // read after this line to stay aligned.
        reverseCollisionWarningStatus = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to recreate beans from a parcel, for
     * example when one is read back from an Intent extra or a Bundle. Without it, unparceling this
     * type fails.
     */
    public static final Creator<VehicleStatusBean> CREATOR = new Creator<VehicleStatusBean>() {
        @Override
        public VehicleStatusBean createFromParcel(Parcel in) {
            // All reading happens in the protected constructor. This method adds no logic of its
            // own.
            return new VehicleStatusBean(in);
        }

        @Override
        public VehicleStatusBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null. For example, size 3
            // yields an array of three nulls.
            return new VehicleStatusBean[size];
        }
    };

    /**
     * Flattens the bean into dest in exactly the sequence the protected constructor reads it.
     * flags is never consulted, so the output is the same whether or not the parcel is a return
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as a byte, true as 1 and false as 0. The constructor turns it back
        // into a boolean by testing for nonzero.
        dest.writeByte((byte) (fromApi ? 1 : 0));
        dest.writeByte((byte) (fromBle ? 1 : 0));
        // Written before vehStatus to match the constructor's third read. A null vehType is
        // written as a null string and comes back as null.
        dest.writeString(vehType);
        dest.writeString(vehStatus);
        dest.writeString(chargeStatus);
        dest.writeString(mileage);
        dest.writeString(soc);
        dest.writeString(drivMileage);
        dest.writeString(powerCons);
        dest.writeString(handBreak);
        dest.writeString(anynetModel);
        dest.writeString(latitude);
        dest.writeString(longitude);
        // uploadTime is a primitive long, so a bean that never had it set writes 0 here rather
        // than null.
        dest.writeLong(uploadTime);
        // From doorLock through coldMachineMode the writes follow the field declaration order, 114
        // strings in a row, each mirrored by a read at the same position.
        dest.writeString(doorLock);
        dest.writeString(lfbfDoor);
        dest.writeString(rhbfDoor);
        dest.writeString(lrbfDoor);
        dest.writeString(rrbfDoor);
        dest.writeString(trunkDoor);
        dest.writeString(chargingGunStatus);
        dest.writeString(remainingChargingTime);
        dest.writeString(batteryHealthIndex);
        dest.writeString(intelligentPowerSupplyStatus);
        dest.writeString(appKeepWarm);
        dest.writeString(batteryBallanceWorkStatus);
        dest.writeString(cirModel);
        dest.writeString(airCondSwitch);
        dest.writeString(windLevel);
        dest.writeString(airCondModel);
        dest.writeString(tempCirculationMode);
        dest.writeString(intelligentPowerStatus);
        dest.writeString(unlockStatus);
        dest.writeString(batteryVoltage);
        dest.writeString(batteryCapacity);
        dest.writeString(lockParameter);
        dest.writeString(alarmMode);
        dest.writeString(engineSts);
        dest.writeString(wiperStatus);
        dest.writeString(handBreakStatus);
        dest.writeString(engineHood);
        dest.writeString(lfbfWind);
        dest.writeString(rhbfWind);
        dest.writeString(lfatWind);
        dest.writeString(rhatWind);
        dest.writeString(scuttle);
        dest.writeString(tirePressureWarm);
        dest.writeString(lfbfPsi);
        dest.writeString(rhbfPsi);
        dest.writeString(lfatPsi);
        dest.writeString(rhatPsi);
        dest.writeString(fuelLevel);
        dest.writeString(avgFuelConsumption);
        dest.writeString(fuelRollingCounter);
        dest.writeString(avgSpeed);
        dest.writeString(vehicleSpeed);
        dest.writeString(engineSpeedNow);
        dest.writeString(gearPosition);
        dest.writeString(internalTemperatureRaw);
        dest.writeString(externalTemperatureRaw);
        dest.writeString(airAcRequest);
        dest.writeString(airConditionFront);
        dest.writeString(airConditionRear);
        dest.writeString(airQualityIndex);
        dest.writeString(airQualityLevel);
        dest.writeString(anionPurify);
        dest.writeString(parkingLight);
        dest.writeString(highBeamLight);
        dest.writeString(headLight);
        dest.writeString(floorLight);
        dest.writeString(atmosphereLight);
        // chargeVoltage and chargeCurrent are strings, so whatever unit or formatting the producer
        // used passes through unchanged.
        dest.writeString(chargeVoltage);
        dest.writeString(chargeCurrent);
        dest.writeString(accelerationPedalTravel);
        dest.writeString(highVoltagePowerStatus);
        dest.writeString(brakePedalTravel);
        dest.writeString(steeringWheelHeatTemperature);
        dest.writeString(blowerGearStatus);
        dest.writeString(acWorkStatus);
        dest.writeString(ptcWorkStatus);
        dest.writeString(airConditionalTemperature);
        dest.writeString(powerGearStatus);
        dest.writeString(acSwitchStatus);
        dest.writeString(ptcSwitchStatus);
        dest.writeString(driveSeatHeatGearStatus);
        dest.writeString(copilotSeatHeatGearStatus);
        dest.writeString(rearSeatHeatGearStatus);
        dest.writeString(driveSeatVentilateGearStatus);
        dest.writeString(copilotSeatHeatVentilateGearStatus);
        dest.writeString(steeringWheelHeatStatus);
        dest.writeString(uvcSwitchStatus);
        dest.writeString(driveSeatBeltStatus);
        dest.writeString(skylightStatus);
        dest.writeString(trickleChargeCoverStatus);
        dest.writeString(fastChargeCoverStatus);
        dest.writeString(leftTurnIndicatorStatus);
        dest.writeString(rightTurnIndicatorStatus);
        dest.writeString(positionLampStatus);
        dest.writeString(brakeLampStatus);
        dest.writeString(frontFogLampStatus);
        dest.writeString(rearFogLampStatus);
        dest.writeString(frontBumperFancyLampStatus);
        dest.writeString(courtesyLampStatus);
        dest.writeString(daytimeRunningLampStatus);
        dest.writeString(domeLampStatus);
        dest.writeString(frontWiperSwitchStatus);
        dest.writeString(rearWiperSwitchStatus);
        dest.writeString(frontWashStatus);
        dest.writeString(rearWashStatus);
        dest.writeString(bookChargeStatus);
        dest.writeString(targetSoc);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(repidHeating);
        dest.writeString(repidCooling);
        dest.writeString(greenCaBinAuto);
        dest.writeString(sterilize);
        dest.writeString(seat);
        dest.writeString(seatVen);
        dest.writeString(seatSide);
        dest.writeString(seatVenSide);
        dest.writeString(steeringWheelHeating);
        dest.writeString(gpsHeading);
        dest.writeString(autoSwitch);
        dest.writeString(coldMachineTemperature);
        dest.writeString(coldMachineHumidity);
        dest.writeString(coldMachineStatus);
        dest.writeString(coldMachineMode);
        // acquisitionTime goes out before networkSignalStrength, the reverse of their declaration
        // order and of their order in toString. Only this write sequence and the constructor's
        // read sequence need to agree.
        dest.writeLong(acquisitionTime);
        dest.writeLong(networkSignalStrength);
        // The final value written. The constructor's last read is the same field, so both sides
        // end aligned at 131 values.
        dest.writeString(reverseCollisionWarningStatus);
    }

    /**
     * Returns 0 because no field holds a file descriptor; every value written is a string, a long
     * or a byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a one-line dump for logs. Booleans and longs appear bare, most strings are wrapped in
     * single quotes, and a null string prints as the text null, for example vehType='null'.
     */
    @Override
    public String toString() {
        // Concatenates the fields mostly in declaration order. The flags and vehType come first,
        // networkSignalStrength precedes acquisitionTime, and reverseCollisionWarningStatus is
        // appended without quotes. Every field is included whether set or not, so the result stays
        // long even when most fields are null.
        return "VehicleStatusBean{" +
                "fromApi=" + fromApi +
                ", fromBle=" + fromBle +
                ", vehType='" + vehType + '\'' +
                ", vehStatus='" + vehStatus + '\'' +
                ", chargeStatus='" + chargeStatus + '\'' +
                ", mileage='" + mileage + '\'' +
                ", soc='" + soc + '\'' +
                ", drivMileage='" + drivMileage + '\'' +
                ", powerCons='" + powerCons + '\'' +
                ", handBreak='" + handBreak + '\'' +
                ", anynetModel='" + anynetModel + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", uploadTime=" + uploadTime +
                ", doorLock='" + doorLock + '\'' +
                ", lfbfDoor='" + lfbfDoor + '\'' +
                ", rhbfDoor='" + rhbfDoor + '\'' +
                ", lrbfDoor='" + lrbfDoor + '\'' +
                ", rrbfDoor='" + rrbfDoor + '\'' +
                ", trunkDoor='" + trunkDoor + '\'' +
                ", chargingGunStatus='" + chargingGunStatus + '\'' +
                ", remainingChargingTime='" + remainingChargingTime + '\'' +
                ", batteryHealthIndex='" + batteryHealthIndex + '\'' +
                ", intelligentPowerSupplyStatus='" + intelligentPowerSupplyStatus + '\'' +
                ", appKeepWarm='" + appKeepWarm + '\'' +
                ", batteryBallanceWorkStatus='" + batteryBallanceWorkStatus + '\'' +
                ", cirModel='" + cirModel + '\'' +
                ", airCondSwitch='" + airCondSwitch + '\'' +
                ", windLevel='" + windLevel + '\'' +
                ", airCondModel='" + airCondModel + '\'' +
                ", tempCirculationMode='" + tempCirculationMode + '\'' +
                ", intelligentPowerStatus='" + intelligentPowerStatus + '\'' +
                ", unlockStatus='" + unlockStatus + '\'' +
                ", batteryVoltage='" + batteryVoltage + '\'' +
                ", batteryCapacity='" + batteryCapacity + '\'' +
                ", lockParameter='" + lockParameter + '\'' +
                ", alarmMode='" + alarmMode + '\'' +
                ", engineSts='" + engineSts + '\'' +
                ", wiperStatus='" + wiperStatus + '\'' +
                ", handBreakStatus='" + handBreakStatus + '\'' +
                ", engineHood='" + engineHood + '\'' +
                ", lfbfWind='" + lfbfWind + '\'' +
                ", rhbfWind='" + rhbfWind + '\'' +
                ", lfatWind='" + lfatWind + '\'' +
                ", rhatWind='" + rhatWind + '\'' +
                ", scuttle='" + scuttle + '\'' +
                ", tirePressureWarm='" + tirePressureWarm + '\'' +
                ", lfbfPsi='" + lfbfPsi + '\'' +
                ", rhbfPsi='" + rhbfPsi + '\'' +
                ", lfatPsi='" + lfatPsi + '\'' +
                ", rhatPsi='" + rhatPsi + '\'' +
                ", fuelLevel='" + fuelLevel + '\'' +
                ", avgFuelConsumption='" + avgFuelConsumption + '\'' +
                ", fuelRollingCounter='" + fuelRollingCounter + '\'' +
                ", avgSpeed='" + avgSpeed + '\'' +
                ", vehicleSpeed='" + vehicleSpeed + '\'' +
                ", engineSpeedNow='" + engineSpeedNow + '\'' +
                ", gearPosition='" + gearPosition + '\'' +
                ", internalTemperatureRaw='" + internalTemperatureRaw + '\'' +
                ", externalTemperatureRaw='" + externalTemperatureRaw + '\'' +
                ", airAcRequest='" + airAcRequest + '\'' +
                ", airConditionFront='" + airConditionFront + '\'' +
                ", airConditionRear='" + airConditionRear + '\'' +
                ", airQualityIndex='" + airQualityIndex + '\'' +
                ", airQualityLevel='" + airQualityLevel + '\'' +
                ", anionPurify='" + anionPurify + '\'' +
                ", parkingLight='" + parkingLight + '\'' +
                ", highBeamLight='" + highBeamLight + '\'' +
                ", headLight='" + headLight + '\'' +
                ", floorLight='" + floorLight + '\'' +
                ", atmosphereLight='" + atmosphereLight + '\'' +
                ", chargeVoltage='" + chargeVoltage + '\'' +
                ", chargeCurrent='" + chargeCurrent + '\'' +
                ", accelerationPedalTravel='" + accelerationPedalTravel + '\'' +
                ", highVoltagePowerStatus='" + highVoltagePowerStatus + '\'' +
                ", brakePedalTravel='" + brakePedalTravel + '\'' +
                ", steeringWheelHeatTemperature='" + steeringWheelHeatTemperature + '\'' +
                ", blowerGearStatus='" + blowerGearStatus + '\'' +
                ", acWorkStatus='" + acWorkStatus + '\'' +
                ", ptcWorkStatus='" + ptcWorkStatus + '\'' +
                ", airConditionalTemperature='" + airConditionalTemperature + '\'' +
                ", powerGearStatus='" + powerGearStatus + '\'' +
                ", acSwitchStatus='" + acSwitchStatus + '\'' +
                ", ptcSwitchStatus='" + ptcSwitchStatus + '\'' +
                ", driveSeatHeatGearStatus='" + driveSeatHeatGearStatus + '\'' +
                ", copilotSeatHeatGearStatus='" + copilotSeatHeatGearStatus + '\'' +
                ", rearSeatHeatGearStatus='" + rearSeatHeatGearStatus + '\'' +
                ", driveSeatVentilateGearStatus='" + driveSeatVentilateGearStatus + '\'' +
                ", copilotSeatHeatVentilateGearStatus='" + copilotSeatHeatVentilateGearStatus + '\'' +
                ", steeringWheelHeatStatus='" + steeringWheelHeatStatus + '\'' +
                ", uvcSwitchStatus='" + uvcSwitchStatus + '\'' +
                ", driveSeatBeltStatus='" + driveSeatBeltStatus + '\'' +
                ", skylightStatus='" + skylightStatus + '\'' +
                ", trickleChargeCoverStatus='" + trickleChargeCoverStatus + '\'' +
                ", fastChargeCoverStatus='" + fastChargeCoverStatus + '\'' +
                ", leftTurnIndicatorStatus='" + leftTurnIndicatorStatus + '\'' +
                ", rightTurnIndicatorStatus='" + rightTurnIndicatorStatus + '\'' +
                ", positionLampStatus='" + positionLampStatus + '\'' +
                ", brakeLampStatus='" + brakeLampStatus + '\'' +
                ", frontFogLampStatus='" + frontFogLampStatus + '\'' +
                ", rearFogLampStatus='" + rearFogLampStatus + '\'' +
                ", frontBumperFancyLampStatus='" + frontBumperFancyLampStatus + '\'' +
                ", courtesyLampStatus='" + courtesyLampStatus + '\'' +
                ", daytimeRunningLampStatus='" + daytimeRunningLampStatus + '\'' +
                ", domeLampStatus='" + domeLampStatus + '\'' +
                ", frontWiperSwitchStatus='" + frontWiperSwitchStatus + '\'' +
                ", rearWiperSwitchStatus='" + rearWiperSwitchStatus + '\'' +
                ", frontWashStatus='" + frontWashStatus + '\'' +
                ", rearWashStatus='" + rearWashStatus + '\'' +
                ", bookChargeStatus='" + bookChargeStatus + '\'' +
                ", targetSoc='" + targetSoc + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", repidHeating='" + repidHeating + '\'' +
                ", repidCooling='" + repidCooling + '\'' +
                ", greenCaBinAuto='" + greenCaBinAuto + '\'' +
                ", sterilize='" + sterilize + '\'' +
                ", seat='" + seat + '\'' +
                ", seatVen='" + seatVen + '\'' +
                ", seatSide='" + seatSide + '\'' +
                ", seatVenSide='" + seatVenSide + '\'' +
                ", steeringWheelHeating='" + steeringWheelHeating + '\'' +
                ", gpsHeading='" + gpsHeading + '\'' +
                ", autoSwitch='" + autoSwitch + '\'' +
                ", coldMachineTemperature='" + coldMachineTemperature + '\'' +
                ", coldMachineHumidity='" + coldMachineHumidity + '\'' +
                ", coldMachineStatus='" + coldMachineStatus + '\'' +
                ", coldMachineMode='" + coldMachineMode + '\'' +
                ", networkSignalStrength=" + networkSignalStrength +
                ", acquisitionTime=" + acquisitionTime +
                ", reverseCollisionWarningStatus=" + reverseCollisionWarningStatus +
                '}';
    }
}
