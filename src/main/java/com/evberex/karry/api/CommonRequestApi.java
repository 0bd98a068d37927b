package com.evberex.karry.api;

import com.evberex.karry.model.sina.SinaUserEntity;
import com.evberex.karry.model.wx.WxUserInfoEntity;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Profiles of third-party sign-in users (Weibo, WeChat), asked with the token that sign-in gave. */
public interface CommonRequestApi {

    @GET("weibo/2/users/show.json")
    Single<SinaUserEntity> getSinaUserInfo(@Query("access_token") String accessToken, @Query("uid") String uid);

    @GET("wx/sns/userinfo")
    Single<WxUserInfoEntity> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);
}
