/*
 * Loads the startup ad banners from DataRepository in the ViewModel's coroutine scope and
 * publishes them as a mutable list through bannerList for observers.
 */
package com.evberex.karry.activity.splash

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.BannerEntity
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : BaseViewModel(application) {
    var bannerList: SingleLiveEvent<MutableList<BannerEntity>?> =
        SingleLiveEvent<MutableList<BannerEntity>?>()

    // 获取开机动画
    fun getLoadingAd() {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val data = DataRepository.getLoadingAd()
            bannerList.postValue(data.toMutableList())
        }
    }

}
