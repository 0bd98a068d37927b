/*
 * Holds one grant record for a user phone number and vin: start and expiry times, a nickname,
 * three int classifiers and a pcode. The times are primitive longs, so they default to 0 and can
 * never be null. The constructors set growing subsets of the fields, and pcode can only be set
 * through setPcode.
 */
package com.zenrilia.winmunet.bean;

public class GrantInfoBean {
    private String pcode;
    private String userPhone;// 用户手机号
    private String vin;// 车架号
    /**
     * Starts as the empty string; the four-argument constructor keeps it, while the five- and
     * eight-argument forms overwrite it with their argument, null included.
     */
    private String nickName = "";
    private long startTime;// 开始日期
    private long expireTime;// 结束日期
    private int grantType;//车主还是被授权用户
    private int grantPeriod;//长期或短期授权
    private int authType;//授权权限类型
    public GrantInfoBean() {
    }

    /**
     * Leaves grantType, grantPeriod and authType at 0, as does the five-argument form.
     */
    public GrantInfoBean(String userPhone, String vin, long startTime, long expireTime) {
        this.userPhone = userPhone;
        this.vin = vin;
        this.startTime = startTime;
        this.expireTime = expireTime;
    }
    public GrantInfoBean(String userPhone, String vin, long startTime, long expireTime, String nickName) {
        this.userPhone = userPhone;
        this.vin = vin;
        this.startTime = startTime;
        this.expireTime = expireTime;
        this.nickName = nickName;
    }
    /**
     * The only constructor that sets the three int classifiers; pcode still stays null.
     */
    public GrantInfoBean(String userPhone, String vin, long startTime, long expireTime, String nickName, int grantType, int grantPeriod, int authType) {
        this.userPhone = userPhone;
        this.vin = vin;
        this.startTime = startTime;
        this.expireTime = expireTime;
        this.nickName = nickName;
        this.grantType = grantType;
        this.grantPeriod = grantPeriod;
        this.authType = authType;
    }
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
