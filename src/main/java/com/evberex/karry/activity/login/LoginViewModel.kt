/*
 * Drives the login screen's sign-in flows. Each public method starts a coroutine in viewModelScope
 * and hands off to a repository call or a suspend helper. Password and SMS logins run their
 * helpers inside a supervisor scope. carLogin and onlineLogin are suspend steps that sign the user
 * in to the car control service and the online store. Results leave through LiveDataBus events,
 * user shared preferences, TBoxManager and the wxUser live event.
 */
package com.evberex.karry.activity.login

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.request.ThirdUserEntity
import com.evberex.karry.repository.data.response.Account
import com.evberex.karry.repository.data.response.WxUserInfoEntity
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LoginEvent
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.StoreLoginEvent
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class LoginViewModel(application: Application) : BaseViewModel(application) {
    var accountData = SingleLiveEvent<Account?>()
    var wxUser = SingleLiveEvent<WxUserInfoEntity>()

    fun loginPwd(phone: String, pwd: String) {
        viewModelScope.launch {
            // A supervisor scope, so a failed car or mall login reaches the helper's catch and does not cancel the launch.
            supervisorScope { loginPwdRequest(phone, pwd, this) }
        }
    }

    /**
     * Fetches a car control token. A non-empty pcode is stored as the remote control password in
     * both TBoxManager and DataRepository before the token itself is passed on. LoginEvent is
     * posted and the default vehicle synced only when updateTSPToken reports success through its
     * callback.
     */
    suspend fun carLogin() {
        try {
            val token = DataRepository.loginByCarControl()
            Timber.tag("TSP").i("tspTokenResponse: $token")
            if (!TextUtils.isEmpty(token.pcode)) {
                TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(token.pcode))
                DataRepository.setVehicleControlPwd(token.pcode)
            }
            TBoxManager.getInstance().updateTSPToken(token) {
                Timber.tag("TSP").i("carLogin: $it")
                if (!it) return@updateTSPToken
                TBoxApi.syncOwnerDefaultVehicle(null)
                LiveDataBus.with(LoginEvent::class.java).postValue("login")
            }
        } catch (e: Exception) {
            Timber.tag("TSP").e(e, e.message, "车控登录失败")
            CrashReport.postException(
                4,
                "CarLoginError",
                e.message + " user=" + AccountUser.INSTANCE.userInfo.phone,
                Log.getStackTraceString(e),
                HashMap()
            )
        }
    }

    /**
     * There is no try here, so a failing loginByOnline throws straight to the caller. On success
     * StoreLoginEvent is posted, then the access and refresh tokens are written to the user
     * preferences.
     */
    suspend fun onlineLogin() {
        Timber.d("onlineLogin")
        val loginRespModel = DataRepository.loginByOnline()
        Timber.d("onlineLogin: $loginRespModel")
        LiveDataBus.with(StoreLoginEvent::class.java).postValue("login")
        SharedPrefProvider.getUserSharedPref().edit {
            putString(
                "karry.online.user.token",
                loginRespModel.access_token
            )
            putString(
                "karry.online.refresh.token",
                loginRespModel.refresh_token
            )
        }
    }

    /**
     * Sends the SMS only when checkPhoneExist returns code 0. Any other code shows the server's
     * msg as a toast on the main thread. Exceptions are only logged.
     */
    fun getSms(phone: String, sceneId: String, data: String) {
        viewModelScope.launch {
            try {
                val response = DataRepository.checkPhoneExist(phone)
                if (response.code == 0) {
                    DataRepository.getSms(phone, sceneId, data)
                } else
                    launch(Dispatchers.Main) {
                        ToastTool.get().show(response.msg)
                    }
            } catch (e: Exception) {
                Timber.d("getSms: ${e.message}")
            }
        }
    }

    fun smsByJumeiCaptcha(phone: String, ticket: String, randstr: String) {
        viewModelScope.launch {
            smsByJumeiCaptchaCoroutine(phone, ticket, randstr)
        }
    }

    fun loginSms(phone: String, smsCode: String, inviteCode: String) {
        viewModelScope.launch {
            supervisorScope { loginSmsRequest(phone, smsCode, inviteCode, this) }
        }
    }

    fun loginByJverify(token: String) {
        viewModelScope.launch {
            loginByJverifyBody(token)
        }
    }

    /**
     * Forwards to loginByWxBody with a fresh Ref.ObjectRef. The ThirdUserEntity that errorCallback
     * receives comes from that helper.
     */
    fun loginByWx(code: String, errorCallback: ((thirdUserEntity: ThirdUserEntity) -> Unit)) {
        var thirdUserEntity: ThirdUserEntity? = null
        viewModelScope.launch {
            loginByWxBody(code, Ref.ObjectRef()) {
                errorCallback.invoke(it)
            }
        }
    }

    /**
     * On success the fetched profile is posted to wxUser. On failure nothing is posted, so
     * observers get no signal.
     */
    fun getWxUserInfo(thirdUserEntity: ThirdUserEntity) {
        viewModelScope.launch {
            try {
                val wxUserInfoEntity =
                    DataRepository.getWxUserInfo(thirdUserEntity.token, thirdUserEntity.uid)
                wxUser.postValue(wxUserInfoEntity)
            } catch (e: Exception) {
                Timber.d("getWxUserInfo: ${e.message}")
            }
        }
    }

    /**
     * Errors are logged only, and nothing reports back to the screen.
     */
    fun getThirdSms(phone: String) {
        viewModelScope.launch {
            try {
                DataRepository.getThirdSms(phone)
            } catch (e: Exception) {
                Timber.d("getThirdSms: ${e.message}")
            }
        }
    }

    fun thirdBind(thirdUserEntity: ThirdUserEntity) {
        viewModelScope.launch {
            thirdBindCoroutine(thirdUserEntity)
        }
    }
}
