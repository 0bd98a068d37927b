/*
 * Holds the details of one booking: name, phone, order time, dms code, model code, sex and budget.
 * The no-argument constructor is private, so outside code must supply all seven values at once
 * through the public constructor, which stores them without checks. The setters can change each
 * value afterwards.
 */
package com.zenrilia.winmunet.bean;

public class SubscribeDriveInfo {
    private String name;
    private String phone;
    private long orderTime ;
    private String dmsCode;
    private String modelCode;//车型
    private String sex;
    private double budGet;
    private SubscribeDriveInfo () {}
    /**
     * The arguments map one to one onto the fields in declaration order, with orderTime a long and
     * budGet a double.
     */
    public SubscribeDriveInfo(String name, String phone, long orderTime, String dmsCode, String modelCode, String sex, double budGet) {
        this.name = name;
        this.phone = phone;
        this.orderTime = orderTime;
        this.dmsCode = dmsCode;
        this.modelCode = modelCode;
        this.sex = sex;
        this.budGet = budGet;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getSex() {
        return sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public long getOrderTime() {
        return orderTime;
    }
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
    public String getModelCode() {
        return modelCode;
    }
    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
    public double getBudGet() {
        return budGet;
    }
    public void setBudGet(double budGet) {
        this.budGet = budGet;
    }
    public String getDmsCode() {
        return dmsCode;
    }
    public void setDmsCode(String dmsCode) {
        this.dmsCode = dmsCode;
    }
}
