/*
 * Holds a user profile that Gson fills from JSON keys named in each SerializedName annotation.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

data class WxUserInfoEntity(
    @SerializedName("nickname")var nickname: String? = null,
    @SerializedName("sex") var sex: Int = 0,
    @SerializedName("headimgurl") var headimgurl: String? = null,
    @SerializedName("unionid") var unionid: String? = null,
    @SerializedName("openid") var openid: String? = null,
    var phone: String = "",
)
