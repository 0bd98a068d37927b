/*
 * Gson-mapped description of one coupon. Every field, including type, is kept as a String under
 * the same JSON key as its field name: id, code, title, description, cover, shareImage and type.
 */
package com.evberex.karry.repository.data.yqx;

import com.google.gson.annotations.SerializedName;

public class EqxResponse {
    /**
     * 优惠券id
     */
    @SerializedName("id")
    public String id;

    /**
     * 优惠券code
     */
    @SerializedName("code")
    public String code;

    /**
     * 优惠券标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 优惠券副标题
     */
    @SerializedName("description")
    public String description;

    /**
     * 优惠券封面图
     */
    @SerializedName("cover")
    public String cover;

    /**
     * 分享图
     */
    @SerializedName("shareImage")
    public String shareImage;

    /**
     * 优惠券类型
     */
    @SerializedName("type")
    public String type;
}
