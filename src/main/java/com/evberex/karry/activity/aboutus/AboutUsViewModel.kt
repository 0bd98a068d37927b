/*
 * Fetches update info from DataRepository in a coroutine tied to the view model's scope and posts
 * the result to updateInfoData. postValue lets any thread set it, and AboutUsActivity observes
 * that value.
 */
package com.evberex.karry.activity.aboutus

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.UpdateInfo
import kotlinx.coroutines.launch

class AboutUsViewModel(application: Application) :BaseViewModel(application){
    var updateInfoData = SingleLiveEvent<UpdateInfo>()
    fun getUpdateInfo() {

        viewModelScope.launch {
            val result = DataRepository.getUpdateInfo()
            updateInfoData.postValue(result)
        }
    }
}
