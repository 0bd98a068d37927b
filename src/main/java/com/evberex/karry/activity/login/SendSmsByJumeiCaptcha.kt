/*
 * Requests a captcha-backed SMS for a phone only when the repository's phone check returns code 0;
 * any other code shows a toast on the main thread.
 */
package com.evberex.karry.activity.login

import com.evberex.karry.repository.api.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun LoginViewModel.smsByJumeiCaptchaCoroutine(
    phone: String, ticket: String, randstr: String
): Unit = coroutineScope {
    try {
        val checkPhoneExist = DataRepository.checkPhoneExist(phone)
        if (checkPhoneExist.code == 0) {
            DataRepository.getSmsByJumeiCaptcha(phone, ticket, randstr)
        } else {
            launch(Dispatchers.Main) {
                showJumeiCaptchaToast(checkPhoneExist)
            }
        }
    } catch (e: Exception) {
        // Failures of either repository call are only logged, so the caller sees normal
        // completion.
        Timber.d("getSms: ${e.message}")
    }
}
