/*
 * Gson model of an OAuth token response: access and refresh tokens, the expires_in lifetime, and
 * openid, scope and unionid, each under its own JSON key.
 */
package com.evberex.karry.model.wx;

import com.google.gson.annotations.SerializedName;

public class WxAccessTokenEntity {

    @SerializedName("access_token")
    public String access_token;

    @SerializedName("expires_in")
    public long expires_in;

    @SerializedName("refresh_token")
    public String refresh_token;

    @SerializedName("openid")
    public String openid;

    @SerializedName("scope")
    public String scope;

    @SerializedName("unionid")
    public String unionid;

}
