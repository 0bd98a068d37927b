/*
 * Wraps the discovery calls of the DiscoveryApi that the constructor takes from ApiProvider, so
 * each public method returns a request that subscribes on a background scheduler and delivers its
 * result on the Android main thread. Most methods pass their arguments straight through, often
 * with a fixed page size of 20. Some first build a request object or a key-value map from plain
 * parameters. A few reshape the response before delivery: article details gain flattened text and
 * image lists, comment replies are sorted, activity filter lists gain one extra entry and are
 * sorted, and activity results get their tag lists initialised. The only state is the API
 * reference, set once per instance.
 */
package com.evberex.karry.logic;

import com.evberex.karry.api.ApiProvider;
import com.evberex.karry.api.DiscoveryApi;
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
import com.evberex.karry.model.discover.CommentEntity;
import com.evberex.karry.model.discover.CommentResponse;
import com.evberex.karry.model.discover.ContentEntity;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 发现数据逻辑
 */
public class DiscoveryLogic {

    /**
     * 发现接口
     */
    private DiscoveryApi discoveryApi;


    /**
     * Each instance looks up the DiscoveryApi from the ApiProvider singleton here, once, and every
     * method below goes through that reference.
     */
    public DiscoveryLogic() {
        discoveryApi = ApiProvider.getInstance().getDiscoveryApi();
    }

    /**
     * 精选列表
     */
    public Single<List<ArticleDetailEntity>> getBoutiqueList(String lastId) {
        // A null cursor is replaced with an empty string so the API call never receives null; any
        // other value is sent as given.
        if (lastId == null) {
            lastId = "";
        }
        // Requests 20 items per page. subscribeOn(Schedulers.newThread()) starts a fresh thread
        // for each subscription, and observeOn(mainThread) hands the result or error back on the
        // Android main thread, so subscribers may update views directly. Nothing is sent until
        // someone subscribes.
        return discoveryApi.getBoutiqueList(lastId, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 社区列表
     */
    public Single<List<ArticleDetailEntity>> getCommunityList(String lastId) {
        // Same null-to-empty cursor rule as getBoutiqueList.
        if (lastId == null) {
            lastId = "";
        }
        return discoveryApi.getCommunityList(lastId, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Variant of getCommunityList that also sends an int type filter to getNewCommunityList; the
     * cursor rule and the page size of 20 are the same.
     */
    public Single<List<ArticleDetailEntity>> getNewCommunityList(int type, String lastId) {
        if (lastId == null) {
            lastId = "";
        }
        return discoveryApi.getNewCommunityList(type, lastId, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 话题列表
     */
    public Single<List<TopicEntity>> getTopicList() {
        // Takes no paging arguments and emits the whole list in one response.
        return discoveryApi.getTopicList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 发现页Banner列表
     */
    public Single<List<BannerEntity>> getBannerList() {
        // The numeric argument selects which banner set the API returns; getLoadingAd and
        // getCheckinAd use the same mechanism with other values, the latter through getV2Banner.
        return discoveryApi.getBanner(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取开机启动页广告
     */
    public Single<List<BannerEntity>> getLoadingAd() {
        // Unlike getBannerList this subscribes on Schedulers.io(), which reuses cached worker
        // threads instead of creating one per subscription.
        return discoveryApi.getBanner(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 签到页广告
     */
    public Single<List<BannerEntity>> getCheckinAd() {
        // Fixed argument on the V2 endpoint; getHomeAd calls the same endpoint with a type chosen
        // by the caller.
        return discoveryApi.getV2Banner(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发现首页广告
     */
    public Single<List<BannerEntity>> getHomeAd(int type) {
        // type is passed through unchecked, so any int the caller supplies reaches getV2Banner.
        return discoveryApi.getV2Banner(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 官方发布
     */
    public Single<BoutiqueBannerInfo> getOfficialRelease() {
        // Emits a single BoutiqueBannerInfo rather than a list.
        return discoveryApi.getOfficialRelease()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 话题列表
     */
    public Single<List<ThemeEntity>> getThemeList() {
        // getTopicList carries the same doc text, but the two call different endpoints and emit
        // TopicEntity and ThemeEntity lists respectively.
        return discoveryApi.getThemeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 根据话题查询文章列表
     */
    public Single<List<ArticleDetailEntity>> getArticleByTopic(int topic, String lastId) {
        // lastId is passed as given, without the null-to-empty replacement that getBoutiqueList
        // applies, so a null cursor reaches the API unchanged.
        return discoveryApi.getArticleListByTopic(topic, lastId, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Adds themeId ahead of topic; otherwise matches getArticleByTopic, including the unchanged
     * lastId and the page size of 20.
     */
    public Single<List<ArticleDetailEntity>> getNewArticleByTopic(int themeId, int topic, String lastId) {
        return discoveryApi.getNewArticleListByTopic(themeId, topic, lastId, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取文章详情
     */
    public Single<ArticleDetailEntity> getArticleDetail(String postId) {
        // The map step sits upstream of observeOn, so this post-processing runs on the new
        // background thread, not on the main thread.
        return discoveryApi.getArticleDetail(postId)
                .map(rawData -> {
                    // Posts whose type equals the literal "问答" are returned before the official
                    // check, so they never get customContents or customImgUrls filled here.
                    if ("问答".equals(rawData.type)) {
                        return rawData;
                    }
                    // Only non-official posts are flattened; official posts keep their fields as
                    // the API delivered them.
                    if (!rawData.official) {
                        List<String> customImgUrls = new ArrayList<>();
                        StringBuilder stringBuilder = new StringBuilder();
                        // Walks contentList in order: text entries are appended, each followed by
                        // a newline, image entries have their content collected as URLs, and
                        // entries that are neither are skipped. Example: [text "a", image "u1",
                        // text "b"] gives customContents "a\nb\n" and customImgUrls ["u1"]. A null
                        // contentList throws here and the Single ends with that error.
                        for (ContentEntity contentEntity : rawData.contentList) {
                            if (contentEntity.isText()) {
                                stringBuilder.append(contentEntity.content).append("\n");
                            } else if (contentEntity.isImage()) {
                                customImgUrls.add(contentEntity.content);
                            }
                        }
                        // The trailing newline after the last text entry is kept; a post with no
                        // text entries gets an empty string, and one with no images gets an empty
                        // list rather than null.
                        rawData.customContents = stringBuilder.toString();
                        rawData.customImgUrls = customImgUrls;
                    }
                    return rawData;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 文章评论列表，每条评论的二级评论排序后返回
     */
    public Single<CommentResponse> getCommentList(String postId, long rootCommentId) {
        // Fetches 20 comments under rootCommentId, then sorts each one's second-level replies
        // before delivery.
        return discoveryApi.getCommentList(postId, rootCommentId, 20).map(commentResponse -> {
            // Every child comment is processed; a null children list would throw inside map and
            // arrive as an error.
            for (CommentEntity commentEntity : commentResponse.children) {
                List<CommentEntity> secondComments = commentEntity.getAllSecondComments();
                // Sorts in place by CommentEntity's natural ordering; the same list object is then
                // assigned to allSecondComments, so later reads of the field see the sorted order.
                Collections.sort(secondComments);
                commentEntity.allSecondComments = secondComments;

            }
            return commentResponse;
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建根评论
     */
    public Completable crateRootComment(String postId, String comment) {
        // Only content is set on the request body; the post is identified by postId in the call
        // itself.
        CrateCommentReq crateCommentReq = new CrateCommentReq();
        crateCommentReq.content = comment;
        return discoveryApi.createRootComment(postId, crateCommentReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 创建子评论
     */
    public Completable crateChildComment(String postId, long rootCommentId, long toCommentId, String content) {
        // rootCommentId names the top-level thread and toCommentId the comment being answered;
        // both go to the API alongside the content body.
        CrateCommentReq crateCommentReq = new CrateCommentReq();
        crateCommentReq.content = content;
        return discoveryApi.createChildComment(postId, rootCommentId, toCommentId, crateCommentReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏/取消收藏
     */
    public Single<Boolean> setFavourite(String postId) {
        // Although the doc text covers both adding and removing, the method always calls
        // addFavourite, and the Boolean emitted is whatever that call yields.
        return discoveryApi.addFavourite(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 文章点赞
     */
    public Single<Boolean> setLike(String postId) {
        // Emits the Boolean produced by the API; no local like state is changed here.
        return discoveryApi.setLike(postId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 作者关注
     */
    public Single<Boolean> setFollow(String userId) {
        // Same shape as setLike, keyed by the author's userId instead of a postId.
        return discoveryApi.setFollow(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发布社区帖子
     */
    public Completable cratePost(String title, String content, int topic, List<String> urls, boolean isUserShare) {
        // Builds the request from plain parameters. Latitude and longitude come from two fresh
        // UserLogic instances and are read when this method is called, not at subscription, so a
        // later location change does not alter a request already built.
        PostArticleReq postArticleReq = new PostArticleReq();
        postArticleReq.content = content;
        postArticleReq.title = title;
        postArticleReq.topic = topic;
        postArticleReq.location = new PostArticleReq.LocationReq();
        postArticleReq.location.lat = new UserLogic().getLat();
        postArticleReq.location.lon = new UserLogic().getLon();
        postArticleReq.imgs = urls;
        postArticleReq.userShare = isUserShare;
        return discoveryApi.postArticle(postArticleReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the overload above but also sets themeId; the first overload leaves themeId at its
     * field default.
     */
    public Completable cratePost(int themeId, String title, String content, int topic, List<String> urls, boolean isUserShare) {
        PostArticleReq postArticleReq = new PostArticleReq();
        postArticleReq.content = content;
        postArticleReq.title = title;
        postArticleReq.topic = topic;
        postArticleReq.location = new PostArticleReq.LocationReq();
        postArticleReq.location.lat = new UserLogic().getLat();
        postArticleReq.location.lon = new UserLogic().getLon();
        postArticleReq.imgs = urls;
        postArticleReq.userShare = isUserShare;
        postArticleReq.themeId = themeId;
        return discoveryApi.postArticle(postArticleReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发布视频
     */
    public Completable crateVideo(PostVideo post) {
        // The caller builds PostVideo itself, and it is forwarded without changes.
        return discoveryApi.postVideo(post)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * get news
     */
    public Single<List<ArticleDetailEntity>> getNews(String type, String lastNewsId) {
        // The API takes its arguments in a different order from this method: lastNewsId, page size
        // 20, then type.
        return discoveryApi.getNews(lastNewsId, 20, type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 获取用户主页信息
     */
    public Single<UserEntity> getUserHomePageInfo(String userId) {
        // Single-object result with no paging.
        return discoveryApi.getUserHomePageInfo(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户发布列表
     */
    public Single<List<ArticleDetailEntity>> getUserPosts(String userId, int page) {
        // Paged by page number rather than by a last-id cursor, 20 per page.
        return discoveryApi.getUserPosts(userId, page, 20).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 问答列表
     */
    public Single<List<ArticleDetailEntity>> getQAList(String lastQAId) {
        // Cursor-paged by lastQAId with 20 per page; the cursor is not null-checked.
        return discoveryApi.getQAList(lastQAId, 20).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取保养知识
     */
    public Single<List<ArticleDetailEntity>> getMaintainerKnowledge(String lastQAId) {
        // Same cursor style as getQAList, forwarded to getMaintainerKonwoledge.
        return discoveryApi.getMaintainerKonwoledge(lastQAId, 20).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建问答问题
     */
    public Completable createQuestion(String title) {
        // Wraps the title in a CreateQuestionReq; the overload below takes a prebuilt
        // NewQuestionReq and calls createNewQuestion instead.
        return discoveryApi.createQuestion(new CreateQuestionReq(title)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Completable createQuestion(NewQuestionReq questionReq) {
        // Forwards the caller's NewQuestionReq unchanged on the io scheduler.
        return discoveryApi.createNewQuestion(questionReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置用户标签
     */
    public Completable setUserTags(PostBean jsonObject) {
        // Despite the parameter name, the argument is a PostBean and is sent as is.
        return discoveryApi.setUserTags(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询精选
     */
    public Single<List<ArticleDetailEntity>> getBoutiqueListByTitle(String title, int page) {
        // The four title searches (boutique, community, news and Q&A) share this shape,
        // page-numbered with 20 results per page, and differ only in the endpoint they call.
        return discoveryApi.getBoutiqueListByTitle(title, page, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询社区
     */
    public Single<List<ArticleDetailEntity>> getCommunityListByTitle(String title, int page) {
        return discoveryApi.getCommunityListByTitle(title, page, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询资讯
     */
    public Single<List<ArticleDetailEntity>> getNewsListByTitle(String title, int page) {
        return discoveryApi.getNewsListByTitle(title, page, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询问答
     */
    public Single<List<ArticleDetailEntity>> getQaListByTitle(String title, int page) {
        // Searches Q&A entries but emits them as ArticleDetailEntity, like the other title
        // searches.
        return discoveryApi.getQaListByTitle(title, page, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取分享数据
     *
     * @param postId 贴子id
     */
    public Single<ShareEntity> getShareData(String postId) {
        // postId identifies the post whose share payload is returned.
        return discoveryApi.getShareData(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取秀车
     */
    public Single<List<ArticleDetailEntity>> getHotVideoList(String lastId) {
        // Cursor-paged by lastId, 20 per page, on the io scheduler.
        return discoveryApi.getHotVideoList(lastId, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取车型
     */
    public Single<List<VideoTypesBean>> getVideoTypes() {
        // Emits a list of VideoTypesBean, while getVideoTypeList below emits one VideoTypesBean
        // for a given vehicleTypeId and page.
        return discoveryApi.getVideoTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取车型
     */
    public Single<VideoTypesBean> getVideoTypeList(String vehicleTypeId, int pageNum) {
        // pageNum selects the page, with 20 items per page.
        return discoveryApi.getVideoTypeList(vehicleTypeId, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询用户标签
     */
    public Single<List<PortraitData>> getUserTags() {
        // Read counterpart of setUserTags, emitting PortraitData items.
        return discoveryApi.getUserTags().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取车辆类型
     */
    public Single<List<NewVehicleEntity>> getCarType() {
        // Calls getCartType on the API and emits NewVehicleEntity items.
        return discoveryApi.getCartType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 预约检测
     */
    public Completable saveUserAppointment(HashMap<String, String> map) {
        // The map is sent as given, so its keys and values are set entirely by the caller.
        return discoveryApi.save(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取活动详情
     */
    public Single<ActivityDetailResp> getActivityDetail(String activityId) {
        // doOnSuccess runs initTagList on the response before observeOn, so the tag list is ready
        // when the main thread receives it; if initTagList throws, the Single ends in error
        // instead.
        return discoveryApi.getActivityDetail(activityId).doOnSuccess(ActivityDetailResp::initTagList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取活动分享数据
     */
    public Single<ShareEntity> getActivityShareData(String activityId) {
        // Same share payload type as getShareData, keyed by activityId.
        return discoveryApi.getActivityShareData(activityId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取分享给好友/朋友圈/微信链接
     */
    public Single<ShareEntity> getPartnerShareData() {
        // Takes no arguments; the share payload is not tied to a post or activity.
        return discoveryApi.getPartnerShareData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取活动的评论列表
     */
    public Single<List<ActivityCommentResp>> getActivityEvaluationList(String activityId, int lastEvaluationId, int size) {
        // Query parameters go into a map where lastEvaluationId and size are boxed Integers,
        // unlike the string-valued maps in the Q&A methods.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastEvaluationId", lastEvaluationId);
        map.put("size", size);
        return discoveryApi.getActivityEvaluationList(activityId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论 分享次数
     */
    public Completable shareComment(String evaluationId) {
        // Completable, so subscribers learn only whether the call completed or failed.
        return discoveryApi.shareComment(evaluationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 活动状态列表
     */
    public Single<List<ActivitySearchItemResp>> getActivityStatusList() {
        // The API list is changed in place: one extra item from ActivitySearchItemResp.Companion
        // is appended and the whole list is then sorted by the items' natural order, so where that
        // item ends up depends on its compareTo. The list must therefore be mutable; an exception
        // here becomes an error on the Single.
        return discoveryApi.getActivityStatusList().doOnSuccess(list -> {
            list.add(ActivitySearchItemResp.Companion.getALL_ITEM0());
            Collections.sort(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 活动标签列表
     */
    public Single<List<ActivitySearchItemResp>> getActivityTagList() {
        return discoveryApi.getActivityTagList()
                .doOnSuccess(list -> {
                    // Same append-and-sort as the status list, using ALL_ITEM1.
                    list.add(ActivitySearchItemResp.Companion.getALL_ITEM1());
                    Collections.sort(list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 活动区域列表
     */
    public Single<List<ActivitySearchItemResp>> getActivityAreaList() {
        return discoveryApi.getActivityAreaList()
                .doOnSuccess(list -> {
                    // Same append-and-sort, using ALL_ITEM2.
                    list.add(ActivitySearchItemResp.Companion.getALL_ITEM2());
                    Collections.sort(list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 活动形式列表
     */
    public Single<List<ActivitySearchItemResp>> getActivityFormList() {
        return discoveryApi.getActivityFormList()
                .doOnSuccess(list -> {
                    // Same append-and-sort, using ALL_ITEM3.
                    list.add(ActivitySearchItemResp.Companion.getALL_ITEM3());
                    Collections.sort(list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索活动
     */
    public Single<List<ActivityResp>> searchActivities(String areaId, int formId, int tagId, int statusId, String LastActivityId, int size) {
        // Builds the filter map with keys area, form, status, tag, size and lastActivityId; a null
        // area or cursor is stored as a null value, which HashMap allows.
        HashMap<String, Object> map = new HashMap<>();
        map.put("area", areaId);
        map.put("form", formId);
        map.put("status", statusId);
        map.put("tag", tagId);
        map.put("size", size);
        map.put("lastActivityId", LastActivityId);
        return discoveryApi.getActivityList(map)
                .doOnSuccess(list -> {
                    // Each returned activity gets initTagList called before delivery, so callers
                    // receive prepared tag lists.
                    for (ActivityResp resp : list) {
                        resp.initTagList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的活动列表
     */
    public Single<List<MyActivityResp>> getMyActivityList(int lastApplicationId, int size) {
        // Cursor-paged by lastApplicationId, with the page size chosen by the caller.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastApplicationId", lastApplicationId);
        map.put("size", size);
        return discoveryApi.getMyActivityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消活动
     */
    public Completable cancelActivity(String applicationId) {
        // Takes the applicationId from a MyActivityResp-style listing, not an activityId.
        return discoveryApi.cancelActivity(applicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取首页活动
     */
    public Single<List<ActivityResp>> getActivityList(String lastActivityId, int size) {
        // Reuses searchActivities with an empty area and -1 for form, tag and status, so these
        // activities go through the same map building and tag initialisation as a search.
        return searchActivities("", -1, -1, -1, lastActivityId, size);
    }

    /**
     * 获取经销商
     */
    public Single<List<DealerResp>> getDealerList() {
        // Emits the dealer list used when applying for an activity, on the io scheduler.
        return discoveryApi.getDealerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取车型
     */
    public Single<List<ModelResp>> getModelList() {
        return discoveryApi.getModelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists vehicles through getVehList; like getModelList it takes no arguments.
     */
    public Single<List<VehicleResp>> getVehList() {
        return discoveryApi.getVehList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 确认申请
     */
    public Completable submitApply(SubmitApplyReq submitApplyReq) {
        // Sends the caller's SubmitApplyReq unchanged.
        return discoveryApi.submitApply(submitApplyReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an activity comment; getActivityEvaluationList reads comments back.
     */
    public Completable submitComment(ActivityCommentReq activityCommentReq) {
        return discoveryApi.submitActivityComment(activityCommentReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建新贴子
     */
    public Completable createNewPost(NewPostReq newPostReq) {
        // Runs on newThread, like the other post-creation methods, while most activity and Q&A
        // calls use io.
        return discoveryApi.createNewPost(newPostReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取打赏信息
     */
    public Single<RewardResp> getRewardInfo() {
        // Emits one RewardResp with no arguments.
        return discoveryApi.getRewardInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取能量值信息
     */
    public Single<Integer> getTravelValueInfo() {
        // Emits a bare Integer from the API.
        return discoveryApi.getTravelValueInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 创建问答贴子
     */
    public Completable createQuestionAnswer(NewPostReq newPostReq) {
        // Passes a NewPostReq to createNewQuestion, the same API method name that
        // createQuestion(NewQuestionReq) calls.
        return discoveryApi.createNewQuestion(newPostReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取问答统计数据
     */
    public Single<QaStateInfoResp> getQAStatInfo() {
        // Emits summary statistics as a single QaStateInfoResp.
        return discoveryApi.getQAStatInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * hasBestAnswer is sent as type "1" for true and "0" for false, and pageSize is turned into a
     * string, so pageSize 20 gives size "20". The raw HashMap, sized for three entries, holds
     * exactly these keys.
     */
    public Single<List<QuestionAnswerResp>> getQuestionAnswerList(boolean hasBestAnswer, String lastId, int pageSize) {
        HashMap map = new HashMap<>(3);
        map.put("lastId", lastId);
        map.put("type", hasBestAnswer ? "1" : "0");
        map.put("size", pageSize + "");
        return discoveryApi.getQuestionAnswerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取问题详情
     */
    public Single<QuestionDetailResp> getQuestionDetail(String problemId) {
        // problemId is forwarded as given.
        return discoveryApi.getQuestionDetail(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取回答列表
     */
    public Single<List<AnswerResp>> getAnswerList(String problemId, String lastId, int pageSize) {
        // Same string-valued map as getQuestionAnswerList, plus problemId to select the question.
        HashMap map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("problemId", problemId);
        map.put("size", pageSize + "");
        return discoveryApi.getAnswerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建新的回答
     */
    public Single<AnswerResp> createNewAnswer(NewAnswerReq newAnswerReq) {
        // Emits the created AnswerResp, unlike most create calls here, which are Completable.
        return discoveryApi.createNewAnswer(newAnswerReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 采纳回答
     */
    public Completable acceptAnswer(AcceptAnswerReq acceptAnswerReq) {
        // Forwards the caller's AcceptAnswerReq unchanged.
        return discoveryApi.acceptAnswer(acceptAnswerReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏问答
     */
    public Completable collectQuestion(QuestionCollectReq collectReq) {
        // collectQuestion and cancelCollectQuestion take the same request type and differ only in
        // the endpoint.
        return discoveryApi.collectQuestion(collectReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消收藏问答
     */
    public Completable cancelCollectQuestion(QuestionCollectReq cancelCollectReq) {
        return discoveryApi.cancelCollectQuestion(cancelCollectReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取我的回复列表
     */
    public Single<List<QuestionAnswerResp>> getMyAnswerList(String lastId, int pageSize) {
        // The my-answers, my-questions and favourites lists share this two-key map of lastId and a
        // string size, differing only in endpoint and result type.
        HashMap map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("size", pageSize + "");
        return discoveryApi.getMyAnswerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取我的问题列表
     */
    public Single<List<QuestionResp>> getMyQuestionList(String lastId, int pageSize) {
        HashMap map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("size", pageSize + "");
        return discoveryApi.getMyQuestionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取收藏问答列表
     */
    public Single<List<QuestionFavoriteResp>> getMyFavoriteList(String lastId, int pageSize) {
        HashMap map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("size", pageSize + "");
        return discoveryApi.getMyFavoriteList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<ArticleDetailEntity>> getPostListByThemeId(int themeId, String lastId, int pageSize, String topStr) {
        // Keys differ from the Q&A maps: the cursor goes under lastPostId and topStr is sent as
        // topPostIdList unchanged, while themeId travels as a separate argument.
        HashMap map=new HashMap<>();
        map.put("size",""+pageSize);
        map.put("lastPostId",lastId);
        map.put("topPostIdList",topStr);
        return discoveryApi.getPostListByThemeId(themeId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取代表人列表
     */
    public Single<List<RelationEntity>> getRelationShipList() {
        // Calls geRelationShipList on the API and emits RelationEntity items.
        return discoveryApi.geRelationShipList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取经销商管辖的治理
     */
    public Single<List<ZoneEntity>> getDisZoneList() {
        // Delegates to queryEnabledList, which emits ZoneEntity items.
        return discoveryApi.queryEnabledList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取经销商管辖的服务体系
     */
    public Single<List<ServerConfigEntity>> getServerConfigList() {
        // Delegates to queryServiceConfigList, which emits ServerConfigEntity items.
        return discoveryApi.queryServiceConfigList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取关注贴子列表
     */
    public Single<FollowListEntity> getFollowPostList(int pageNum) {
        // Emits one FollowListEntity wrapper per page rather than a bare list; page-number based,
        // 20 per page.
        return discoveryApi.getFollowPostList(pageNum, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取保养留言列表
     */
    public Single<List<String>> getMaintenanceList() {
        // Calls getDirectCommentList and emits plain strings.
        return discoveryApi.getDirectCommentList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 是否发布保养弹窗
     */
    public Completable readyReadMaintenance(MaintainBean maintainBean) {
        // Sends the MaintainBean to handleDeductPopupCount; only completion or failure is reported
        // back.
        return discoveryApi.handleDeductPopupCount(maintainBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
