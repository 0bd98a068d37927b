/*
 * Loads the GPS points of one drive from TBoxApi and publishes them to the activity through
 * journeyData. The request runs inside viewModelScope, and the result comes back through a
 * listener.
 */
package com.evberex.karry.activity.driveTrack

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.DriveJourneyDehaviorBean
import com.evberex.karry.tbox.bean.DriveJourneyDehaviorBeanJourneys
import com.evberex.karry.tbox.request.LionRequestListener
import com.zenrilia.winmunet.bean.PageInfos
import kotlinx.coroutines.launch
import timber.log.Timber

class DriveTrackViewModel (application: Application) : BaseViewModel(application) {

    companion object {
        val TAG: String = DriveTrackViewModel::class.java.simpleName
    }

    /**
     * DriveTrackActivity observes this field, and only a successful, non-null response posts to
     * it.
     */
    var journeyData: SingleLiveEvent<List<DriveJourneyDehaviorBeanJourneys?>> =
        SingleLiveEvent()

    fun loadDriveBehaviorList(id: String) {
        viewModelScope.launch {
            // Requests the drive's points with fixed paging arguments, so points beyond that one
            // page are not fetched.
            TBoxApi.loadBehaviorListFromDriveId(id,
                PageInfos(1, 1000),
                object : LionRequestListener<DriveJourneyDehaviorBean> {
                    override fun onSuccess(data: DriveJourneyDehaviorBean?, msg: String?) {
                        if (data != null) {
                            // postValue is used because the listener may run off the main thread.
                            journeyData.postValue(data.journeys)
                        }
                        Timber.tag("TSP").i("onSuccess: msg = %s, data = %s", msg, data)
                    }

                    // Failures are only logged, so the observer never fires and the map stays
                    // empty.
                    override fun onFailure(errorCode: Int, msg: String?) {
                        Timber.tag("TSP").e("onFailure: %d, %s", errorCode, msg)
                    }
                })
        }
    }
}
