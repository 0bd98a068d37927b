package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TProduct {
    //            productId	long	产品id
//    proName	String	产品名
//    price	long	价格
//    remark	String	备注
//    describes	String	产品描述
//    properties	array	产品属性
    @SerializedName("productId")
    public int productId;
    @SerializedName("proName")
    public String proName;
    @SerializedName("price")
    public long price;
    @SerializedName("remark")
    public String remark;
    @SerializedName("describes")
    public String describes;
    public List<ProductProperty> properties;


    /**
     * Never returns null; a missing description gives "".
     */
    public String getDescribes() {
        return describes == null ? "" : describes;
    }

    /**
     * Joins properties as "name : value" with blank lines between them. For example, a=1 and b=2
     * give "a : 1\n\nb : 2", because trim drops the last "\n\n". A null list gives "", and a null
     * name or value prints "null".
     */
    public String properties() {
        if (properties == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ProductProperty property : properties) {
            builder.append(property.name).append(" : ").append(property.value).append("\n\n");
        }
        return builder.toString().trim();
    }

    public static class ProductProperty implements Serializable {
//        code	String	属性唯一编码
//        name	String	属性名
//                value	String	属性值

        public String code;
        public String name;
        public String value;
        public List<String> serviceItem;

        /**
         * Lists that call toString show the property name, which may be null.
         */
        @Override
        public String toString() {
            return name;
        }

    }

}
