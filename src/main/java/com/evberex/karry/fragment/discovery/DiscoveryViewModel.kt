/*
 * Loads discovery-screen data from DataRepository and hands each result to the UI through its own
 * SingleLiveEvent field. Each public method starts a coroutine in viewModelScope, so it is tied to
 * the view model's lifetime. Methods are independent, and none needs another to run first; callers
 * observe the matching event to receive results.
 */
package com.evberex.karry.fragment.discovery

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.model.AmountBean
import com.evberex.karry.repository.data.response.CarAuthEntity
import com.evberex.karry.repository.data.response.CarUseReportEntity
import com.evberex.karry.repository.data.response.GivenCouponDialog

import kotlinx.coroutines.launch

import timber.log.Timber

@StabilityInferred(parameters = 0)
class DiscoveryViewModel(application: Application) : BaseViewModel(application) {
    companion object{
        val TAG: String = DiscoveryViewModel::class.java.simpleName
    }

    var amountList = SingleLiveEvent<List<AmountBean>>()

    var carAuthData = SingleLiveEvent<CarAuthEntity>()

    var carUserReportData = SingleLiveEvent<CarUseReportEntity>()

    var givenCouponData = SingleLiveEvent<GivenCouponDialog>()

    var updateCouponData = SingleLiveEvent<Boolean>()

    fun loadTodayRemind() {
        viewModelScope.launch {

            val amount = DataRepository.loadTodayRemind()
            amountList.postValue(amount)
        }
    }

    fun setCarAuth(){
        viewModelScope.launch {
            val user = DataRepository.loadUser()
            // If loadUser returns null, the !! throws inside the coroutine and setCarAuth is never
            // called.
            DataRepository.setCarAuth(user!!.carCertified)
        }
    }

    fun getCarAuth(){
        viewModelScope.launch {
            // A failure is only logged with Timber, so carAuthData posts nothing and observers get
            // no update.
            try {
                val carAuthEntity = DataRepository.getCarAuth()
                carAuthData.postValue(carAuthEntity)
            }catch (e:Exception){
                Timber.e("getCarAuth: ${e.message}")
            }

        }
    }

    fun getCarUserReport(){
        viewModelScope.launch {
            val carUseReportEntity = DataRepository.getCarUserReport()
            carUserReportData.postValue(carUseReportEntity)
        }
    }

    fun getGivenCoupon(){
        viewModelScope.launch {
            val result = DataRepository.getGivenCoupon()
            givenCouponData.postValue(result)
        }
    }

    /**
     * callback defaults to doing nothing and runs only after updateGivenCoupon returns and true
     * has been posted to updateCouponData.
     */
    fun updateGivenCoupon(callback: () -> Unit = {}){
        viewModelScope.launch {
            DataRepository.updateGivenCoupon()
            updateCouponData.postValue(true)
            callback()
        }
    }
}
