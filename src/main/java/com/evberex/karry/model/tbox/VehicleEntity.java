/*
 * Gson-mapped vehicle model holding a model code and a model name; toString yields the name.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class VehicleEntity {
    //    modelCode车型编码
    @SerializedName("modelCode")
    public String modelCode; // T22
    //    modelName	String	车型名称
    @SerializedName("modelName")
    public String modelName; // 艾瑞泽8

    /**
     * Returns modelName as it is, which is null when the JSON lacked that key.
     */
    @Override
    public String toString() {
        return modelName;
    }
}
