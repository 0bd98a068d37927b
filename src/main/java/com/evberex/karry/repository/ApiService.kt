/*
 * Declares a suspending Retrofit login call that posts a raw request body.
 */
package com.evberex.karry.repository

import com.evberex.karry.http.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    /**
     * 登錄
     */
    @POST("")
    suspend fun loginBody(@Body requestBody: RequestBody): BaseResponse<Any?>?
}
