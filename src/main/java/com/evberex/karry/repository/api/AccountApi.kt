/*
 * Declares the account endpoints as suspend Retrofit calls. They cover password and SMS-code
 * login, code sending with and without captcha data, third-party login followed by phone binding,
 * authorization logins, push registration, password changes, logout and account deletion. A
 * Retrofit instance built elsewhere supplies the base URL and converter and turns the interface
 * into an implementation. Each call suspends until the reply arrives, and a non-2xx reply ends it
 * with an exception rather than a return value.
 */
package com.evberex.karry.repository.api

import com.evberex.karry.repository.data.request.ForgetPwdReq
import com.evberex.karry.repository.data.request.JumeiCaptchaVerifyRequest
import com.evberex.karry.repository.data.request.LoginRequest
import com.evberex.karry.repository.data.request.RegisterPushReq
import com.evberex.karry.repository.data.request.ThirdBindReq
import com.evberex.karry.repository.data.request.ThirdLoginReq
import com.evberex.karry.repository.data.request.UpdatePasswordReq
import com.evberex.karry.repository.data.response.Account
import com.evberex.karry.repository.data.response.CheckExistModel
import com.evberex.karry.repository.data.response.PhoneCodeAccount
import com.evberex.karry.repository.data.tbox.MiddleModel
import com.evberex.karry.repository.data.tbox.TSPTokenResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * thirdLogin and thirdsSms default their timestamp to System.currentTimeMillis(), which Kotlin
 * evaluates again at every call, while sms and codeSms require the caller to pass one.
 */
interface AccountApi {

    /**
     * 登录接口V3
     */
    @POST("login/v3")
    suspend fun loginV3(@Body loginRequest: LoginRequest): Account

    /**
     * 重置密码
     */
    @POST("resetPwd")
    suspend fun resetPwd(@Body req: ForgetPwdReq)

    /**
     * The request goes through the configured converter. With no return type the reply content is
     * ignored, so the only sign of failure is a thrown exception.
     */
    @POST("updatePwd")
    suspend fun updatePassword(@Body req: UpdatePasswordReq?)

    /**
     * userId fills the path segment and Retrofit URL-encodes it, so an id containing a slash still
     * stays a single segment.
     */
    @GET("logoutV2/{userId}")
    suspend fun logoutV2(@Path("userId") userId: String)

    /**
     * Takes no parameters and no body, so no argument of this call selects which account is
     * deleted.
     */
    @POST("deleteUser")
    suspend fun deleteUser()

    /**
     * 校验手机号是否注册
     */
    @GET("mobile/existed")
    suspend fun checkExisted(@Query("mobile") phone: String): CheckExistModel

    /**
     * 发送验证码
     */
    @GET("code/sms")
    suspend fun sms(@Query("phone") phone: String, @Query("timestamp") timestamp: Long)

    /**
     * 带人机验证参数发送验证码
     *  @param data 人机验证数据
     */
    @GET("new/code/sms")
    suspend fun codeSms(
        @Query("phone") phone: String?,
        @Query("timestamp") timestamp: Long,
        @Query("sceneId") sceneId: String?,
        @Query("captchaVerifyParam") data: String?
    )

    /**
     * 人机验证校验
     */
    @POST("jumei/captcha/verify")
    suspend fun smsByJumeiCaptcha(@Body req: JumeiCaptchaVerifyRequest): Any

    /**
     * 短信验证码登录v3
     */
    @POST("mobile/code/v3")
    suspend fun loginCodeV3(@Body req: LoginRequest?): PhoneCodeAccount

    /**
     * Sends loginToken as a query parameter and yields the same PhoneCodeAccount type as
     * loginCodeV3.
     */
    @GET("mobile/loginByJverify")
    suspend fun loginByJpush(@Query("loginToken") loginToken: String): PhoneCodeAccount


    /**
     * 第三方登录
     */
    @POST("thirdLogin")
    suspend fun thirdLogin(@Body req: ThirdLoginReq, @Query("timestamp") timestamp: Long = System.currentTimeMillis()): Account


    /**
     * 第三方账号登录后，绑定手机号验证码
     */
    @GET("code/thirdBind/sms")
    suspend fun thirdsSms(@Query("phone") phone: String, @Query("timestamp") timestamp: Long = System.currentTimeMillis())


    /**
     * 第三方账号登录后，绑定手机号
     */
    @POST("thirdBind")
    suspend fun thirdBind(@Body req: ThirdBindReq): Account

    /**
     * 车控授权登录
     */
    @POST("third/tsp")
    suspend fun loginByCarControl(): TSPTokenResponse

    /**
     * 在线授权登录
     */
    @POST("third/middle")
    suspend fun loginByOnline(): MiddleModel

    /**
     * 上传推送id
     */
    @POST("auth/registerPush")
    suspend fun regPush(@Body req: RegisterPushReq)

    /**
     * Declares a plain String result, so the Retrofit converter must be able to turn the reply
     * body into a String.
     */
    @GET("haoYongLogin/getLoginCode")
    suspend fun getHaoYongCode(): String

}
