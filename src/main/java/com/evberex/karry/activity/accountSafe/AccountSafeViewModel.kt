package com.evberex.karry.activity.accountSafe

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountSafeViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val TAG = AccountSafeViewModel::class.java.simpleName
    }

    val deleteData : SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The local login user is cleared only after the server delete succeeds. On failure the error
     * is logged, no event is posted, and the screen stays.
     */
    fun deleteUser() {
        viewModelScope.launch {
            try {
                DataRepository.deleteUser()
                // 清除数据
                DataRepository.clearLoginUser()
                //跳转至登录页面
                deleteData.postValue(true)

            }catch (e:Exception){
                Timber.d("deleteUser: $e")
            }
        }
    }
}
