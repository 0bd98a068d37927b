/*
 * Holds one service booking: name, phone, order time, vin, dms code, detail, address and an int
 * service type. Callers pass the type as an upkeepType enum value, and setUpkeepType turns it into
 * the int that getUpkeepType returns, so the getter and setter work with different types. Every
 * constructor leads to the eight-argument one.
 */
package com.zenrilia.winmunet.bean;

public class SubscribeMaintenaceInfo {
    private String name;
    private String phone;
    private long orderTime;
    private String vin;
    /**
     * Starts at 0, but every constructor overwrites it through setUpkeepType.
     */
    private int upkeepTypeI = 0;//保养类型 (0保养 1维修 3道路救援 4维修预约美团车)
    private String dmsCode;
    private  String detail;
    private String address;
    public enum upkeepType{
        UpkeepType_Maintain,//保养
        UpkeepType_Repair,//维修
        UpkeepType_RoadService,//道路救援
        UpkeepType_RepairServiceCar,//美团车
    }
    public SubscribeMaintenaceInfo (String name, String phone, long orderTime, String vin, upkeepType upkeepType, String dmsCode, String detail, String address){
        this.name=name;
        this.phone=phone;
        this.orderTime=orderTime;
        this.vin=vin;
        this.dmsCode=dmsCode;
        this.detail=detail;
        this.address=address;
        setUpkeepType(upkeepType);
    }
    public SubscribeMaintenaceInfo (String name, String phone, long orderTime, String vin, upkeepType upkeepType, String dmsCode){
        // Leaves detail and address null.
        this(name, phone, orderTime, vin, upkeepType, dmsCode, null, null);
    }
    public SubscribeMaintenaceInfo (String name, String phone, String vin, upkeepType upkeepType, String dmsCode, String detail, String address){
        // Passes 0 as orderTime.
        this(name, phone, 0, vin, upkeepType, dmsCode, detail, address);
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public long getOrderTime() {
        return orderTime;
    }
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
    public String getVin() {
        return vin;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }
    public int getUpkeepType() {
        return upkeepTypeI;
    }
    /**
     * Maps by explicit value rather than by ordinal: Maintain gives 0, Repair 1, RoadService 3 and
     * RepairServiceCar 4, so no constant yields 2. For example, UpkeepType_RoadService has ordinal
     * 2 but stores 3. A null argument throws a NullPointerException at the first equals call, and
     * so does any constructor given a null type.
     */
    public void setUpkeepType(upkeepType upkeepType) {
        if(upkeepType.equals( upkeepType.UpkeepType_Repair))
        {
            this.upkeepTypeI=1;
        }
        else if(upkeepType.equals (upkeepType.UpkeepType_Maintain))
        {
            this.upkeepTypeI=0;
        }
        else if(upkeepType.equals (upkeepType.UpkeepType_RoadService))
        {
            this.upkeepTypeI=3;
        }
        else if(upkeepType.equals (upkeepType.UpkeepType_RepairServiceCar))
        {
            this.upkeepTypeI=4;
        }
        else
        {
            this.upkeepTypeI=0;
        }
    }
    public String getDmsCode() {
        return dmsCode;
    }
    public void setDmsCode(String dmsCode) {
        this.dmsCode = dmsCode;
    }
    public String getDetail() {
        return detail;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }


}
