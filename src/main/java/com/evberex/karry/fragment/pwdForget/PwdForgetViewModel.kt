/*
 * Drives the forgot-password flow: it requests a reset SMS for a phone number, then sends the
 * phone, new password and SMS code through DataRepository on viewModelScope, and reports the
 * outcome once through pwdResetData.
 */
package com.evberex.karry.fragment.pwdForget

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class PwdForgetViewModel(application: Application) : BaseViewModel(application) {

    // Emits true when the password reset succeeded, false when it failed
    val pwdResetData = SingleLiveEvent<Boolean>()


    fun getPwdForgetSms(phone: String) {
        viewModelScope.launch {
            DataRepository.getPwdForgetSms(phone)
        }
    }

    fun resetPwd(phone: String, pwd: String, smsCode: String) {
        viewModelScope.launch {
            try {
                DataRepository.resetPwd(phone, pwd, smsCode)
                // True is posted only after resetPwd returns without throwing; any Exception posts
                // false instead.
                pwdResetData.postValue( true)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("resetPwd: ${Unit}")
                pwdResetData.postValue( false)
            }
        }
    }
    companion object{
        /**
         * Simple class name, usable as a log tag.
         */
        val TAG= PwdForgetViewModel::class.java.simpleName
    }
}
