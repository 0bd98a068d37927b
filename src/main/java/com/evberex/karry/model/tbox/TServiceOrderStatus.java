/*
 * Gson-mapped service order with order time, status code, product name and id, price, description
 * and properties. Its methods turn the status code into a label, test for payment, and flatten the
 * properties into display text.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TServiceOrderStatus implements Serializable {
//    orderTime	long	下单时间
//    status	String	订单状态,未支付：D01，已支付：D02，已使用：D03，已过期：D04，已取消：D05，
    @SerializedName("orderTime")
    public long orderTime;
    @SerializedName("status")
    public String status;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("proName")
    public String proName;
    @SerializedName("productId")
    public long productId;
    @SerializedName("price")
    public long price;
    @SerializedName("describes")
    public String describes;
    @SerializedName("properties")
    public List<TProduct.ProductProperty> properties;

    /**
     * Returns an empty string instead of null, so callers can display the result directly.
     */
    public String getDescribes() {
        return describes == null ? "" : describes;
    }

    /**
     * Only D01, D02 and D05 have labels; D03, D04, any other code, or null return an empty string.
     */
    public String getStatus() {
        if ("D01".equals(status)) {
            return "未支付";
        } else if ("D02".equals(status)) {
            return "已支付";
        } else if ("D05".equals(status)) {
            return "已取消";
        }
        return "";
    }

    /**
     * True only for status D02; a null status gives false.
     */
    public boolean hasPayment() {
        return "D02".equals(status);
    }

    /**
     * Writes each property as "name : value" followed by a newline, and trim then drops the last
     * newline. For example, properties a=1 and b=2 give "a : 1", a newline, then "b : 2". A null
     * or empty list returns an empty string.
     */
    public String properties() {
        if (properties == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (TProduct.ProductProperty property : properties) {
            builder.append(property.name).append(" : ").append(property.value).append("\n");
        }
        return builder.toString().trim();
    }
}
