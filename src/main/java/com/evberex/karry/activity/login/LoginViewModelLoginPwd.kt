package com.evberex.karry.activity.login

import com.evberex.karry.repository.api.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Logs in with phone and password, then runs the car and online logins in parallel
 * as children of [scope] (the scope of the calling coroutine) before publishing the account.
 */
suspend fun LoginViewModel.loginPwdRequest(phone: String, pwd: String, scope: CoroutineScope) {
    try {
        val account = DataRepository.loginPwd(phone, pwd)
        DataRepository.setLoginUser(account)
        val async1 = scope.async { carLogin() }
        val async2 = scope.async { onlineLogin() }
        // await rethrows a failure from either login, which lands in the catch and posts null
        // instead of the account.
        async1.await()
        async2.await()
        // Posted only after both logins finish.
        accountData.postValue(account)
    } catch (e: Exception) {
        accountData.postValue(null)
        Timber.d("loginPwd: ${e.message}")
    }
}
