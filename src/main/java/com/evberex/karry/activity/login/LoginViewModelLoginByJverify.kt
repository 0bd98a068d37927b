/*
 * Logs in with a token through DataRepository. On a nonzero result code it shows the server
 * message as a toast. Otherwise it stores the user and runs carLogin and onlineLogin at the same
 * time before publishing the account data.
 */
package com.evberex.karry.activity.login

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.util.ToastTool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal suspend fun LoginViewModel.loginByJverifyBody(token: String) {
    try {
        val value = DataRepository.loginByJverify(token)
        // coroutineScope waits for both async children, and a failure in either one cancels the
        // other and reaches the catch below.
        coroutineScope {
            if (value.code != 0) {
                launch(Dispatchers.Main) {
                    ToastTool.get().show(value.msg)
                }
            } else {
                DataRepository.setLoginUser(value.data)
                val deferred1 = async {
                    carLogin()
                }
                val deferred2 = async {
                    onlineLogin()
                }
                deferred1.await()
                deferred2.await()
            }
            // This runs for nonzero codes too, so observers get value.data even after a rejected
            // login.
            accountData.postValue(value.data)
        }
    } catch (e: Exception) {
        // Exceptions are only logged, and accountData is not posted on this path.
        Timber.d("loginByJverify: ${e.message}")
    }
}
