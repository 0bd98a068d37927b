/*
 * Keeps the signed-in user's state as one lazily built instance. The login flag and profile are
 * read from the user shared preferences when that instance is first created. After that, the
 * setters here change only the in-memory values. kickOut and cancelAccount both end the session
 * the same way: they clear the stored login through DataRepository, clear the JVerification
 * pre-login cache and open the login screen through goLogin. cancelAccount deletes the account on
 * the server first, and if that call throws, nothing local is cleared.
 */
package com.evberex.karry.repository.data

import android.content.Intent

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.base.BaseApp
import com.evberex.karry.base.util.MainHandler
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.UserInfo
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import retrofit2.HttpException
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class AccountUser private constructor() {

    /**
     * Renaming the JVM accessors to loginFlag keeps them from clashing with the explicit isLogin()
     * and setLogin() functions below.
     */
    @get:JvmName("loginFlag") @set:JvmName("loginFlag")
    var isLogin = SharedPrefProvider.getUserSharedPref().getBoolean("karry.login.status", false)
    /**
     * Named userInfo on the JVM so it does not clash with the explicit getUserInfo() below.
     */
    @get:JvmName("userInfo")
    var userInfo: UserInfo

    // Callers read and write these in their accessor forms.
    fun isLogin() = isLogin
    fun setLogin(login: Boolean) { isLogin = login }
    fun getUserInfo() = userInfo

    companion object {
        const val TAG = "AccountUser"

        /**
         * SYNCHRONIZED makes concurrent first accesses build the instance once, reading
         * preferences on whichever thread gets there first.
         */
        val INSTANCE: AccountUser by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AccountUser() }
    }

    init {
        val info = UserInfo()
        info.sex = SharedPrefProvider.getUserSharedPref().getInt("jt_user_sex", 0)
        info.phone = SharedPrefProvider.getUserSharedPref().getString("jt_user_phone", "")
        info.avatarUrl = SharedPrefProvider.getUserSharedPref().getString("jt_avatar_url", "")
        info.userId = SharedPrefProvider.getUserSharedPref().getString("jt_user_id", "")
        info.userName = SharedPrefProvider.getUserSharedPref().getString("jt_user_name", "")
        info.area = SharedPrefProvider.getUserSharedPref().getString("jt_user_area", "")
        // Unlike the other stored booleans, this one defaults to true when the key is absent.
        info._set_tag = SharedPrefProvider.getUserSharedPref().getBoolean("jt_user_set_tag", true)
        info.iconUrl = SharedPrefProvider.getUserSharedPref().getString("jt_icon_url", "")
        info.carCertified = SharedPrefProvider.getUserSharedPref().getBoolean("jt_user_car_auth", false)
        userInfo = info
    }

    /**
     * 踢出登录
     */
    fun kickOut() {
        // The toast is posted to the main thread so kickOut can be called from any thread.
        MainHandler.post {
            ToastTool.get().show("\u6b64\u7528\u6237\u5df2\u5728\u5176\u4ed6\u5730\u65b9\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
        }
        // No clearTask here, so earlier activities stay beneath the login screen.
        goLogin()
        DataRepository.clearLoginUser()
        JVerificationInterface.clearPreLoginCache()
    }

    /**
     * 注销账号: deletes the account on the server, then clears the session and opens login, as the
     * account-safety screen does.
     */
    suspend fun cancelAccount() {
        try {
            // Local data is cleared only after the server delete returns; if it throws, the user
            // stays signed in.
            DataRepository.deleteUser()
            DataRepository.clearLoginUser()
            JVerificationInterface.clearPreLoginCache()
            goLogin(true)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates rather than being
            // logged as a failure.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "cancelAccount")
            // ApiErrorInterceptor already tells the user of a 401 (kick-out) or a 477 (server message).
            if ((e as? HttpException)?.code() !in listOf(401, 477)) {
                MainHandler.post {
                    ToastTool.get().show("注销账号失败，请稍后重试")
                }
            }
        }
    }

    fun goLogin(clearTask: Boolean = false) {
        val context = BaseApp.appContext
        val loginIntent = Intent(BaseApp.appContext, LoginActivity::class.java)
        // NEW_TASK is required because the activity is started from the application context.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Adding CLEAR_TASK wipes the existing back stack, leaving login as the only activity.
        if (clearTask) loginIntent.flags = loginIntent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(loginIntent)
    }
}
