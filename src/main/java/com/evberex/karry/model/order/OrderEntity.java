/*
 * Gson-mapped order record: numeric create and update times, the consignee's name, address and
 * phone, an int price, the ordering user and commodity ids with the commodity's image and name,
 * cancel and handled flags, and a remark.
 */
package com.evberex.karry.model.order;

import com.google.gson.annotations.SerializedName;

public class OrderEntity {

    @SerializedName("createTime")
    public long createTime;

    @SerializedName("updateTime")
    public long updateTime;

    @SerializedName("consignee")
    public String consignee;

    @SerializedName("address")
    public String address;

    @SerializedName("phone")
    public String phone;

    /**
     * Held as an int, unlike ProductEntity's double cash.
     */
    @SerializedName("price")
    public int price;

    @SerializedName("id")
    public String id;

    @SerializedName("userId")
    public String userId;

    @SerializedName("commodityId")
    public String commodityId;

    @SerializedName("image")
    public String image;

    @SerializedName("commodity")
    public String commodity;

    @SerializedName("cancel")
    public boolean cancel;

    @SerializedName("handled")
    public boolean handled;

    @SerializedName("remark")
    public String remark;

}
