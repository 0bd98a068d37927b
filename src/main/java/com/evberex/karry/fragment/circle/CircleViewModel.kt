/*
 * Loads the circle list from DataRepository in viewModelScope and publishes it through
 * circleListData, which CircleFragment observes; a failed load publishes nothing.
 */
package com.evberex.karry.fragment.circle

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.CircleEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CircleViewModel(application: Application) : BaseViewModel(application) {
    var circleListData: SingleLiveEvent<List<CircleEntity>> = SingleLiveEvent()
    fun getCircleList() {
        viewModelScope.launch {
            try {
                circleListData.postValue(DataRepository.getCircleList())
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates instead of being swallowed
                // by the generic catch below.
                throw e
            } catch (e: Exception) {
                // The request failed; no list is posted.
            }
        }
    }
}
