/*
 * Runs the forgot-password network calls on viewModelScope and reports success through two events
 * that the activity observes.
 */
package com.evberex.karry.activity.forgetPwd

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * @Description 忘记密码
 */
class ForgetPwdViewModel(application: Application) : BaseViewModel(application) {
    val smsSendData = SingleLiveEvent<Boolean>()
    val resetData = SingleLiveEvent<Boolean>()

    fun getSmsCode(phone: String) {
        viewModelScope.launch {
            // Each event is posted only after its repository call returns without throwing.
            // Exceptions are only logged, so on failure the activity gets no event: the countdown
            // never starts and the screen stays open.
            try {
                DataRepository.getPwdForgetSms(phone)
                smsSendData.postValue(true)
            } catch (e: Exception) {
                Timber.e("getSmsCode: $e")
            }
        }
    }

    fun resetPwd(phone: String, pwd: String, smsCode: String) {
        viewModelScope.launch {
            try {
                DataRepository.resetPwd(phone, pwd, smsCode)
                resetData.postValue(true)
            } catch (e: Exception) {
                Timber.e("resetPwd: $e")
            }
        }
    }
}
