/*
 * Binds a third-party user, saves the returned account as the login user, runs carLogin and
 * onlineLogin concurrently, then posts the account.
 */
package com.evberex.karry.activity.login

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.request.ThirdBindReq
import com.evberex.karry.repository.data.request.ThirdUserEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun LoginViewModel.thirdBindCoroutine(thirdUserEntity: ThirdUserEntity) = coroutineScope {
    val account = DataRepository.thirdBind(ThirdBindReq(thirdUserEntity))
    DataRepository.setLoginUser(account)

    // If either child throws, coroutineScope cancels the other and the account is never posted.
    val carDefer = async { carLogin() }
    val onlineDefer = async { onlineLogin() }
    carDefer.await()
    onlineDefer.await()
    this@thirdBindCoroutine.accountData.postValue(account)
}
