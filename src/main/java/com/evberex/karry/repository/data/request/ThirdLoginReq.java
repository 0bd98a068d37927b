/*
 * Builds a third-party login request from a ThirdUserEntity. It turns the entity's numeric login
 * type into a short text code and takes the device id from AndroidUtil when the object is created.
 */
package com.evberex.karry.repository.data.request;

import com.evberex.karry.util.AndroidUtil;

public class ThirdLoginReq {
    public static final String LOGIN_TYPE_SINA = "wb";
    public static final String LOGIN_TYPE_WE_CHAT = "wx";

    public String openid;
    public String thirdType;
    public String did = AndroidUtil.getAndroidId();

    public ThirdLoginReq(ThirdUserEntity entity) {
        this.openid = entity.uid;
        int type = entity.loginType;
        // 101 maps to wb and 100 maps to wx; any other value leaves thirdType null.
        switch (type) {
            case ThirdUserEntity.LOGIN_TYPE_SINA: {
                thirdType = LOGIN_TYPE_SINA;
                break;
            }
            case ThirdUserEntity.LOGIN_TYPE_WE_CHAT: {
                thirdType = LOGIN_TYPE_WE_CHAT;
                break;
            }
        }
    }
}
