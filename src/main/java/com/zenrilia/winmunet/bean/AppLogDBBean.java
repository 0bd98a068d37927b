/*
 * Extends AppLogBean with a database row id, a creation time and a local id. One constructor fills
 * the inherited log fields and these extras in a single call.
 */
package com.zenrilia.winmunet.bean;

public class AppLogDBBean extends AppLogBean {

    /**
     * The eleven-argument constructor does not set this, so it stays 0 until setId is called.
     */
    int id;
    Long createTime;
    Long localId;

    public AppLogDBBean() {

    }

    /**
     * Assigns inherited fields directly, which needs AppLogBean to make them visible here.
     * createTime and localId are boxed Longs, so null is accepted and later returned by their
     * getters.
     */
    public AppLogDBBean(String phone, String vin, String phoneSn, String operate, String operateType, Long operateTime,
                        String result, Long createTime, Long localId, double longitude, double latitude) {
        this.phone = phone;
        this.vin = vin;
        this.phoneSn = phoneSn;
        this.operate = operate;
        this.operateType = operateType;
        this.operateTime = operateTime;
        this.result = result;
        this.createTime = createTime;
        this.localId = localId;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }
}
