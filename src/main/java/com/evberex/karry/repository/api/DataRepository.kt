/*
 * Gives the app's screens one entry point for server calls and for the local login session. Most
 * methods are suspend functions that forward to one of five Retrofit service interfaces and return
 * the service result unchanged. Each interface is fetched from RetrofitClient on every access
 * through the private getters at the bottom. A few methods shape the request first: the password
 * and SMS logins serialize their fields with fastjson and pass the string through
 * AppHelper.encrypt, and the open-status calls read the default VIN from TBoxManager. setLoginUser
 * and clearLoginUser keep the user SharedPreferences, AccountUser.INSTANCE and UserLogic.sUser in
 * step, then announce the change on the default EventBus.
 */
package com.evberex.karry.repository.api

import android.content.SharedPreferences
import com.alibaba.fastjson.JSONObject
import com.evberex.karry.home.event.LogoutEvent
import com.evberex.karry.http.RetrofitClient
import com.evberex.karry.logic.UserLogic
import com.evberex.karry.model.LoginRefreshEvent
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.CreditV2
import com.evberex.karry.repository.data.UnreadNumber
import com.evberex.karry.repository.data.request.CarBindRequest
import com.evberex.karry.repository.data.request.ForgetPwdReq
import com.evberex.karry.repository.data.request.JumeiCaptchaVerifyRequest
import com.evberex.karry.repository.data.request.LoginRequest
import com.evberex.karry.repository.data.request.RegisterPushReq
import com.evberex.karry.repository.data.request.ThirdBindReq
import com.evberex.karry.repository.data.request.ThirdLoginReq
import com.evberex.karry.repository.data.request.UpdatePasswordReq
import com.evberex.karry.repository.data.response.Account
import com.evberex.karry.model.AmountBean
import com.evberex.karry.repository.data.response.ArticleDetailEntity
import com.evberex.karry.repository.data.response.BannerBean
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.repository.data.response.CarAuthEntity
import com.evberex.karry.repository.data.response.CarControllerEmpowerRequest
import com.evberex.karry.repository.data.response.CarUseReportEntity
import com.evberex.karry.repository.data.response.CheckExistModel
import com.evberex.karry.repository.data.response.CircleEntity
import com.evberex.karry.repository.data.response.FollowListEntity
import com.evberex.karry.repository.data.response.GivenCouponDialog
import com.evberex.karry.repository.data.response.MaintainBean
import com.evberex.karry.model.mine.MineMenuModel
import com.evberex.karry.repository.data.response.OpenStatusEntity
import com.evberex.karry.repository.data.response.PhoneCodeAccount
import com.evberex.karry.repository.data.response.ServerConfigEntity
import com.evberex.karry.repository.data.response.ThemeEntity
import com.evberex.karry.repository.data.response.UpdateInfo
import com.evberex.karry.repository.data.response.User
import com.evberex.karry.repository.data.response.UserInfo
import com.evberex.karry.repository.data.response.UserInfoResp
import com.evberex.karry.repository.data.response.VinLicense
import com.evberex.karry.repository.data.response.WxUserInfoEntity
import com.evberex.karry.repository.data.response.ZoneEntity
import com.evberex.karry.repository.data.response.activity.ActivityResp
import com.evberex.karry.repository.data.tbox.MiddleModel
import com.evberex.karry.repository.data.tbox.TSPTokenResponse
import com.evberex.karry.repository.data.wx.WxAccessTokenEntity
import com.evberex.karry.repository.data.yqx.EqxRequest
import com.evberex.karry.repository.data.yqx.EqxResponse
import com.evberex.karry.tbox.TBoxCache
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.tool.AppHelper
import com.evberex.karry.util.SharedPrefProvider
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * As a Kotlin object this is one shared instance with no fields of its own, so all state it
 * touches lives in SharedPreferences, AccountUser, UserLogic, TBoxCache and TBoxManager.
 */
object DataRepository {

    suspend fun getLoadingAd(): List<BannerEntity> {
        // Calls the same banner endpoint as getBanner, with the type fixed at 2 instead of passed
        // in.
        return discoveryApi.getBanner(2)
    }

    suspend fun loadTodayRemind(): List<AmountBean> {
        return prirovioApi.loadTodayRemind()
    }

    suspend fun loadUser(): User? {
        return prirovioApi.loadUser()
    }

    fun setCarAuth(auth: Boolean) {
        // Writes only the local flag, under the same key that setLoginUser fills from
        // Account.carCertified; apply() updates the in-memory preferences at once and saves them
        // to disk in the background.
        SharedPrefProvider.getUserSharedPref().edit()
            .putBoolean("jt_user_car_auth", auth)
            .apply()
    }

    suspend fun getCarAuth(): CarAuthEntity {
        return prirovioApi.getCarAuth()
    }

    /**
     * Callers that pass nothing send "APP" as the ad type.
     */
    suspend fun getCarUserReport(adType: String = "APP"): CarUseReportEntity {
        return prirovioApi.getCarUserReport(adType)
    }

    suspend fun loginPwd(phone: String, pwd: String): Account {
        // For phone "138..." and pwd "abc" the plain text is
        // {"username":"138...","password":"abc"}; only the encrypted form of that string leaves
        // the device, wrapped in LoginRequest.
        val jsonObject = JSONObject()
        jsonObject["username"] = phone
        jsonObject["password"] = pwd
        val json = AppHelper.encrypt(jsonObject.toJSONString())
        return accountApi.loginV3(LoginRequest(json))
    }

    /**
     * Stores a fresh login in two places, persisted preferences and the in-memory AccountUser
     * singleton, so both agree before any listener is told about it.
     */
    fun setLoginUser(account: Account) {
        val sp: SharedPreferences = SharedPrefProvider.getUserSharedPref()
        val edit = sp.edit()
        // Session keys: login flag, access token, owner flag and the SDK and autolink credentials
        // taken from the Account.
        edit.putBoolean("karry.login.status", true)
            .putString("karry.accesstoken", account.token)
            .putBoolean("karry.owner", account.isJetouter)
            .putString("karry.sdk.token", account.sdkToken)
            .putString("karry.sdk.uid", account.sdkUid)
            .putString("karry.autolink.token", account.autoLinkToken)
        // Profile keys are written on the same editor, so the single apply() below saves session
        // and profile together.
        edit.putInt("jt_user_sex", account.sex)
        edit.putString("jt_user_phone", account.phone)
        edit.putString("jt_avatar_url", account.avatar)
        edit.putString("jt_user_id", account.userId)
        edit.putString("jt_user_name", account.userName)
        edit.putBoolean("jt_user_set_tag", account._set_tag)
        edit.putString("jt_icon_url", account.iconUrl)
        edit.putBoolean("jt_user_car_auth", account.carCertified)
        edit.apply()
        // The in-memory copy is filled field by field from the same Account, mirroring the values
        // just put into preferences.
        AccountUser.INSTANCE.setLogin(true)
        val info: UserInfo = AccountUser.INSTANCE.userInfo
        info.userId = account.userId
        info.sex = account.sex
        info.userName = account.userName
        info.avatarUrl = account.avatar
        info._set_tag = account._set_tag
        info.phone = account.phone
        info.iconUrl = account.iconUrl
        info.carCertified = account.carCertified
        // Drops the user object UserLogic holds, so nothing from an earlier session stays there
        // after the switch.
        UserLogic.sUser = null
        // Posted last, so any subscriber that reads AccountUser or the preferences already sees
        // the new user.
        EventBus.getDefault().post(LoginRefreshEvent(true))
    }

    /**
     * Undoes setLoginUser: session keys are reset in preferences, profile fields are blanked in
     * memory, vehicle caches are cleared, and only then is LogoutEvent posted.
     */
    fun clearLoginUser() {
        val sp: SharedPreferences = SharedPrefProvider.getUserSharedPref()
        val edit = sp.edit()
        // Tokens are overwritten with empty strings and flags with false, not removed, so later
        // reads still find the keys.
        edit.putBoolean("karry.login.status", false)
            .putString("karry.accesstoken", "")
            .putBoolean("karry.owner", false)
            .putString("karry.sdk.token", "")
            .putString("karry.sdk.uid", "")
            .putString("karry.autolink.token", "")
        edit.apply()
        AccountUser.INSTANCE.setLogin(false)
        val info: UserInfo = AccountUser.INSTANCE.userInfo
        info.userId = ""
        info.userName = ""
        info.avatarUrl = ""
        info._set_tag = false
        info.phone = ""
        info.iconUrl = ""
        info.carCertified = false
        // Vehicle state is cleared before the event so that logout handlers cannot see the
        // previous user's vehicle or token.
        clearTBoxCache()
        UserLogic.sUser = null
        EventBus.getDefault().post(LogoutEvent())
    }

    /**
     * Resets everything cached for remote vehicle control: the manager's control-password bean,
     * the in-memory cache, the persisted default vehicle, TSP token, SDK auth and vehicle flags,
     * and the saved control password.
     */
    fun clearTBoxCache() {
        TBoxManager.getInstance().setmRemoteCtrlPwdBean(null)
        TBoxCache.clearMemoryCache()
        TBoxCache.saveDefaultVehicle(null)
        TBoxCache.saveTspToken(null)
        TBoxCache.saveLionSdkAuthState(false)
        TBoxCache.saveRemoteCtrlPwd(null)
        TBoxCache.saveExistSDKVehicle(false)
        // Runs after the cache is cleared, so TBoxManager's own default vehicle is also null.
        TBoxManager.getInstance().updateDefaultVehicle(null)
    }

    suspend fun checkPhoneExist(phone: String): CheckExistModel {
        return accountApi.checkExisted(phone)
    }

    suspend fun getSms(phone: String, sceneId: String, data: String) {
        val jsonObject = JSONObject()
        jsonObject["phone"] = phone
        jsonObject["timestamp"] = System.currentTimeMillis()
        jsonObject["sceneId"] = sceneId // 验证场景
        jsonObject["captchaVerifyParam"] = data // 验证参数
        // The request carries phone, the current time in milliseconds, the scene and the captcha
        // parameter as separate arguments.
        accountApi.codeSms(phone, System.currentTimeMillis(), sceneId, data)
    }

    /**
     * Sends the captcha ticket and randstr with the phone in one request object and returns
     * whatever the service yields, untyped.
     */
    suspend fun getSmsByJumeiCaptcha(phone: String, ticket: String, randstr: String): Any? = accountApi.smsByJumeiCaptcha(JumeiCaptchaVerifyRequest(
        phone = phone,
        ticket = ticket,
        randstr = randstr
    ))

    /**
     * Same encrypt-and-wrap path as loginPwd, but the JSON uses the keys mobile and code, carries
     * the invite code under othersInvitationCode, and goes to loginCodeV3, which answers with a
     * PhoneCodeAccount.
     */
    suspend fun loginSms(phone: String, smsCode: String, inviteCode: String): PhoneCodeAccount {
        val jsonObject = JSONObject()
        jsonObject["mobile"] = phone
        jsonObject["code"] = smsCode
        jsonObject["js_code"] = ""
        jsonObject["timestamp"] = ""
        jsonObject["othersInvitationCode"] = inviteCode

        val json = AppHelper.encrypt(jsonObject.toJSONString())
        return accountApi.loginCodeV3(LoginRequest(json))
    }

    suspend fun getPwdForgetSms(phone: String) {
        // The timestamp is taken at call time, in milliseconds.
        accountApi.sms(phone, System.currentTimeMillis())
    }

    suspend fun resetPwd(phone: String, pwd: String, smsCode: String) {
        // The request is built through setters on an empty ForgetPwdReq; the new password is sent
        // as given, with no encryption step here.
        val request = ForgetPwdReq()
        request.phone = phone
        request.pwd = pwd
        request.sms = smsCode
        accountApi.resetPwd(request)
    }

    suspend fun getBanner(type: Int): List<BannerEntity>? {
        return discoveryApi.getBanner(type)
    }

    suspend fun getThemeList(): List<ThemeEntity?>? {
        return discoveryApi.getThemeList()
    }

    /**
     * lastPosition is handed to the service unchanged.
     */
    suspend fun getBoutiqueList(lastPosition: String): List<ArticleDetailEntity> {
        return discoveryApi.getBoutiqueList(lastPosition)
    }

    suspend fun setLike(postId: String): Boolean {
        return discoveryApi.setLike(postId)
    }

    suspend fun setFollow(postId: String): Boolean {
        return discoveryApi.setFollow(postId)
    }

    /**
     * The token is passed straight through; the result type matches loginSms, so both paths can
     * feed the same handling.
     */
    suspend fun loginByJverify(token: String): PhoneCodeAccount {
        return accountApi.loginByJpush(token)
    }

    suspend fun getUnreadNumber(): UnreadNumber? {
        return storeApi.getUnreadNumber()
    }

    suspend fun getWxAccessToken(code: String): WxAccessTokenEntity {
        // Only code is named, so getAccessToken's other parameters take their declared defaults.
        return wxApi.getAccessToken(code = code)
    }

    suspend fun getWxUserInfo(accessToken: String, openid: String): WxUserInfoEntity? {
        return wxApi.getWxUserInfo(accessToken, openid)
    }

    suspend fun getThirdSms(phone: String) {
        accountApi.thirdsSms(phone)
    }

    suspend fun thirdBind(thirdBindReq: ThirdBindReq): Account {
        return accountApi.thirdBind(thirdBindReq)
    }

    suspend fun thirdLogin(req: ThirdLoginReq): Account {
        return accountApi.thirdLogin(req)
    }

    suspend fun getCarBanner(): List<BannerBean> {
        return prirovioApi.loadMyCarBanner()
    }

    suspend fun loginByCarControl(): TSPTokenResponse {
        return accountApi.loginByCarControl()
    }

    /**
     * Ignores what setPassword yields and always returns Unit; setVehPwd below makes the same call
     * without returning anything.
     */
    suspend fun setVehicleControlPwd(password: String): Any? {
        prirovioApi.setPassword(password)
        return Unit
    }

    suspend fun loginByOnline(): MiddleModel {
        return accountApi.loginByOnline()
    }

    suspend fun getUserIntegral(): CreditV2? {
        return storeApi.getUserIntegralV2()
    }

    suspend fun getMineMenuList(): List<MineMenuModel> {
        return prirovioApi.getMineMenuList()
    }

    suspend fun deleteUser() {
        accountApi.deleteUser()
    }

    suspend fun getUpdateInfo(): UpdateInfo {
        return prirovioApi.updateVersion()
    }

    suspend fun registerJpush(req: RegisterPushReq) {
        accountApi.regPush(req)
    }

    suspend fun updatePwd(req: UpdatePasswordReq) {
        accountApi.updatePassword(req)
    }

    suspend fun logout(userId: String) {
        accountApi.logoutV2(userId)
    }

    suspend fun getHaoYongCode(): String {
        return accountApi.getHaoYongCode()
    }

    suspend fun getServerConfigList(): List<ServerConfigEntity>? {
        return discoveryApi.queryServiceConfigList()
    }

    suspend fun getMaintenanceCommentList(): List<String>? {
        return discoveryApi.getDirectCommentList()
    }

    /**
     * Stored in the user preferences, so it survives restarts; reads give 0 until a count has been
     * written.
     */
    var favoriteCount: Int
        get() = SharedPrefProvider.getUserSharedPref()
            .getInt("karry.tag.count", 0)
        set(count) {
            SharedPrefProvider.getUserSharedPref().edit().putInt("karry.tag.count", count).apply()
        }

    suspend fun setVehPwd(pwd: String) {
        prirovioApi.setPassword(pwd)
    }

    suspend fun getUserByPhone(phone: String): UserInfoResp {
        return prirovioApi.getUserByPhoneNum(phone)
    }

    suspend fun removeCarControllerEmpower(request: CarControllerEmpowerRequest) {
        prirovioApi.removeCarControllerEmpower(request)
    }

    suspend fun addCarControllerEmpower(request: CarControllerEmpowerRequest) {
        prirovioApi.addCarControllerEmpower(request)
    }

    suspend fun getLicenseList(): List<VinLicense> {
        return prirovioApi.getLicenseList()
    }

    suspend fun getOpenStatus(): OpenStatusEntity {
        // The VIN is read from TBoxManager at call time, so the result follows whichever vehicle
        // is the default at that moment.
        val vin = TBoxManager.getInstance().defaultVin
        return prirovioApi.getOpenStatus(vin)
    }

    suspend fun updateOpenStatus(openStatus: Int) {
        // Uses the same default-VIN lookup as getOpenStatus, so the status written belongs to the
        // vehicle read there.
        val vin = TBoxManager.getInstance().defaultVin
        prirovioApi.updateOpenStatus(vin, openStatus)
    }

    suspend fun getFollowList(page: Int, size: Int): FollowListEntity {
        return discoveryApi.getFollowPostList(page, size)
    }

    suspend fun getPostList(type: Int, lastPosition: String, size: Int): List<ArticleDetailEntity>? {
        return discoveryApi.getPostList(type, lastPosition, size)
    }

    suspend fun getYqxShareData(req: EqxRequest): EqxResponse {
        return prirovioApi.loadYqxShareData(req)
    }

    suspend fun collectVehicleBindException(carBindRequest: CarBindRequest) {
        prirovioApi.collectVehicleBindException(carBindRequest)
    }

    suspend fun handleDeductPopupCount(maintainBean: MaintainBean) {
        discoveryApi.handleDeductPopupCount(maintainBean)
    }

    suspend fun getCircleList(): List<CircleEntity>? {
        return discoveryApi.getCircleList()
    }

    suspend fun getZoneList(): List<ZoneEntity>? {
        return discoveryApi.getZoneList()
    }

    suspend fun getActivityList(lastId: String): List<ActivityResp> {
        // Fixed query: empty area, -1 for form, status and tag, and 20 items per page; only
        // lastActivityId comes from the caller.
        val map = HashMap<String, Any>()
        map["area"] = ""
        map["form"] = -1
        map["status"] = -1
        map["tag"] = -1
        map["size"] = 20
        map["lastActivityId"] = lastId
        val resp = discoveryApi.getActivityList(map)
        // Each item gets initTagList() before it is returned, so callers receive items already
        // prepared; an empty list is returned as is.
        resp.forEach {
            it.initTagList()
        }
        return resp
    }

    suspend fun getGivenCoupon(): GivenCouponDialog {
        return prirovioApi.getGivenCoupon()
    }

    suspend fun updateGivenCoupon(): Int {
        return prirovioApi.updateGivenCoupon()
    }

    /**
     * Each getter calls RetrofitClient on every access, so a method always uses the interface that
     * getDefault returns at that moment.
     */
    private val discoveryApi: DiscoveryApi
        get() = RetrofitClient.getInstance().getDefault(DiscoveryApi::class.java)

    private val accountApi: AccountApi
        get() = RetrofitClient.getInstance().getDefault(AccountApi::class.java)

    private val prirovioApi: PrirovioApi
        get() = RetrofitClient.getInstance().getDefault(PrirovioApi::class.java)

    private val storeApi: StoreApi
        get() = RetrofitClient.getInstance().getDefault(StoreApi::class.java)

    private val wxApi: WxApi
        get() = RetrofitClient.getInstance().getDefault(WxApi::class.java)
}
