/*
 * Loads service-screen data from DataRepository in coroutines bound to viewModelScope and hands
 * each result to observers through its own SingleLiveEvent. Each getter launches its own
 * coroutine, awaits the repository call, then posts the value, so results arrive asynchronously
 * and in no fixed order.
 */
package com.evberex.karry.fragment.service

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.repository.data.response.MaintainBean
import com.evberex.karry.repository.data.response.ServerConfigEntity
import kotlinx.coroutines.launch

class ServiceViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val TAG: String = ServiceViewModel::class.java.simpleName
    }

    //服务配置信息
    var configListData = SingleLiveEvent<List<ServerConfigEntity>?>()
    //信息维护列表
    var commentListData = SingleLiveEvent<List<String>>()

    var bannerListData = SingleLiveEvent<List<BannerEntity>?>()

    fun  getServerConfigList() {
        viewModelScope.launch {
            val response = DataRepository.getServerConfigList()
            // postValue hands the value over for the main thread, so observers see it only after
            // this method has returned.
            configListData.postValue(response)
        }
    }

    fun getMaintenanceCommentList() {
        viewModelScope.launch {
            val response = DataRepository.getMaintenanceCommentList()
            commentListData.postValue(response)
        }
    }

    /**
     * The default type 17 goes straight to DataRepository.getBanner; callers can pass another
     * type.
     */
    fun getHomeAd(type: Int = 17) {
        viewModelScope.launch {
            val response = DataRepository.getBanner(type)
            bannerListData.postValue(response)
        }
    }

    fun handleDeductPopupCount(maintainBean: MaintainBean) {
        viewModelScope.launch {
            // The repository result is not kept and nothing is posted, so observers get no signal
            // from this call.
            DataRepository.handleDeductPopupCount(maintainBean)
        }
    }
}
