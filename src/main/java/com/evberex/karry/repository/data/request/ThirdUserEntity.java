/*
 * Holds the profile and login details from a third-party sign-in, which ThirdLoginReq and
 * ThirdBindReq read to build their requests. It implements Serializable with no explicit
 * serialVersionUID, so Java computes one from the class shape, and changing the fields may stop
 * older serialized copies from being read.
 */
package com.evberex.karry.repository.data.request;

import java.io.Serializable;

public class ThirdUserEntity implements Serializable {
    /**
     * These are the codes ThirdLoginReq switches on: 100 becomes wx and 101 becomes wb.
     */
    public static final int LOGIN_TYPE_WE_CHAT = 100;
    public static final int LOGIN_TYPE_SINA = 101;


    public int loginType;
    public String uid;
    public String token;
    public String avatarUrl;
    public String name;
    public String phone;
    public String smsCode;
    public int sex;
    public boolean _set_tag;//0 没有绑定手机号  1 绑定了手机号
    public String othersInvitationCode;


    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("ThirdUserEntity{");
        sb.append("loginType=").append(loginType);
        sb.append(", uid='").append(uid).append('\'');
        sb.append(", token='").append(token).append('\'');
        sb.append(", avatarUrl='").append(avatarUrl).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", phone='").append(phone).append('\'');
        sb.append(", smsCode='").append(smsCode).append('\'');
        sb.append(", sex=").append(sex);
        sb.append(", _set_tag=").append(_set_tag);
        sb.append(", othersInvitationCode='").append(othersInvitationCode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
