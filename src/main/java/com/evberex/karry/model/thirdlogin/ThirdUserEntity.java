/*
 * Carries a third-party login user's profile and tokens, with loginType holding LOGIN_TYPE_WE_CHAT
 * or LOGIN_TYPE_SINA, plus the phone, SMS code and invitation code sent along with it.
 */
package com.evberex.karry.model.thirdlogin;

import java.io.Serializable;

public class ThirdUserEntity implements Serializable {
    /**
     * 100-- 微信
     * 101--新浪
     */
    public static final int LOGIN_TYPE_WE_CHAT = 100;
    public static final int LOGIN_TYPE_SINA = 101;
    /**
     * 登录类型
     */
    public int loginType;
    /**
     * 标识
     */
    public String uid;
    /**
     * token
     */
    public String token;
    /**
     * 名字
     */
    public String name;
    /**
     * 性别
     */
    public int sex;
    /**
     * 头像图片
     */
    public String avatarUrl;
    public String phone;
    public String smsCode;
    public boolean _set_tag;
    public String othersInvitationCode;
}
