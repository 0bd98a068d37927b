/*
 * Retrofit declaration of the account service's endpoints as RxJava types. Calls that only report
 * success or failure return Completable, and those that return a model return Single. Retrofit's
 * Rx adapter sends nothing until a subscriber subscribes, and ApiProvider builds the
 * implementation against the account base URL.
 */
package com.evberex.karry.api;

import com.evberex.karry.api.request.AutoLinkVehServiceExpireDateReq;
import com.evberex.karry.api.request.VerifyImageReq;
import com.evberex.karry.api.request.VerifySmsReq;
import com.evberex.karry.model.Account;
import com.evberex.karry.model.AutoLinkServiceDataResp;
import com.evberex.karry.model.CheckExitModel;
import com.evberex.karry.model.ImageCodeModel;
import com.evberex.karry.model.MiddleModel;
import com.evberex.karry.model.PhoneCodeAccount;
import com.evberex.karry.model.tbox.NotificationContent;
import com.evberex.karry.repository.data.request.ForgetPwdReq;
import com.evberex.karry.repository.data.request.LoginRequest;
import com.evberex.karry.repository.data.request.RegisterPushReq;
import com.evberex.karry.repository.data.request.RegisterReq;
import com.evberex.karry.repository.data.request.ThirdBindReq;
import com.evberex.karry.repository.data.request.ThirdLoginReq;
import com.evberex.karry.repository.data.request.UpdatePasswordReq;
import com.evberex.karry.repository.data.tbox.TSPTokenResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Account service: sms codes, login, registration, passwords and tokens for the other services.
 */
public interface AccountApi {

    /**
     * The three plain sms senders differ only in path; each sends the phone and a timestamp as
     * query parameters.
     */
    @GET("code/sms")
    Completable sms(@Query("phone") String phone, @Query("timestamp") long timestamp);

    @GET("code/thirdBind/sms")
    Completable thirdsSms(@Query("phone") String phone, @Query("timestamp") long timestamp);

    @GET("code/register/sms")
    Completable smsForRegister(@Query("phone") String phone, @Query("timestamp") long timestamp);

    /** Sends a login code with the human-verification session and signature. */
    @GET("new/code/sms")
    Completable codeSms(@Query("phone") String phone, @Query("timestamp") long timestamp,
                        @Query("sceneId") String sessionId, @Query("captchaVerifyParam") String signature);

    /**
     * Fetches the image code for the phone; its answer is checked by posting to
     * code/image/validate.
     */
    @GET("code/image")
    Single<ImageCodeModel> getCodeImage(@Query("phone") String phone);

    /**
     * The number is sent under the query name mobile, not phone.
     */
    @GET("mobile/existed")
    Single<CheckExitModel> checkExisted(@Query("mobile") String phone);

    @POST("code/image/validate")
    Completable imageValidate(@Body VerifyImageReq req);

    @POST("code/sms/validate")
    Completable verifySmsCode(@Body VerifySmsReq req);

    /**
     * Password login and code login post the same LoginRequest body to different paths and return
     * different models.
     */
    @POST("login/v3")
    Single<Account> loginV3(@Body LoginRequest req);

    @POST("mobile/code/v3")
    Single<PhoneCodeAccount> loginCodeV3(@Body LoginRequest req);

    /**
     * Exchanges the loginToken for a PhoneCodeAccount, the same model the code login returns.
     */
    @GET("mobile/loginByJverify")
    Single<PhoneCodeAccount> loginByJpush(@Query("loginToken") String loginToken);

    /**
     * Unlike thirdBind, this call carries a timestamp query besides its body.
     */
    @POST("thirdLogin")
    Single<Account> thirdLogin(@Body ThirdLoginReq req, @Query("timestamp") long timestamp);

    @POST("thirdBind")
    Single<Account> thirdBind(@Body ThirdBindReq req);

    @POST("register")
    Completable register(@Body RegisterReq req);

    @POST("resetPwd")
    Completable resetPwd(@Body ForgetPwdReq req);

    @POST("updatePwd")
    Completable updatePassword(@Body UpdatePasswordReq req);

    /**
     * The user id goes into the path itself, not into a query or body.
     */
    @GET("logoutV2/{userId}")
    Completable logoutV2(@Path("userId") String userId);

    /**
     * Takes no arguments, so the call does not name the account it acts on.
     */
    @POST("deleteUser")
    Completable deleteUser();

    @POST("auth/registerPush")
    Completable regPush(@Body RegisterPushReq req);

    /** Token of the vehicle-control (TSP) service for the logged-in user. */
    @POST("third/tsp")
    Single<TSPTokenResponse> loginByCarControl();

    /** Tokens of the online mall for the logged-in user. */
    @POST("third/middle")
    Single<MiddleModel> loginByOnline();

    @POST("autoLink/serviceDate")
    Single<AutoLinkServiceDataResp> getAutoLinkTServiceDate(@Body AutoLinkVehServiceExpireDateReq req);

    /** The latest remote-control message for the user. */
    @GET("remoteControl/msg")
    Single<NotificationContent> remoteControlMsg();
}
