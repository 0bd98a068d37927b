/*
 * Gson wrapper for one page of vehicle models, holding a VehicleEntity list and its Page data.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListData {
    //vehicleModels	array	车型列表
    //page	object	分页数据
    @SerializedName("vehicleModels")
    public List<VehicleEntity> vehicleModels;
    @SerializedName("page")
    public Page page;
}
