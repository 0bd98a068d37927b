/*
 * Runs the actions behind a car-authorization confirmation screen: looking up a user by phone,
 * adding or removing a car controller, and granting, updating or revoking vehicle access. Each
 * action starts a coroutine in viewModelScope. Repository results come back as LiveData events:
 * the user lookup posts to userData, and add or remove posts to operateCarControllerResult.
 * TBoxApi calls take a listener instead, and their results go straight to callbacks the caller
 * passes in, so nothing from them is stored here.
 */
package com.evberex.karry.activity.carAuthConfirm

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.CarControllerEmpowerRequest
import com.evberex.karry.repository.data.response.UserInfoResp
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool

import kotlinx.coroutines.launch

import timber.log.Timber

class CarAuthConfirmViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only by getUserByPhone; postValue hands the response to observers on the main thread
     * later, not at once.
     */
    var userData: SingleLiveEvent<UserInfoResp> = SingleLiveEvent()
    /**
     * Shared by adding and removing a car controller, and only ever set to true. A failed call
     * posts nothing and is shown as a toast, so observers hear only of success and cannot tell
     * which operation succeeded.
     */
    var operateCarControllerResult: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 查询用户
     */
    fun getUserByPhone(phone: String) {
        viewModelScope.launch {
            // This launch has no try/catch, unlike the add and remove methods, so userData is
            // posted only when the repository call returns.
            val resp = DataRepository.getUserByPhone(phone)
            userData.postValue(resp)
        }
    }

    /**
     * lion解绑用户
     */
    fun unbindVehicle(
        phone: String,
        grantType: String,
        errorCallback: (errorMsg: String, errorCode: Int) -> Unit,
        successCallback: (succeedMsg: String?) -> Unit
    ) {
        viewModelScope.launch {
            // The TBoxApi call takes a listener instead of suspending, so the coroutine only
            // starts the request; the outcome arrives later through onSuccess or onFailure.
            TBoxApi.grantVehicleRevoke(phone, grantType, object : LionRequestListener<String> {
                override fun onSuccess(response: String?, msg: String?) {
                    // The caller gets only the message; the response body is logged and then
                    // dropped.
                    successCallback.invoke(msg)
                    Timber.tag("TSP").i("onSuccess${response}msg=${msg}")
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    // The listener gives the code before the message, but errorCallback takes them
                    // in the opposite order (message, then code).
                    errorCallback.invoke(msg, errorCode)
                    Timber.tag("TSP").e("grantVehicleRevoke fail: code=${errorCode}msg=${msg}")
                }
            })
        }
    }

    /**
     * 移除车控人
     */
    fun removeCarControllerEmpower(phone: String, vin: String) {
        viewModelScope.launch {
            try {
                // Built from the caller's phone and vin in that order, the same request type that
                // addCarControllerEmpower receives already built.
                val request = CarControllerEmpowerRequest(phone, vin)
                DataRepository.removeCarControllerEmpower(request)
                // Reached only when the repository call returns without throwing. Exceptions are
                // logged and shown below, leaving the event untouched.
                operateCarControllerResult.postValue(true)
            } catch (e: Exception) {
                Timber.tag("TSP").e("removeCarControllerEmpower: $e")
                ToastTool.get().show("移除车控人失败")
            }
        }
    }

    /**
     * lion车辆授权信息更新及新增
     */
    fun updateVehicleAuthInfo(
        phone: String,
        nickName: String,
        startTime: Long,
        expireTime: Long,
        grantPeriod: Int,
        authType: Int,
        isUpdate: Boolean,
        callback: (errorMsg: String?) -> Unit
    ) {
        viewModelScope.launch {
            // isUpdate picks the TBoxApi call: true edits an existing grant with
            // updateUserControlVehicle, false creates one with grantVehicleToUser. Both branches
            // pass the same six values and report the same way: callback(null) on success and
            // callback(msg) on failure.
            if (isUpdate) {
                TBoxApi.updateUserControlVehicle(
                    phone,
                    nickName,
                    startTime,
                    expireTime,
                    grantPeriod,
                    authType, object : LionRequestListener<String> {
                        override fun onSuccess(data: String?, msg: String?) {
                            Timber.tag("TSP").i("updateUserControlVehicle onSuccess: $data, $msg")
                            callback.invoke(null)
                        }

                        override fun onFailure(errorCode: Int, msg: String?) {
                            Timber.tag("TSP").e("updateUserControlVehicle onFailure: $errorCode, $msg")
                            callback.invoke(msg)
                        }
                    }
                )
            } else {
                TBoxApi.grantVehicleToUser(
                    phone,
                    nickName,
                    startTime,
                    expireTime,
                    grantPeriod,
                    authType, object : LionRequestListener<String> {
                        override fun onSuccess(data: String?, msg: String?) {
                            Timber.tag("TSP").i("grantVehicleToUser onSuccess: $data, $msg")
                            callback.invoke(null)
                        }

                        override fun onFailure(errorCode: Int, msg: String?) {
                            Timber.tag("TSP").e("grantVehicleToUser onFailure: $errorCode, $msg")
                            callback.invoke(msg)
                        }
                    }
                )
            }
        }
    }


    /**
     * 添加车控人
     */
    fun addCarControllerEmpower(request: CarControllerEmpowerRequest) {
        viewModelScope.launch {
            try {
                // The request is sent exactly as the caller built it; nothing here checks its
                // phone or vin.
                DataRepository.addCarControllerEmpower(request)
                // As with removal, only success is reported. An exception is shown as a toast
                // below.
                operateCarControllerResult.postValue(true)
            } catch (e: Exception) {
                Timber.tag("TSP").e("addCarControllerEmpower: ${e.stackTrace}")
                ToastTool.get().show("添加车控人失败")
            }
        }
    }

}
