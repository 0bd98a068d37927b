/*
 * Logs in through WeChat. It swaps the authorization code for an access token and builds a
 * ThirdUserEntity with loginType 100. It then sends the entity to thirdLogin, stores the user and
 * runs the car and online logins at the same time before posting the account. Any exception calls
 * errorCallback with the entity and posts null.
 */
package com.evberex.karry.activity.login

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.request.ThirdLoginReq
import com.evberex.karry.repository.data.request.ThirdUserEntity

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import kotlin.jvm.internal.Ref

import timber.log.Timber

internal suspend fun LoginViewModel.loginByWxBody(
    code: String,
    thirdUserEntity: Ref.ObjectRef<ThirdUserEntity>,
    errorCallback: (ThirdUserEntity) -> Unit
) {
    try {
        val tokenAccessInfo = DataRepository.getWxAccessToken(code)
        // The entity goes into the caller's Ref, so the caller can still read it after a later
        // step fails.
        thirdUserEntity.element = ThirdUserEntity().apply {
            token = tokenAccessInfo.access_token
            loginType = 100
            uid = tokenAccessInfo.openid
        }
        val data = DataRepository.thirdLogin(ThirdLoginReq(thirdUserEntity.element))
        DataRepository.setLoginUser(data)
        coroutineScope {
            val deferred1 = async {
                carLogin()
            }
            val deferred2 = async {
                onlineLogin()
            }
            deferred1.await()
            deferred2.await()
        }
        accountData.postValue(data)
    } catch (e: Exception) {
        // The callback gets the Ref's current element, which holds the new entity only if the
        // token request succeeded.
        errorCallback(thirdUserEntity.element)
        // Posting null tells observers the login failed, unlike the Jverify path, which posts
        // nothing on an exception.
        accountData.postValue(null)
        Timber.d("loginByWx: ${e.message}")
    }
}
