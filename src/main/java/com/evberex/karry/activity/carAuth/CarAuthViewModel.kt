/*
 * Requests the authorization list through TBoxApi.getGrantList's callback and posts each success
 * into authListData for CarAuthActivity to draw. A failure shows the returned message as a toast
 * and logs the code under the TSP tag. It posts nothing, so the screen keeps whatever it last
 * displayed.
 */
package com.evberex.karry.activity.carAuth

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.AuthList
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool

import kotlinx.coroutines.launch

import timber.log.Timber

class CarAuthViewModel(application: Application) : BaseViewModel(application) {
    var authListData = SingleLiveEvent<AuthList>()

    fun getAuthList() {
        viewModelScope.launch {
            TBoxApi.getGrantList(object : LionRequestListener<AuthList> {
                override fun onSuccess(data: AuthList, msg: String?) {
                    Timber.tag("TSP").i("onSuccess: data = $data, msg = $msg")
                    authListData.postValue(data)
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    ToastTool.get().show(msg)
                    Timber.tag("TSP").e("errorCode = $errorCode, msg = $msg")
                }

            })
        }
    }
}
