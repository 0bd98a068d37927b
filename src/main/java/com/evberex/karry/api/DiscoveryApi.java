/*
 * Declares, through Retrofit annotations, the HTTP calls for the discovery and community features:
 * posts and news, banners, topics, replies, likes, follows, favourites, questions and answers,
 * activities, rewards, user tags, videos and file upload. Each method pairs an HTTP verb with a
 * relative path that Retrofit resolves against the base URL of whatever Retrofit instance builds
 * the interface. Results come back as an RxJava Single with the decoded body, or as a Completable
 * that only reports success or failure. List endpoints page in one of two ways: by the last seen
 * post ID plus a size, or by a page number plus a size. The methods share no state and can be
 * called in any order.
 */
package com.evberex.karry.api;

import com.evberex.karry.api.request.CrateCommentReq;
import com.evberex.karry.api.request.CreateQuestionReq;
import com.evberex.karry.api.request.NewPostReq;
import com.evberex.karry.api.request.PostArticleReq;
import com.evberex.karry.api.request.PostVideo;
import com.evberex.karry.discovery.video.VideoTypesBean;
import com.evberex.karry.mine.portrait.PortraitData;
import com.evberex.karry.mine.portrait.PostBean;
import com.evberex.karry.model.RelationEntity;
import com.evberex.karry.model.ThemeEntity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.repository.data.response.BannerEntity;
import com.evberex.karry.model.discover.BoutiqueBannerInfo;
import com.evberex.karry.model.discover.CommentResponse;
import com.evberex.karry.model.discover.FollowListEntity;
import com.evberex.karry.model.discover.RewardResp;
import com.evberex.karry.model.discover.ServerConfigEntity;
import com.evberex.karry.model.discover.ShareEntity;
import com.evberex.karry.model.discover.TopicEntity;
import com.evberex.karry.model.discover.UserEntity;
import com.evberex.karry.model.discover.ZoneEntity;
import com.evberex.karry.model.discover.activity.ActivityCommentReq;
import com.evberex.karry.model.discover.activity.ActivityCommentResp;
import com.evberex.karry.model.discover.activity.ActivityDetailResp;
import com.evberex.karry.model.discover.activity.ActivityResp;
import com.evberex.karry.model.discover.activity.ActivitySearchItemResp;
import com.evberex.karry.model.discover.activity.DealerResp;
import com.evberex.karry.model.discover.activity.ModelResp;
import com.evberex.karry.model.discover.activity.MyActivityResp;
import com.evberex.karry.model.discover.activity.SubmitApplyReq;
import com.evberex.karry.model.discover.activity.VehicleResp;
import com.evberex.karry.model.discover.qa.AcceptAnswerReq;
import com.evberex.karry.model.discover.qa.AnswerResp;
import com.evberex.karry.model.discover.qa.NewAnswerReq;
import com.evberex.karry.model.discover.qa.NewQuestionReq;
import com.evberex.karry.model.discover.qa.QaStateInfoResp;
import com.evberex.karry.model.discover.qa.QuestionAnswerResp;
import com.evberex.karry.model.discover.qa.QuestionCollectReq;
import com.evberex.karry.model.discover.qa.QuestionDetailResp;
import com.evberex.karry.model.discover.qa.QuestionFavoriteResp;
import com.evberex.karry.model.discover.qa.QuestionResp;
import com.evberex.karry.model.server.MaintainBean;
import com.evberex.karry.model.tbox.NewVehicleEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DiscoveryApi {

    /**
     * 上传文件
     */
    @Multipart
    @POST("hweiCloud/upload")
    Single<String> fileUpload(@Part List<MultipartBody.Part> parts);


    /**
     * 获取资讯详情
     *
     * @param id
     */

    @GET("posts/{postId}/detail")
    Single<ArticleDetailEntity> getArticleDetail(@Path("postId") String id);

    /**
     * 获取最新公告
     */

    @GET("posts/news")
    Single<List<ArticleDetailEntity>> getNews(@Query("lastPostId") String lastPostId, @Query("size") int size, @Query("type") String type);

    /**
     * （新）根据主题和类型获取资讯列表
     */
    @GET("postsNew/{topic}/{type}")
    Single<List<ArticleDetailEntity>> getNewArticleListByTopic(@Path("topic") int topic, @Path("type") int type, @Query("lastPostId") String lastPostId, @Query("size") int size);


    /**
     * （新）获取社区主题
     */
    @GET("postsNew/{type}")
    Single<List<ArticleDetailEntity>> getNewCommunityList(@Path("type") int type, @Query("lastPostId") String lastPostId, @Query("size") int size);

    /**
     * 根据主题获取资讯列表
     */
    @GET("posts/{topic}")
    Single<List<ArticleDetailEntity>> getArticleListByTopic(@Path("topic") int type, @Query("lastPostId") String lastPostId, @Query("size") int size);

    /**
     * 获取banner列表
     *
     * @param type
     */
    @GET("banners/v2/{channelId}")
    Single<List<BannerEntity>> getBanner(@Path("channelId") int type);

    /**
     * （新）获取banner轮播列表（支持频道）
     *
     * @param type
     */
    @GET("banners/v2/{channelId}")
    Single<List<BannerEntity>> getV2Banner(@Path("channelId") int type);


    /**
     * 获取主题列表
     */
    @GET("topics/")
    Single<List<TopicEntity>> getTopicList();


    /**
     * 获取问答列表
     */
    @GET("posts/ask")
    Single<List<ArticleDetailEntity>> getQAList(@Query("lastPostId") String lastPostId, @Query("size") int size);

    /**
     * 获取精品列表
     *
     * @param lastPostId 不传初始为null
     * @param size       每次请求个数
     */
    @GET("posts/popular")
    Single<List<ArticleDetailEntity>> getBoutiqueList(@Query("lastPostId") String lastPostId, @Query("size") int size);


    /**
     * 获取精品列表  根据关键词
     */
    @GET("posts/search/popular")
    Single<List<ArticleDetailEntity>> getBoutiqueListByTitle(@Query("title") String title, @Query("page") int page, @Query("size") int size);

    /**
     * 获取问答列表  根据关键词
     */
    @GET("posts/search/ask")
    Single<List<ArticleDetailEntity>> getQaListByTitle(@Query("title") String title, @Query("page") int page, @Query("size") int size);

    /**
     * 获取社区列表  根据关键词
     */
    @GET("posts/search/community")
    Single<List<ArticleDetailEntity>> getCommunityListByTitle(@Query("title") String title, @Query("page") int page, @Query("size") int size);

    /**
     * 获取最新公告列表  根据关键词
     */
    @GET("posts/search/news")
    Single<List<ArticleDetailEntity>> getNewsListByTitle(@Query("title") String title, @Query("page") int page, @Query("size") int size);

    /**
     * 获取圈子列表
     */
    @GET("disCircle/queryPage")
    Single<List<RelationEntity>> geRelationShipList();

    /**
     * 获取已启用的专区列表
     */
    @GET("disZone/queryEnabledList")
    Single<List<ZoneEntity>> queryEnabledList();

    /**
     * 获取官方发布banner
     */
    @GET("banner/officialRelease")
    Single<BoutiqueBannerInfo> getOfficialRelease();


    /**
     * 获取评论列表
     */
    @GET("posts/{postId}/replies/page")
    Single<CommentResponse> getCommentList(@Path("postId") String docId, @Query("replyId") long rootCommentId, @Query("size") int pageSize);

    /**
     * 创建一级评论
     */
    @POST("posts/{postId}/replies/create")
    Completable createRootComment(@Path("postId") String docId, @Body CrateCommentReq content);

    /**
     * 创建子评论，创建一个新的{childComment}对象到根comment的{childComments}中
     *
     * @param docId           文档ID
     * @param rootCommentId   根评论ID
     * @param parentCommentId 回复的评论ID
     * @param content         内容
     */
    @POST("posts/{postId}/replies/{rootReplyId}/{parentReplyId}/create")
    Completable createChildComment(@Path("postId") String docId,
                                   @Path("rootReplyId") long rootCommentId,
                                   @Path("parentReplyId") long parentCommentId,
                                   @Body CrateCommentReq content);

    /**
     * 获取文档的分享相关信息
     */
    @GET("posts/{postId}/share")
    Single<ShareEntity> getShareData(@Path("postId") String docId);

    /**
     * 获取合伙人分享信息
     */
    @GET("partner/share")
    Single<ShareEntity> getPartnerShareData();
    /**
     * 获取指定用户的主页信息
     */
    @GET("user/{userId}")
    Single<UserEntity> getUserHomePageInfo(@Path("userId") String userId);

    /**
     * 获取指定用户发表的文章列表
     */
    @GET("user/{userId}/posts")
    Single<List<ArticleDetailEntity>> getUserPosts(@Path("userId") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * 点赞或取消点赞
     */
    @POST("posts/{postId}/like")
    Single<Boolean> setLike(@Path("postId") String postId);

    /**
     * 关注或取消关注
     */
    @POST("users/{userId}/follow")
    Single<Boolean> setFollow(@Path("userId") String userId);

    /**
     * 收藏或取消收藏
     */
    @POST("posts/{postId}/favorite")
    Single<Boolean> addFavourite(@Path("postId") String postId);

    /**
     * 问答 -> 查看问题列表
     */
    @GET("problem")
    Single<List<QuestionAnswerResp>> getQuestionAnswerList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 问答 -> 问题详情
     */
    @GET("problem/detail")
    Single<QuestionDetailResp> getQuestionDetail(@Query("problemId") String problemId);


    /**
     * 问答 -> 创建问题
     */
    @POST("problem")
    Completable createNewQuestion(@Body NewPostReq content);

    /**
     * 问答 -> 创建问题
     */
    @POST("problem")
    Completable createNewQuestion(@Body NewQuestionReq content);

    /**
     * 问答 -> 将问题添加至收藏
     */
    @POST("problem/favorites")
    Completable collectQuestion(@Body QuestionCollectReq content);

    /**
     * 问答 -> 取消收藏问题
     */
    @PUT("problem/favorites/cancel")
    Completable cancelCollectQuestion(@Body QuestionCollectReq content);

    /**
     * 问答 -> 创建回答
     */
    @POST("problem/answer")
    Single<AnswerResp> createNewAnswer(@Body NewAnswerReq content);

    /**
     * 问答 -> 查看回答列表
     */
    @GET("problem/answer")
    Single<List<AnswerResp>> getAnswerList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 问答 -> 采纳回答
     */
    @PUT("problem/answer/adopted")
    Completable acceptAnswer(@Body AcceptAnswerReq content);

    /**
     * 问答 -> 获取问答统计信息
     */
    @GET("problem/stat")
    Single<QaStateInfoResp> getQAStatInfo();

    /**
     * 问答 -> 获取个人提问列表
     */
    @GET("problem/self")
    Single<List<QuestionResp>> getMyQuestionList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 问答 -> 获取个人回答列表
     */
    @GET("problem/answer/self")
    Single<List<QuestionAnswerResp>> getMyAnswerList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 问答 -> 获取个人收藏列表
     */
    @GET("problem/favorites")
    Single<List<QuestionFavoriteResp>> getMyFavoriteList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取养护知识文章列表
     */
    @GET("posts/maintain")
    Single<List<ArticleDetailEntity>> getMaintainerKonwoledge(@Query("lastPostId") String lastPostId, @Query("size") int size);

    /**
     * 获取视频文章列表
     */
    @GET("posts/hotVideo/")
    Single<List<ArticleDetailEntity>> getHotVideoList(@Query("lastPostId") String lastPostId, @Query("size") int size);

    /**
     * 获取社区文章列表
     */
    @GET("posts/")
    Single<List<ArticleDetailEntity>> getCommunityList(@Query("lastPostId") String lastPostId, @Query("size") int size);

    /**
     * 关注文章列表
     */
    @GET("user/follow/posts")
    Single<FollowListEntity> getFollowPostList(@Query("page") int page, @Query("size") int size);


    /**
     * 获取主题系列下的文章列表
     */
    @GET("theme/v2/themePostList/{themeId}")
    Single<List<ArticleDetailEntity>> getPostListByThemeId(@Path("themeId") int themeId,
                                                           @QueryMap HashMap<String, String> queryMap);

    /**
     * 获取奖励规则
     */
    @GET("honor/reward/getRewardRule")
    Single<RewardResp> getRewardInfo();


    /**
     * 获取旅值总额
     */
    @GET("honor/reward/balance")
    Single<Integer> getTravelValueInfo();

    /**
     * 获取主题活动列表
     */
    @GET("theme/themeList")
    Single<List<ThemeEntity>> getThemeList();

    /**
     * 标签相关获取用户标签列表
     */
    @GET("userTags")
    Single<List<PortraitData>> getUserTags();

    /**
     * 标签相关提交标签
     */
    @POST("user/tag")
    Completable setUserTags(@Body PostBean content);


    /**
     * 活动形式列表
     */
    @GET("activity/activityFormList")
    Single<List<ActivitySearchItemResp>> getActivityFormList();


    /**
     * 活动状态列表
     */
    @GET("activity/activityStatusList")
    Single<List<ActivitySearchItemResp>> getActivityStatusList();

    /**
     * 活动标签列表
     */
    @GET("activity/activityTagList")
    Single<List<ActivitySearchItemResp>> getActivityTagList();


    /**
     * 活动地域列表
     */
    @GET("activity/areaList")
    Single<List<ActivitySearchItemResp>> getActivityAreaList();

    /**
     * 活动分享信息
     */
    @GET("activity/{postId}/share")
    Single<ShareEntity> getActivityShareData(@Path("postId") String docId);

    /**
     * 车型列表
     */
    @GET("activity/carTypeList")
    Single<List<ModelResp>> getModelList();


    /**
     * 经销商列表
     */
    @GET("activity/activityDealerList")
    Single<List<DealerResp>> getDealerList();

    /**
     * 车辆列表
     */
    @GET("activity/user/cars")
    Single<List<VehicleResp>> getVehList();


    /**
     * 活动列表
     */
    @GET("activity/activityList")
    Single<List<ActivityResp>> getActivityList(@QueryMap HashMap<String, Object> queryMap);


    /**
     * 活动信息获取
     */
    @GET("activity/activityDetail/{activityId}")
    Single<ActivityDetailResp> getActivityDetail(@Path("activityId") String activityId);

    /**
     * 获取评论列表
     */
    @GET("activity/activityEvaluationList/{activityId}")
    Single<List<ActivityCommentResp>> getActivityEvaluationList(@Path("activityId") String activityId, @QueryMap HashMap<String, Object> queryMap);


    /**
     * 获取已报名的活动列表
     */
    @GET("activity/appliedActivityList")
    Single<List<MyActivityResp>> getMyActivityList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 提交活动申请
     */
    @POST("activity/submitApplication")
    Completable submitApply(@Body SubmitApplyReq content);

    /**
     * 取消活动申请
     */
    @POST("activity/cancelApplication/{activityId}")
    Completable cancelActivity(@Path("activityId") String activityId);

    /**
     * 评论分享次数
     */
    @POST("activity/activityEvaluation/share/{evaluationId}")
    Completable shareComment(@Path("evaluationId") String evaluationId);


    /**
     * 提交评论
     */
    @POST("activity/activityEvaluation/create")
    Completable submitActivityComment(@Body ActivityCommentReq content);


    /**
     * 获取快捷评论列表
     */
    @GET("directComment/get")
    Single<List<String>> getDirectCommentList();

    /**
     * 扣减弹窗次数
     */
    @POST("directComment/deductPopupCount")
    Completable handleDeductPopupCount(@Body MaintainBean content);

    /**
     * 创建新帖子
     */
    @POST("posts/create")
    Completable createNewPost(@Body NewPostReq content);

    /**
     * 保存试驾预约
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("testdrive/save")
    Completable save(@FieldMap Map<String, String> content);

    /**
     * 发贴文章(资讯)
     */
    @POST("posts/create")
    Completable postArticle(@Body PostArticleReq content);

    /**
     * 发贴(视频)
     */
    @POST("posts/create")
    Completable postVideo(@Body PostVideo content);


    /**
     * 问答
     */
    @POST("posts/ask/create")
    Completable createQuestion(@Body CreateQuestionReq req);

    /**
     * 服务模块配置列表
     */
    @GET("service/modular/config/list")
    Single<List<ServerConfigEntity>> queryServiceConfigList();

    //获取全部车型
    @GET("cartype")
    Single<List<NewVehicleEntity>> getCartType();

    /**
     * 视频分类列表
     */
    @GET("posts/videoV2")
    Single<List<VideoTypesBean>> getVideoTypes();

    /**
     * 分类下的视频列表
     */
    @GET("posts/video/{categoryId}")
    Single<VideoTypesBean> getVideoTypeList(@Path("categoryId") String categoryId,
                                            @Query("page") int page,
                                            @Query("size") int size);
}
