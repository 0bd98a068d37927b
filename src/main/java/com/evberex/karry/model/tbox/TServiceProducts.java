package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * In the sample, productId arrives as the string "2". Gson reads it into TProduct's int field.
 */
public class TServiceProducts {
//    "productId": "2",
//    "proName": "enjoy订阅130元/月",
//    "price": 130,
//    "describes": "首次订阅30天赠送20快充桩+200导航流量包；停车费管家18元/月送限时10停车券；续费流量包15元500M+赠加油券；",
//    "remark": "",
//    "properties": [ ]
    @SerializedName("products")
    public List<TProduct> products;
}
