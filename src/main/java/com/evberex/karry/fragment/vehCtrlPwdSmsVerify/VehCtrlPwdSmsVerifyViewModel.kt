/*
 * Requests an SMS code for the given phone number through TBoxApi and posts the result to
 * smsVerifyData as a Boolean. The request is sent only when TBoxManager reports a default vehicle.
 * Without one, nothing is posted and observers get no event.
 */
package com.evberex.karry.fragment.vehCtrlPwdSmsVerify

import android.app.Application

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.request.LionRequestListener
import com.lib.ut.util.ToastUtils

class VehCtrlPwdSmsVerifyViewModel(application: Application) : BaseViewModel(application) {
    val smsVerifyData = SingleLiveEvent<Boolean>()

    fun vehPwdSmsVerify(phone:String) {
        if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
            TBoxApi.sendSMSCode(
                phone,
               "SETPCODE",
                object : LionRequestListener<Any> {
                    override fun onSuccess(t: Any, msg: String?) {
                        smsVerifyData.postValue(true)
                    }

                    override fun onFailure(errorCode: Int, msg: String) {
                        // postValue works from any thread, so the listener's calling thread does
                        // not matter. A failure also shows the server's message.
                        smsVerifyData.postValue(false)
                        ToastUtils.showShort(msg)
                    }
                })
        }
    }
}
