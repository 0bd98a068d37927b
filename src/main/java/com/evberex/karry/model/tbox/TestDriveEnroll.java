package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class TestDriveEnroll {

//    subscribeName	String	预约人名字
//    subscribePhone	String	预约人手机号
//    subScribeGender	String	预约人性别 0:保密，1:男，2:女
//    modelName	String	预约车型名称
//    buyBudget	long	预计购车最低预算
//    orderTime	long	预约时间
//    status	long	预约状态，1-预约成功，2-取消预约
//    dealerName	String	预约经销商名称

    @SerializedName("subscribeName")
    public String subscribeName;
    @SerializedName("subscribePhone")
    public String subscribePhone;
    /**
     * Gender codes are kept as strings "0", "1" and "2".
     */
    @SerializedName("subScribeGender")
    public String subScribeGender;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("buyBudget")
    public long buyBudget;
    @SerializedName("orderTime")
    public long orderTime;
    /**
     * status is a String, so compare it as text such as "1", not as a number.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("dealerName")
    public String dealerName;
}
