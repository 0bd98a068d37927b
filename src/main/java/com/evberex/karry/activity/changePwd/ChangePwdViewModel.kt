/*
 * Sends the password change to DataRepository inside viewModelScope and reports success through
 * updateData, a single-shot event that ChangePwdActivity observes.
 */
package com.evberex.karry.activity.changePwd

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.request.UpdatePasswordReq
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangePwdViewModel (application: Application) : BaseViewModel(application){
    companion object{
        val TAG: String = ChangePwdViewModel::class.java.simpleName
    }
    val updateData = SingleLiveEvent<Boolean>()
    fun changePwd(oldPwd:String,newPwd:String){
        viewModelScope.launch {
            try {
                val repository = DataRepository
                val updatePasswordReq = UpdatePasswordReq(oldPwd ,newPwd )
                // If updatePwd throws, control jumps to the catch, which only logs the error.
                // updateData is never posted, so the activity gets no signal that the change
                // failed.
                repository.updatePwd(
                    updatePasswordReq
                )
                updateData.postValue(true)
            }catch (e:Exception){
                Timber.e("changePwd: $e")
            }
        }
    }
}
