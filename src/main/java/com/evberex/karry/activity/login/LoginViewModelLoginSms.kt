package com.evberex.karry.activity.login

import com.evberex.karry.repository.api.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Logs in with phone and SMS code; on a successful response with data, runs the car and
 * online logins in parallel as children of [scope] before publishing the account.
 */
suspend fun LoginViewModel.loginSmsRequest(
    phone: String,
    smsCode: String,
    inviteCode: String,
    scope: CoroutineScope
) {
    try {
        val apiResponse = DataRepository.loginSms(phone, smsCode, inviteCode)
        // A non-zero code posts nothing, so observers see no value rather than null.
        if (apiResponse.code == 0) {
            // Success without data also returns silently, leaving accountData unchanged.
            if (apiResponse.data == null) return
            DataRepository.setLoginUser(apiResponse.data)
            val async1 = scope.async { carLogin() }
            val async2 = scope.async { onlineLogin() }
            // A failure in either login rethrows here and posts null.
            async1.await()
            async2.await()
            accountData.postValue(apiResponse.data)
        }
    } catch (e: Exception) {
        accountData.postValue(null)
        Timber.d("loginSms: ${e.message}")
    }
}
