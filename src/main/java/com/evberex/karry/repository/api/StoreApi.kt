package com.evberex.karry.repository.api

import com.evberex.karry.repository.data.CreditV2
import com.evberex.karry.repository.data.UnreadNumber

import retrofit2.http.GET

/**
 * 奇瑞商城API
 */
interface StoreApi {

    /**
     *  获取未读消息总数
     */
    @GET("notification/unreadNumberTotal")
    suspend fun getUnreadNumber(): UnreadNumber

    /**
     * 查询用户积分
     */
    @GET("user/creditV2")
    suspend fun getUserIntegralV2(): CreditV2
}
