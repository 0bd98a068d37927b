/*
 * Logs in to the vehicle-control service and stores the result. A non-empty pcode is saved as the
 * vehicle-control password, and the whole token response goes to TBoxManager. When TBoxManager's
 * callback reports true, the owner's default vehicle is synced. Any failure other than
 * cancellation is logged and reported to Bugly instead of reaching the caller.
 */
package com.evberex.karry.fragment.belovedVehicle

import android.text.TextUtils
import android.util.Log

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.tbox.TSPTokenResponse
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.TBoxManager
import com.tencent.bugly.crashreport.CrashReport

import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * 车控登录
 */
internal suspend fun BelovedVehicleViewModel.carLoginTask() {
    // Every Exception is caught here except coroutine cancellation, which is rethrown to the
    // caller.
    try {
        val response: TSPTokenResponse = DataRepository.loginByCarControl()
        // Only whether a pcode arrived is logged, never its value.
        Timber.tag("TSP").i("carLogin: pcode received = " + !TextUtils.isEmpty(response.pcode))
        if (!TextUtils.isEmpty(response.pcode))
            DataRepository.setVehicleControlPwd(response.pcode)
        // The response is handed over even when it carried no pcode; the sync below runs only on a
        // true result.
        TBoxManager.getInstance().updateTSPToken2(response) { b ->
            Timber.tag("TSP").i("carLogin: $b")
            if (b)
                TBoxApi.syncOwnerDefaultVehicle(null)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.tag("TSP").e(e, e.message, "车控登录失败")
        // The report carries the user's phone and the full stack trace; a null exception message
        // appears as "null".
        CrashReport.postException(4
                , "CarLoginError"
                , e.message + " user=${AccountUser.INSTANCE.getUserInfo().phone}"
                , Log.getStackTraceString(e)
                , HashMap())
    }
}
