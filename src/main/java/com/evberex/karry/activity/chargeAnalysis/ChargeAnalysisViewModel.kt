/*
 * Fetches one month's charging report through TBoxApi.getMonthReportCharge and relays the result.
 * On success it passes the bean, which may be null, to the caller's callback. On failure it shows
 * the message as a toast and logs it, without calling the callback.
 */
package com.evberex.karry.activity.chargeAnalysis

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.ChargeBehaviorBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import kotlinx.coroutines.launch
import timber.log.Timber

class ChargeAnalysisViewModel (application: Application) : BaseViewModel(application){

    fun loadMonthReportList(year: Int, month: Int, callback: (ChargeBehaviorBean?) -> Unit) {
        viewModelScope.launch {
            TBoxApi.getMonthReportCharge(year, month, object : LionRequestListener<ChargeBehaviorBean> {
                override fun onSuccess(data: ChargeBehaviorBean?, msg: String?) {
                    Timber.tag("TSP").i("onSuccess: msg = $msg, data = $data")
                    callback.invoke(data)
                }

                // The callback is not invoked here, so the activity keeps whatever its fields
                // already show, which is "-" after a picker choice.
                override fun onFailure(errorCode: Int, msg: String?) {
                    ToastTool.get().show(msg)
                    Timber.tag("TSP").e("loadMonthReportList onFailure: $msg")
                }

            })
        }
    }
}
