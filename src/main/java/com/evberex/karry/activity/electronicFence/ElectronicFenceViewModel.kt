/*
 * Bridges the fence screen to the vehicle's remote-control calls, each started in viewModelScope,
 * with the result arriving later through a LionRequestListener callback. Adding a fence reports a
 * success flag through fenceAddResult, and listing fences publishes to fenceListData for
 * observers. Toggling a fence's alert reports back only through the caller's callback. Each
 * request is addressed to the default VIN from TBoxManager.
 */
package com.evberex.karry.activity.electronicFence

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.data.Fence
import com.evberex.karry.repository.data.Fences
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.TBoxRmtCtrl
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import com.zenrilia.winmunet.bean.FenceInfo

import kotlinx.coroutines.launch

import timber.log.Timber

class ElectronicFenceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the fence list from the most recent successful query that returned a non-null list.
     */
    var fenceListData = SingleLiveEvent<List<Fence>>()

    /**
     * Gets exactly one value per addFenceInfo call: true from onSuccess, false from onFailure.
     */
    var fenceAddResult = SingleLiveEvent<Boolean>()

    /**
     * The coroutine only issues the request; the outcome is posted from the listener, so observers
     * must not expect a value on return.
     */
    fun addFenceInfo(fenceInfo: FenceInfo) {
        viewModelScope.launch {
            TBoxRmtCtrl.addFenceInfo(fenceInfo, object : LionRequestListener<SimpleRemoteCtrlResponse> {
                override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String?) {
                    // 远控添加成功
                    Timber.tag("TSP").i("远控添加电子围栏成功 data = $data, msg = $msg")
                    fenceAddResult.postValue(true)
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    // 远控添加失败
                    Timber.tag("TSP").e("远控添加电子围栏失败 errorCode = $errorCode, msg = $msg")
                    fenceAddResult.postValue(false)
                }
            })
        }
    }

    fun getFenceList() {
        viewModelScope.launch {
            TBoxApi.queryFenceInfo(
                TBoxManager.getInstance().defaultVin,
                object : LionRequestListener<Fences> {
                    override fun onSuccess(data: Fences?, msg: String?) {
                        Timber.tag("TSP").i("onSuccess: data = $data, msg = $msg")
                        // A null fence list posts nothing, so observers keep whatever
                        // list they last received; an empty list is posted as is.
                        data?.fences?.let {
                            fenceListData.postValue(it)
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        Timber.tag("TSP").e("getFenceList fail: code=$errorCode" + "msg=$msg")
                    }
                }
            )
        }
    }

    fun switchElectronicFence(fence: Fence, callback: () -> Unit) {
        viewModelScope.launch {
            // Requests the opposite of the fence's current state, e.g. a fence whose switch is on
            // is asked to turn off; the passed Fence object itself is not modified here.
            TBoxApi.setFenceAlertSwitch(TBoxManager.getInstance().defaultVin, fence.id, !fence.fenceSwitchIsOn(),
                object : LionRequestListener<SimpleRemoteCtrlResponse> {
                    override fun onSuccess(data: SimpleRemoteCtrlResponse?, msg: String?) {
                        // 远控更新成功
                        Timber.tag("TSP").i("电子围栏开关更新成功: $msg")
                        // The caller hears back only on success, so it is the place to refresh the
                        // fence or the list.
                        callback()
                    }

                    // Failure only logs: the callback is not run and nothing is posted.
                    override fun onFailure(errorCode: Int, msg: String?) {
                        // 远控更新失败
                        Timber.tag("TSP").e("电子围栏开关更新失败: $errorCode, $msg")
                    }
                })
        }
    }

}
