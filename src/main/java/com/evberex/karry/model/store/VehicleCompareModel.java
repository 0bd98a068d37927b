package com.evberex.karry.model.store;

import java.util.List;

/**
 * 车型对比实例
 */
public class VehicleCompareModel {
    //品牌标题
    public String title;

    //参数集合
    public List<VehCompareParametersModel> vehDetail;

}
