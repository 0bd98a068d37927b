/*
 * Describes one recommended banner item, with a getter and setter for each private field. It holds
 * an image and title plus the data that decides where a tap leads: a goods id, a car model, a
 * channel, or a skip type with its link.
 */
package com.evberex.karry.repository.data.response;

/**
 * 推荐模块  bean
 */
public class BannerBean {

    private String id;
    private String image;
    private String title;

    //0 点击商品跳转商城
    //1 点击图片跳转h5链接
    private String type;

    private String  goodId;//商品id
    private String  carModerId; //车型id
    private String  carModerName;//车型名称
    /**
     * Integer rather than int, so a missing channel stays null and callers must check for null
     * before unboxing.
     */
    private Integer channelId;

    private int skipType;//@SkipUrlType
    private int orderType;//跳转保类型
    private String skipLink;

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getSkipLink() {
        return skipLink;
    }

    public void setSkipLink(String skipLink) {
        this.skipLink = skipLink;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getCarModerId() {
        return carModerId;
    }

    public void setCarModerId(String carModerId) {
        this.carModerId = carModerId;
    }

    public String getCarModerName() {
        return carModerName;
    }

    public void setCarModerName(String carModerName) {
        this.carModerName = carModerName;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared as an annotation only to group the skip type constants. Its members are implicitly
     * static final ints, 0 for OTHER and 1 for STORE, and are matched against skipType.
     */
    public @interface SkipUrlType {
        int OTHER = 0;
        int STORE = 1;
    }
}
