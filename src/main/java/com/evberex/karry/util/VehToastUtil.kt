/*
 * Turns a remote vehicle control result into a toast. On failure, known error codes get local
 * strings, and the failure is reported to Bugly with the user's phone. An empty message or a
 * timeout then falls back to a no-response text, and the message length picks the toast duration.
 */
package com.evberex.karry.util

import android.text.TextUtils
import com.evberex.karry.R
import com.evberex.karry.base.BaseApp
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.vehctl.RemoteCtrlCallback
import com.lib.ut.util.ToastUtils
import com.tencent.bugly.crashreport.CrashReport
import java.util.HashMap

object VehToastUtil {
    fun ifShowVehErrorToast(callback: RemoteCtrlCallback?) {
        var msg = callback!!.msg
        if (!callback.success) {
            if (callback.errorCode == 508 || callback.errorCode == 502) {
                msg = BaseApp.appContext.getString(R.string.veh_ctrl_pwd_error)
            } else if (callback.errorCode == 503) {
                msg = BaseApp.appContext.getString(R.string.veh_aes_decrypt_error)
            }
            CrashReport.postException(
                4,
                "RemoteCtrlCallbackError",
                msg + " user=" + AccountUser.INSTANCE.userInfo.phone,
                "code=" + callback.errorCode,
                HashMap()
            )
        }
        // This check also runs on success, so an empty success message still shows the no-response
        // text.
        if (TextUtils.isEmpty(msg) || callback.timeout) {
            msg = BaseApp.appContext.getString(R.string.veh_lion_ctrl_no_response)
        }
        // An 11-character message gets a long toast; a message of 10 characters or fewer gets a
        // short one.
        if (msg!!.length > 10) {
            ToastUtils.showLong(msg)
        } else {
            ToastUtils.showShort(msg)
        }
    }
}
