/*
 * Wraps vehicle remote calls for the charge screen. Each request method starts a coroutine in
 * viewModelScope and passes an anonymous LionRequestListener to a TBoxApi call. That listener
 * turns success or failure into a caller callback, a toast or a log line. Vehicle status is not
 * fetched here; it arrives through initVehicleStatus and is observed through mVehicleStatusData.
 * The request methods share no fields, so they can be called in any order.
 */
package com.evberex.karry.activity.chargeCenter

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.ChargingHistoryList
import com.evberex.karry.tbox.bean.ReservationTravelList
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.zenrilia.winmunet.bean.CmdChargeBean
import com.zenrilia.winmunet.bean.CmdReservationTravelBean
import com.zenrilia.winmunet.bean.PageInfos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ChargeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 车辆状态获取成功
     */
    var mVehicleStatusData = SingleLiveEvent<VehicleStatusBean>()

    /**
     * 车辆状态得到初始化
     *
     * 同步锁
     */
    fun initVehicleStatus(data: VehicleStatusBean) {
        // Locking on the class object serialises posts across every ChargeViewModel instance, not
        // just this one.
        synchronized(ChargeViewModel::class.java) {
            mVehicleStatusData.postValue(data)
        }
    }

    fun checkPreChargeStatus(preChargeCallback:  ((ChargingHistoryList?) -> Unit)) {
        viewModelScope.launch {
            // 校验是否可用充电
            TBoxApi.checkCarSupportChargeDetail(object: LionRequestListener<ChargingHistoryList> {
                override fun onSuccess(data: ChargingHistoryList, msg: String) {
                    // Success passes the history list and failure passes null, so a null argument
                    // tells the caller the availability check failed.
                    preChargeCallback.invoke(data)
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    preChargeCallback.invoke(null)
                    // This launch runs directly in viewModelScope and switches to
                    // Main, so the toast shows whichever thread delivers the failure, and is
                    // dropped once the scope is cleared.
                    viewModelScope.launch(Dispatchers.Main) {
                        ToastTool.get().show(msg)
                    }
                    Timber.tag("TSP").e("checkChargeStatus fail: code= $errorCode, msg = $msg")
                }
            })
        }
    }

    /**
     * Unlike checkPreChargeStatus, the callback takes a non-null list and is only invoked on a
     * non-null success payload. A null payload or a failure leaves the caller without any
     * callback.
     */
    fun checkPreHeatStatus(preHeatCallback:  ((ReservationTravelList) -> Unit)) {
        viewModelScope.launch {
            // 校验是否可用预约加热
            TBoxApi.checkReservationCarTravelList(PageInfos(1, 10), object : LionRequestListener<ReservationTravelList> {
                override fun onSuccess(data: ReservationTravelList?, msg: String) {
                    data?.let {
                        preHeatCallback.invoke(it)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    // Failure here only toasts and logs; preHeatCallback is never called, so
                    // callers waiting on it get no signal.
                    ToastTool.get().show(msg)
                    Timber.e("checkPreHeatStatus $errorCode, $msg")
                }
            })
        }
    }

    // 预约充电
    fun cmdPreCharge(pwd: String, cmdChargeBean: CmdChargeBean, callback: ((Boolean, String) -> Unit)) {
        viewModelScope.launch {
            TBoxApi.cmdPreCharge(pwd, cmdChargeBean, object : LionRequestListener<SimpleRemoteCtrlResponse> {

                override fun onSuccess(data: SimpleRemoteCtrlResponse, msg: String) {
                    Timber.tag("TSP").i("远控预约充电 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
                    // Success always reports an empty message. Only failure carries text, and it
                    // falls back to a fixed string when msg is null.
                    callback.invoke(true, "")
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    Timber.tag("TSP").e("远控预约充电 操作失败: errorCode=$errorCode" + "msg=$msg")
                    callback.invoke(false, msg?:"远控预约充电 操作失败")
                }
            })
        }
    }

    // 预约加热
    fun cmdPreHeat(pwd: String, travelBean: CmdReservationTravelBean) {
        viewModelScope.launch {
            // This method takes no callback, so callers cannot observe the result; success and
            // failure show only in the TSP log.
            TBoxApi.cmdPreHeat(pwd, travelBean, object : LionRequestListener<SimpleRemoteCtrlResponse> {
                override fun onSuccess(data: SimpleRemoteCtrlResponse, msg: String) {
                    Timber.tag("TSP").i("远控预约加热指令 操作接口发送成功 onSuccess() called with: data = [$data], msg = [$msg]")
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    Timber.tag("TSP").e("远控预约加热指令 操作失败: errorCode=$errorCode" + "msg=$msg")
                }
            })
        }
    }

}
