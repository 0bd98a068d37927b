/*
 * Holds one authorization record as public fields and prints all nine of them in toString for
 * logging. It is Serializable, so renaming fields or changing their types alters its serialized
 * form.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;

public class AuthBk implements Serializable {
    //电话号码
    public String phone;
    //昵称
    public String nickName;
    //开始时间
    public Long startTime;
    //结束时间
    public Long expireTime;
    public String userType;
    //授权类型
    public String grantType;
    public String grantPeriod;
    public String pcode;
    public String authType;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but the two Long times are not, so a missing
        // time prints as startTime=null.
        return "AuthBk{" +
                "phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", startTime=" + startTime +
                ", expireTime=" + expireTime +
                ", userType='" + userType + '\'' +
                ", grantType='" + grantType + '\'' +
                ", grantPeriod='" + grantPeriod + '\'' +
                ", pcode='" + pcode + '\'' +
                ", authType='" + authType + '\'' +
                '}';
    }
}
