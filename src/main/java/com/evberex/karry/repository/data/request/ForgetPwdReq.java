/*
 * Password-reset request body; Gson writes sms as smsCode and pwd as password.
 */
package com.evberex.karry.repository.data.request;

import com.google.gson.annotations.SerializedName;

public class ForgetPwdReq {
    @SerializedName("phone")
    public String phone;
    @SerializedName("smsCode")
    public String sms;
    @SerializedName("password")
    public String pwd;
}
