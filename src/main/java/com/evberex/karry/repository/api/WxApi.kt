/*
 * Exchanges an authorization code for an access token, then reads the user's profile with that
 * token and an openid.
 */
package com.evberex.karry.repository.api

import com.evberex.karry.repository.data.response.WxUserInfoEntity
import com.evberex.karry.repository.data.wx.WxAccessTokenEntity

import retrofit2.http.GET
import retrofit2.http.Query

interface WxApi {

    /**
     * appid, secret and grant_type all have defaults, so a caller normally passes only code.
     */
    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appId: String = "YOUR_WX_APP_ID",
        @Query("secret") secret: String = "YOUR_WX_APP_SECRET",
        @Query("code") code: String,
        @Query("grant_type") grant_type: String = "authorization_code"
    ): WxAccessTokenEntity

    @GET("sns/userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): WxUserInfoEntity

}
