/*
 * Asks DataRepository whether a phone number exists and posts the result's data into existData, a
 * SingleLiveEvent the activity observes. The request runs in viewModelScope, so it is cancelled
 * when the view model is cleared.
 */
package com.evberex.karry.activity.authUserCheck

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository

import kotlinx.coroutines.launch

class AuthUserCheckViewModel(application: Application) : BaseViewModel(application) {

    var existData = SingleLiveEvent<Boolean>()

    fun checkPhoneExist(phone: String) {
        viewModelScope.launch {
            val returnData = DataRepository.checkPhoneExist(phone)
            existData.postValue(returnData.data)
        }
    }
}
