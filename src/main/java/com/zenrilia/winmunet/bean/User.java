/*
 * Registration data collected through setters. The password, the check code and the id card number
 * are held as plain strings in memory. Every field is null until it is set, and none is validated.
 */
package com.zenrilia.winmunet.bean;

/**
 * Registration data of an SDK user.
 */
public class User {
    private String phone;
    private String userName;
    private String idCard;
    private String checkCode;
    private String passWord;
    private String deviceToken;

    public User() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

}
