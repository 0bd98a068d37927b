/*
 * Sends the reverse collision warning on/off command through TBoxRmtCtrl inside viewModelScope, so
 * the work is cancelled when this ViewModel is cleared. It turns the LionRequestListener success
 * and failure callbacks into a single (success, message) lambda for the caller.
 */
package com.evberex.karry.activity.commonCtrl

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.tbox.TBoxRmtCtrl
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse
import com.evberex.karry.tbox.request.LionRequestListener
import kotlinx.coroutines.launch
import timber.log.Timber

class CommonCtrlViewModel(application: Application) : BaseViewModel(application) {

    // 倒车预警
    fun cmdWarningCtrl(
        isOpen: Boolean = true,
        callback: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch {
            TBoxRmtCtrl.cmdWarningCtrl(
                isOpen,
                object : LionRequestListener<SimpleRemoteCtrlResponse> {
                    override fun onSuccess(data: SimpleRemoteCtrlResponse, msg: String?) {
                        Timber.tag("TSP").e("倒车预警操作成功, data = $data")
                        // A null success message becomes an empty string, so the caller never
                        // receives null.
                        callback.invoke(true, msg ?: "")
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        Timber.tag("TSP").e("倒车预警操作失败,errorCode = $errorCode, msg = $msg")
                        // A null failure message is replaced with a default failure text, so the
                        // toast in the activity always has something to show.
                        callback.invoke(false, msg ?: "倒车预警操作失败")
                    }
                }
            )
        }
    }


}
