/*
 * Gson-mapped static vehicle details: plate, model code, dealer code and name, purchase and
 * warranty end times, home phone and material description.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class VehicleStaticData {
    //    licenseNo	车牌号
//    modelCode	车型代码
//    dmsCode	经销商代码
//    dmsName	经销商名称
//    startTime	购车时间
//    endTime	车辆质保到期时间
    @SerializedName("licenseNo")
    public String licenseNo;
    @SerializedName("modelCode")
    public String modelCode;
    @SerializedName("dmsCode")
    public String dmsCode;
    @SerializedName("dmsName")
    public String dmsName;
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("endTime")
    public long endTime;
    /**
     * Defaults to an empty string, which stays in place when the JSON omits homePhone.
     */
    @SerializedName("homePhone")
    public String homePhone = "";//车辆住家电话
    @SerializedName("materDesc")
    public String materDesc;
}
