package com.evberex.karry.activity.setting

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.util.ToastTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingViewModel(application: Application) : BaseViewModel(application) {
    //退出状态
    var logoutData: SingleLiveEvent<Boolean> = SingleLiveEvent();

    /**
     * 退出登录
     */
    fun logout() {
        // The coroutine is cancelled if the ViewModel is cleared before logout finishes.
        viewModelScope.launch {
            try {
                //退出并清除登录用户
                DataRepository.logout(AccountUser.INSTANCE.userInfo.userId.toString())
                // This is skipped if the server logout throws. In that case the user stays logged
                // in locally, the failure is logged and the user is told.
                DataRepository.clearLoginUser();
                logoutData.postValue(true)
            } catch (e: Exception) {
                Timber.e(e, "$TAG: logout")
                launch(Dispatchers.Main) {
                    ToastTool.get().show("退出登录失败")
                }
            }
        }
    }

    companion object {
        val TAG: String = SettingViewModel::class.java.simpleName
    }
}
