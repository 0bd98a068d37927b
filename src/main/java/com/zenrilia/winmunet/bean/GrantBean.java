/*
 * Carries the data of one access grant for a vehicle: user id, owner and user phone numbers, vin,
 * user type, nickname, start and expiry times, three int classifiers and a pcode. Four
 * constructors set different subsets of these fields; none of them sets pcode, which can only be
 * set through setPcode. There is no logic beyond the constructors and accessors.
 */
package com.zenrilia.winmunet.bean;

/**
 * 授权相关的信息
 */
public class GrantBean {
    private String pcode;
    private String userId;
    private String ownerPhone;
    private String vin;
    private String userPhone;
    private String userType;
    private String nickName;
    /**
     * These are boxed Longs, so both times can be null, as they are after the no-argument
     * constructor; a caller that unboxes the getter's result then gets a NullPointerException.
     */
    private Long startTime;
    private Long expireTime;
    /**
     * The three int classifiers stay 0 unless the eleven-argument constructor or their setters set
     * them.
     */
    private int grantType;//车主还是被授权用户
    private int grantPeriod;//长期或短期授权
    private int authType;//授权权限类型

    /**
     * Defaults userType to "USER" and nickName to the empty string; every other field is null or
     * 0.
     */
    public GrantBean() {
        this.userType = "USER";
        this.nickName = "";
    }

    /**
     * Sets nickName to the empty string rather than leaving it null, and leaves grantType,
     * grantPeriod and authType at 0.
     */
    public GrantBean(String userId, String ownerPhone, String vin, String userPhone, String userType, Long startTime, Long expireTime) {
        this.nickName = "";
        this.userId = userId;
        this.ownerPhone = ownerPhone;
        this.vin = vin;
        this.userPhone = userPhone;
        this.userType = userType;
        this.startTime = startTime;
        this.expireTime = expireTime;
    }

    /**
     * Takes nickName as given, so a null argument leaves it null, unlike the seven-argument form.
     */
    public GrantBean(String userId, String ownerPhone, String vin, String userPhone, String userType, String nickName, Long startTime, Long expireTime) {
        this.userId = userId;
        this.ownerPhone = ownerPhone;
        this.vin = vin;
        this.userPhone = userPhone;
        this.userType = userType;
        this.nickName = nickName;
        this.startTime = startTime;
        this.expireTime = expireTime;
    }

    /**
     * Sets every field except pcode.
     */
    public GrantBean(String userId, String ownerPhone, String vin, String userPhone, String userType, String nickName, Long startTime, Long expireTime, int grantType, int grantPeriod, int authType) {
        this.userId = userId;
        this.ownerPhone = ownerPhone;
        this.vin = vin;
        this.userPhone = userPhone;
        this.userType = userType;
        this.nickName = nickName;
        this.startTime = startTime;
        this.expireTime = expireTime;
        this.grantType = grantType;
        this.grantPeriod = grantPeriod;
        this.authType = authType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public int getGrantType() {
        return grantType;
    }

    public void setGrantType(int grantType) {
        this.grantType = grantType;
    }

    public int getGrantPeriod() {
        return grantPeriod;
    }

    public void setGrantPeriod(int grantPeriod) {
        this.grantPeriod = grantPeriod;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
