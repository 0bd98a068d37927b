/*
 * Mutable token reply that Gson fills by snake_case keys; absent strings stay null and expires_in
 * stays 0.
 */
package com.evberex.karry.repository.data.wx

import com.google.gson.annotations.SerializedName

class WxAccessTokenEntity {

    @SerializedName("access_token")
    var access_token: String? = null

    @SerializedName("expires_in")
    var expires_in: Long = 0

    @SerializedName("openid")
    var openid:String? = null

    @SerializedName("refresh_token")
    var refresh_token: String? = null

    @SerializedName("scope")
    var scope:String? = null

    @SerializedName("unionid")
    var unionid: String? = null
}
