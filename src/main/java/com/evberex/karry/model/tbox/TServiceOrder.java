package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and so is ProductProperty, so an order can be passed whole.
 */
public class TServiceOrder implements Serializable {

    //    orderNo	String	订单号
//    proName	String	产品名
//    productId	long	产品id
//    price	long	价格
//    remark	String	备注
//    properties	array	产品属性属性值
//    totalAmount	long	总价
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("proName")
    public String proName;
    @SerializedName("productId")
    public long productId;
    @SerializedName("price")
    public long price;
    @SerializedName("remark")
    public String remark;
    @SerializedName("properties")
    public List<TProduct.ProductProperty> properties;
    @SerializedName("totalAmount")
    public long totalAmount;
    @SerializedName("orderParams")
    public String orderParams;
    /**
     * Has no SerializedName, so it maps to the JSON key payWay.
     */
    public String payWay;
}
