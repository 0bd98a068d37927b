/*
 * Describes one vehicle for the current user: vin, model fields, dms code and name, plate number,
 * a start and end time, and binding details. toString covers all fourteen fields.
 */
package com.evberex.karry.tbox.bean;

public class VehicleBean {
    public String vin;
    public boolean fromSdk;//是否从eolexe获取的
    /**
     * ownerVeh starts true on every new instance, so building a non-owner entry needs an explicit
     * false; fromSdk starts false.
     */
    public boolean ownerVeh=true;//是否是业主车辆
    public String modelCode;
    public String modelName;
    public String materDesc;
    public String dmsCode;
    public String dmsName;
    /**
     * 车牌号
     */
    public String licenseNo;
    /**
     * 权限起始时间/用车开始时间
     */
    public long startTime;
    /**
     * 权限截止时间/用车结束时间
     */
    public long endTime;
    //扩展
    public String agreement;
    /**
     * Nothing in this class fills authCode or bindNo from a VehicleBindBean, although that class
     * has fields with the same names.
     */
    public String authCode;
    public String bindNo;

    @Override
    public String toString() {
        // The primitive startTime and endTime print as 0 when never set, while a null String
        // prints in quotes, for example licenseNo='null'.
        return "VehicleBean{" +
                "vin='" + vin + '\'' +
                ", fromSdk=" + fromSdk +
                ", ownerVeh=" + ownerVeh +
                ", modelCode='" + modelCode + '\'' +
                ", modelName='" + modelName + '\'' +
                ", materDesc='" + materDesc + '\'' +
                ", dmsCode='" + dmsCode + '\'' +
                ", dmsName='" + dmsName + '\'' +
                ", licenseNo='" + licenseNo + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", agreement='" + agreement + '\'' +
                ", authCode='" + authCode + '\'' +
                ", bindNo='" + bindNo + '\'' +
                '}';
    }
}
