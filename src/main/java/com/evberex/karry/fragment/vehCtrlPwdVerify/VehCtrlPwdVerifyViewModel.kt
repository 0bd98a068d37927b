/*
 * Sends a password to DataRepository.setVehPwd inside viewModelScope. It posts true on completion
 * or false on any Exception to setVehPwdData, which the verify fragment observes.
 */
package com.evberex.karry.fragment.vehCtrlPwdVerify

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository

import kotlinx.coroutines.launch

import timber.log.Timber

class VehCtrlPwdVerifyViewModel(application: Application) : BaseViewModel(application) {
    val setVehPwdData = SingleLiveEvent<Boolean>()

    companion object{
        val TAG: String = VehCtrlPwdVerifyViewModel::class.java.simpleName
    }
    fun setVehPwd(pwd: String) {
        viewModelScope.launch {
            try {
                DataRepository.setVehPwd(pwd)
                setVehPwdData.postValue(true)
            } catch (e: Exception) {
                // The error is logged and turned into a false result rather than rethrown.
                Timber.e("setVehPwd: $e")
                setVehPwdData.postValue(false)
            }
        }
    }
}
