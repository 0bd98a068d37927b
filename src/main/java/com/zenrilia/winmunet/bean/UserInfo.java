/*
 * A user's profile: id, phone, nickname and head image, each held as a plain string with no check
 * for null.
 */
package com.zenrilia.winmunet.bean;

/**
 * Profile data of an SDK user.
 */
public class UserInfo {
    private String userId;
    private String phone;
    private String nickName;
    private String headImg;

    public UserInfo() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

}
