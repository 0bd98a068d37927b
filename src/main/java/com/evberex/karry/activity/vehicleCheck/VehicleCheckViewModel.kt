/*
 * Fetches the vehicle check result through TBoxApi.checkMyVehicleMedical and publishes it on
 * medicalBean for the activity to observe. A success with a null bean publishes nothing. A failure
 * shows a toast on the main thread and logs the error, and it also publishes nothing, so observers
 * are not called.
 */
package com.evberex.karry.activity.vehicleCheck

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.VehicleMedicalBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class VehicleCheckViewModel(application: Application) : BaseViewModel(application) {

    /**
     * SingleLiveEvent that the activity observes to get the result.
     */
    var medicalBean  = SingleLiveEvent<VehicleMedicalBean>()

    fun getVehicleMedical() {
        viewModelScope.launch {
            TBoxApi.checkMyVehicleMedical(object: LionRequestListener<VehicleMedicalBean> {
                override fun onSuccess(vehicleMedicalBean: VehicleMedicalBean?, msg: String?) {
                    Timber.tag("TSP").i("onSuccess: vehicleMedicalBean = $vehicleMedicalBean, msg = $msg")
                    // postValue is used because it may be called from any thread, whichever thread
                    // the callback runs on.
                    vehicleMedicalBean?.let { medicalBean.postValue(it) }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    // Switches to the main thread before showing the toast, since the failure
                    // callback's thread is not fixed here.
                    viewModelScope.launch(Dispatchers.Main){
                        ToastTool.get().show("检测异常，请返回重新体检！")
                    }

                    Timber.tag("TSP").e("onFailure: $errorCode, $msg")
                }
            })
        }
    }

}
