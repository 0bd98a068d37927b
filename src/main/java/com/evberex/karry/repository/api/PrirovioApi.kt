/*
 * Declares car-owner endpoints as suspend Retrofit calls: car list, banners and reminders, user
 * lookup, vehicle-control open status, authorization and password, share data, certification
 * reminders, bind-exception reports, the coupon transfer dialog, menu, user, update info, usage
 * reports and license plates. Call styles differ. getCarList defaults to page 1 with size 100, so
 * a call without arguments fetches at most 100 cars. setPassword is form-encoded, sending password
 * as a form field rather than a JSON body. updateOpenStatus changes state through a GET with query
 * parameters, and updateGivenCoupon uses PUT and returns an Int.
 */
package com.evberex.karry.repository.api

import com.evberex.karry.repository.data.PageCarInfo
import com.evberex.karry.repository.data.request.CarBindRequest
import com.evberex.karry.model.AmountBean
import com.evberex.karry.repository.data.response.BannerBean
import com.evberex.karry.repository.data.response.CarAuthEntity
import com.evberex.karry.repository.data.response.CarControllerEmpowerRequest
import com.evberex.karry.repository.data.response.CarUseReportEntity
import com.evberex.karry.repository.data.response.GivenCouponDialog
import com.evberex.karry.model.mine.MineMenuModel
import com.evberex.karry.repository.data.response.OpenStatusEntity
import com.evberex.karry.repository.data.response.UpdateInfo
import com.evberex.karry.repository.data.response.User
import com.evberex.karry.repository.data.response.UserInfoResp
import com.evberex.karry.repository.data.response.VinLicense
import com.evberex.karry.repository.data.yqx.EqxRequest
import com.evberex.karry.repository.data.yqx.EqxResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 奇瑞车主API
 */
interface PrirovioApi {


    /**
     *  查询车辆列表
     */
    @GET("user/mycar/page")
    suspend fun getCarList(@Query("page") page: Int = 1, @Query("size") size: Int = 100): PageCarInfo

    /**
     *  我的车 banner
     */
    @GET("banners/v2/16")
    suspend fun loadMyCarBanner(): List<BannerBean>

    /**
     *  我的爱车消息
     */
    @GET("todayRemind")
    suspend fun loadTodayRemind(): List<AmountBean>


    /**
     *  根据手机号获取用户信息
     */
    @GET("user/phone/{phone}")
    suspend fun getUserByPhoneNum(@Path("phone") phone: String): UserInfoResp

    /**
     * 获取已绑定车辆的OpenStatus
     */
    @GET("car/control/getOpenStatus")
    suspend fun getOpenStatus(@Query("vin") vin: String): OpenStatusEntity

    /**
     * 更新绑定车辆的OpenStatus状态
     */
    @GET("car/control/updateOpenStatus")
    suspend fun updateOpenStatus(@Query("vin") vin: String, @Query("openStatus") openStatus: Int)

    /**
     * 添加车辆车控授权
     */
    @POST("carControllerEmpower/addCarControllerEmpower")
    suspend fun addCarControllerEmpower(@Body request: CarControllerEmpowerRequest)

    /**
     * 删除车辆车控授权
     */
    @POST("carControllerEmpower/removeCarControllerEmpower")
    suspend fun removeCarControllerEmpower(@Body request: CarControllerEmpowerRequest)


    /**
     * 添加车辆车控用户密码
     */
    @FormUrlEncoded
    @POST("carControllerPassword/setPassword")
    suspend fun setPassword(@Field("password") password: String)

    /**
     * 获取易企秀分享数据
     */
    @POST("eqxiu/info")
    suspend fun loadYqxShareData(@Body request: EqxRequest): EqxResponse


    /**
     * 获取车辆认证提醒
     */
    @GET("carcer/remind")
    suspend fun getCarAuth(): CarAuthEntity

    /**
     * 保存车辆绑定异常信息
     */
    @POST("carControllerException/saveCarControllerException")
    suspend fun collectVehicleBindException(@Body carBindRequests: CarBindRequest?)

    /**
     * 获取弹窗信息
     */
    @GET("dmsGrantSendDetail/showTransferDialog")
    suspend fun getGivenCoupon(): GivenCouponDialog

    /**
     * 更新用户已读
     */
    @PUT("dmsGrantSendDetail/readTransferDialog")
    suspend fun updateGivenCoupon(): Int

    /**
     * 我的页面菜单
     */
    @GET("modular/config/getList")
    suspend fun getMineMenuList(): List<MineMenuModel>

    /**
     * 获取用户信息
     */
    @GET("user")
    suspend fun loadUser(): User

    /**
     * 获取升级信息
     */
    @GET("forced/update")
    suspend fun updateVersion(): UpdateInfo

    /**
     * 报告页-获取用车报告弹窗
     */
    @GET("carMonthlySummary/reportWindow/{adType}")
    suspend fun getCarUserReport(@Path("adType") adType: String): CarUseReportEntity

    /**
     * Takes no VIN or paging arguments and returns the whole list in one reply, unlike getCarList,
     * which is paged. Each VinLicense entry is built by the configured converter.
     */
    @GET("user/mycar/queryAllVinLicensePlate")
    suspend fun getLicenseList(): List<VinLicense>

}
