/*
 * Fetches the zone list from DataRepository in a viewModelScope coroutine and posts it to
 * zoneListData for observers.
 */
package com.evberex.karry.fragment.special_area

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.ZoneEntity
import kotlinx.coroutines.launch

class SpecialAreaViewModel(application: Application) : BaseViewModel(application) {

    var zoneListData = SingleLiveEvent<List<ZoneEntity>>()

    fun getZoneList() {
        viewModelScope.launch {
            val response = DataRepository.getZoneList()
            // The value is posted, not set, so it reaches observers after getZoneList has
            // returned.
            zoneListData.postValue(response)
        }
    }
}
