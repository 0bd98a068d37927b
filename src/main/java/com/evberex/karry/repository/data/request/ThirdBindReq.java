/*
 * Extends the third-party login request with profile fields copied from the same entity; the super
 * call first sets openid, thirdType and did.
 */
package com.evberex.karry.repository.data.request;

public class ThirdBindReq extends ThirdLoginReq {
    public String smsCode;
    public String phone;
    public String username;
    public String avatorUrl;
    public int sex;

    public ThirdBindReq(ThirdUserEntity entity) {
        super(entity);
        this.avatorUrl = entity.avatarUrl;
        this.phone = entity.phone;
        this.username = entity.name;
        this.sex = entity.sex;
        this.smsCode = entity.smsCode;
    }
}
