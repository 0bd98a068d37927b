/*
 * Backs a drive-analysis screen. It reads and updates a remote on/off setting through
 * DataRepository and fetches trips for a time range from TBoxApi. Results reach the UI only
 * through the three SingleLiveEvent fields, each posted from coroutines in viewModelScope, so
 * pending work ends with the ViewModel. Trips are grouped by day of month into
 * DriveBehaviorDayBean entries holding a calendar day, mileage, travel time and an average speed.
 * Every outcome of loadDriveBehavior, including failure and no trips, posts a map, possibly empty,
 * so observers can always redraw.
 */
package com.evberex.karry.activity.driveAnalysis

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.DriveBehaviorDayBean
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.DriveDehaviorBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.ToastTool
import com.haibin.calendarview.Calendar
import com.zenrilia.winmunet.bean.PageInfos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DriveAnalysisViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val TAG: String = DriveAnalysisViewModel::class.java.simpleName
    }

    var openStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var updateData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Keyed by day of month; each fetch replaces the whole map rather than merging into it.
     */
    var behaviorDayBeanMap: SingleLiveEvent<MutableMap<Int?, DriveBehaviorDayBean>> =
        SingleLiveEvent()

    /**
     * The JvmName keeps this method apart from the getOpenStatus getter the openStatus property
     * generates, which would otherwise clash on the JVM.
     */
    @JvmName("getOpenStatus_2")
    fun getOpenStatus() {
        viewModelScope.launch {
            try {
                val bean = DataRepository.getOpenStatus();
                // Only an exact 1.0 counts as open; any other value posts false. On an exception
                // nothing is posted, only logged.
                openStatus.postValue(bean.openStatus == 1.0)
            } catch (e: Exception) {
                Timber.tag("TSP").e("getOpenStatus: ${e.message}")
            }
        }
    }

    fun loadDriveBehavior(startTime: Long, endTime: Long) {
        Timber.tag("TSP").i("loadDriveBehavior")
        viewModelScope.launch {
            TBoxApi.getDriveBehaviors(
                PageInfos(
                    1, 1000
                ),
                startTime,
                endTime, object : LionRequestListener<DriveDehaviorBean?> {
                    override fun onSuccess(data: DriveDehaviorBean?, msg: String?) {
                        Timber.tag("TSP").i("onSuccess: data = $data")
                        if (data != null && !data!!.behaviorTrips.isNullOrEmpty()) {
                            data!!.behaviorTrips?.map {
                                // Tags each trip with its start day so the groupBy below can key
                                // on it; map is used here only for this side effect.
                                it.dayOfMonth = DateUtil.getDate(it.tripStartTime)
                            }

                            // Trips grouped by day of month, summed up per day
                            val groupData =
                                data!!.behaviorTrips?.groupBy { it.dayOfMonth }
                            val dataMap = mutableMapOf<Int?, DriveBehaviorDayBean>()
                            groupData?.onEach {
                                val bean = DriveBehaviorDayBean()
                                val calendar = Calendar()
                                // Year, month and day are read from the group's first trip;
                                // groupBy never yields an empty list, so index 0 exists.
                                calendar.year = DateUtil.getYear(it.value[0].tripStartTime)
                                calendar.month = DateUtil.getMonth(it.value[0].tripStartTime)
                                calendar.day = DateUtil.getDate(it.value[0].tripStartTime)
                                bean.day = calendar
                                var dailyMileage = 0.0

                                it.value.onEach { value ->

                                    dailyMileage += value!!.tripMileage.toDouble()
                                    // The running total stays a Double and is truncated on every
                                    // pass, so the last pass leaves the truncated sum: trips of
                                    // 2.6 and 3.7 give 6.3, stored as 6.
                                    bean.dailyMileage = dailyMileage.toInt()

                                    bean.travelTime =
                                        bean.travelTime + (value!!.tripEndTime - value!!.tripStartTime) / 1000
                                    bean.driveDehaviorBeanBehaviorTripsList.add(value)
                                }

                                // Mileage per hour of travel: 60 over 7200 seconds gives 60 / 2 =
                                // 30. A day with zero travel time gives Infinity, or NaN when its
                                // mileage is also zero.
                                bean.driveAtAConstantSpeed =
                                    bean.dailyMileage * 1.0 / (bean.travelTime * 1.0 / 3600)

                                dataMap[it.key] = bean
                            }

                            behaviorDayBeanMap.postValue(
                                dataMap
                            )

                        } else {
                            // Posting an empty map rather than nothing lets observers clear days
                            // shown from an earlier range.
                            behaviorDayBeanMap.postValue(
                                mutableMapOf()
                            )
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        Timber.tag("TSP").e("onFailure: $msg")
                        // Shows the server's message and, like the no-trip case, posts an empty
                        // map.
                        ToastTool.get().show(msg)
                        behaviorDayBeanMap.postValue(mutableMapOf())

                    }
                })
        }

    }

    fun updateDriveBehaviorAnalysisStatus(openStatus: Int) {
        viewModelScope.launch {
            try {
                DataRepository.updateOpenStatus(openStatus)
                updateData.postValue(true)
            } catch (e: Exception) {
                Timber.tag("TSP").e("updateDriveBehaviorAnalysisStatus: ${e.message}")
                // False tells observers the update did not go through; the toast is launched on
                // Dispatchers.Main.
                updateData.postValue(false)
                launch(Dispatchers.Main) {
                    ToastTool.get().show("驾驶行为分析状态更新失败")
                }
            }
        }
    }
}
