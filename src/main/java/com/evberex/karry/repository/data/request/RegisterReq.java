/*
 * Registration request body whose fields Gson writes under the server's key names, so name goes
 * out as username, avatar as avatorUrl and pwd as password; sex stays 0 when unset.
 */
package com.evberex.karry.repository.data.request;

import com.google.gson.annotations.SerializedName;

public class RegisterReq {
    @SerializedName("phone")
    public String phone;
    @SerializedName("password")
    public String pwd;
    @SerializedName("smsCode")
    public String smsCode;
    @SerializedName("username")
    public String name;
    @SerializedName("avatorUrl")
    public String avatar;
    @SerializedName("sex")
    public int sex;
    @SerializedName("othersInvitationCode")
    public String othersInvitationCode;
}
