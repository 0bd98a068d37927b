package com.evberex.karry.activity.accountSafe

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.util.ToastTool
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class AccountSafeViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val TAG = AccountSafeViewModel::class.java.simpleName
    }

    val deleteData : SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The local login user is cleared only after the server delete succeeds. On failure the error
     * is logged, the user is told, no event is posted, and the screen stays.
     */
    fun deleteUser() {
        viewModelScope.launch {
            try {
                DataRepository.deleteUser()
                // 清除数据
                DataRepository.clearLoginUser()
                //跳转至登录页面
                deleteData.postValue(true)

            }catch (e: CancellationException){
                throw e
            }catch (e:Exception){
                Timber.d("deleteUser: $e")
                // ApiErrorInterceptor already tells the user of a 401 (kick-out) or a 477 (server message).
                if ((e as? HttpException)?.code() !in listOf(401, 477)) {
                    ToastTool.get().show("注销账号失败，请稍后重试")
                }
            }
        }
    }
}
