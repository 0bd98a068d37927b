/*
 * Fetches activity pages in a coroutine and publishes them through activityListData. An empty
 * lastId starts a fresh list, and any other id appends the new page to the list already held.
 */
package com.evberex.karry.fragment.activity

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.activity.ActivityResp
import kotlinx.coroutines.launch

class ActivityViewModel(application: Application) : BaseViewModel(application) {

    var activityListData: SingleLiveEvent<MutableList<ActivityResp>> =
        SingleLiveEvent()

    /**
     * 获取活动列表
     */
    fun getActivityList(lastId:String) {
        viewModelScope.launch {
            val activityList = DataRepository.getActivityList(lastId)
            if(lastId.isEmpty()){
                // Clearing the value at once, then posting the fetched page, makes later appends
                // start from this new list.
                activityListData.value = arrayListOf()
                activityListData.postValue(activityList.toMutableList())
            }else{
                // Appends in place and reposts the same list; the !! requires an earlier
                // first-page load to have set a value.
                activityListData.value!!.addAll(activityList)
                activityListData.postValue(activityListData.value)
            }

        }
    }
}
