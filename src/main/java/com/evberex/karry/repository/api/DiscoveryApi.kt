/*
 * Declares the community and home-feed endpoints: post lists, followed and featured posts, circle,
 * theme and zone boards, banners, follow and like actions, quick-service config, direct comments,
 * activities and popup-count deduction. Paging differs by call. getPostList and getBoutiqueList
 * take a lastPostId cursor plus a size, while getFollowPostList takes a page number.
 */
package com.evberex.karry.repository.api

import com.evberex.karry.repository.data.response.ArticleDetailEntity
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.repository.data.response.CircleEntity
import com.evberex.karry.repository.data.response.FollowListEntity
import com.evberex.karry.repository.data.response.MaintainBean
import com.evberex.karry.repository.data.response.ServerConfigEntity
import com.evberex.karry.repository.data.response.ThemeEntity
import com.evberex.karry.repository.data.response.ZoneEntity
import com.evberex.karry.repository.data.response.activity.ActivityResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * getActivityList sends every map entry as its own query parameter, with each value rendered
 * through toString. getBanner shares its path with PrirovioApi.loadMyCarBanner but converts the
 * reply to BannerEntity rather than BannerBean.
 */
interface DiscoveryApi {

    /**
     * type fills the path, and Retrofit leaves a null lastPostId out of the query, unlike
     * getBoutiqueList where it is non-null. For example, type 3 with a null lastPostId and size 20
     * requests postsNew/3?size=20; passing a post id adds lastPostId with that value.
     */
    @GET("postsNew/{type}")
    suspend fun getPostList(
        @Path("type") type: Int, @Query("lastPostId") lastPostId: String?,
        @Query("size") size: Int
    ): List<ArticleDetailEntity>

    /**
     *  获取当前用户关注的所有帖子
     *  @param page 页号
     */
    @GET("user/follow/posts")
    suspend fun getFollowPostList(@Query("page") page: Int, @Query("size") size: Int): FollowListEntity

    /**
     *  获取精品列表
     */
    @GET("posts/popular")
    suspend fun getBoutiqueList(
        @Query("lastPostId") lastPostId: String,
        @Query("size") size: Int = 20,
    ): List<ArticleDetailEntity>

    /**
     *  获取板块数据
     */
    @GET("disCircle/queryPage")
    suspend fun getCircleList(): List<CircleEntity>

    /**
     *  获取主题板块
     */
    @GET("theme/themeList")
    suspend fun getThemeList(): List<ThemeEntity>

    /**
     *  获取圈子板块
     */
    @GET("disZone/queryEnabledList")
    suspend fun getZoneList(): List<ZoneEntity>

    /**
     * PrirovioApi.loadMyCarBanner calls this same path with channelId fixed at 16.
     */
    @GET("banners/v2/{channelId}")
    suspend fun getBanner(@Path("channelId") channelId: Int): List<BannerEntity>

    /**
     *关注
     */
    @POST("users/{userId}/follow")
    suspend fun setFollow(@Path("userId") userId: String): Boolean

    /**
     *点赞帖子
     */
    @POST("posts/{postId}/like")
    suspend fun setLike(@Path("postId") postId: String): Boolean


    /**
     *首页快捷服务
     * */
    @GET("service/modular/config/list")
    suspend fun queryServiceConfigList(): List<ServerConfigEntity>

    /**
     * 获取直评内容列表
     * */
    @GET("directComment/get")
    suspend fun getDirectCommentList(): List<String>

    /**
     * 活动列表
     * */
    @GET("activity/activityList")
    suspend fun getActivityList(@QueryMap map: HashMap<String, Any>): List<ActivityResp>

    /**
     * 保养弹窗次数扣减
     * */
    @POST("directComment/deductPopupCount")
    suspend fun handleDeductPopupCount(@Body req: MaintainBean)

}
