/*
 * A named config group whose value is a list of name/value detail entries rather than a string.
 */
package com.evberex.karry.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品车具体参数组件
 */
public class VehicleRootConfigEntity {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public List<VehicleDetailEntity> value;
}
