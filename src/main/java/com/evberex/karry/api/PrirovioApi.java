package com.evberex.karry.api;

import com.evberex.karry.repository.data.request.CarBindRequest;
import com.evberex.karry.api.request.CrateCommentReq;
import com.evberex.karry.api.request.FeedbackReq;
import com.evberex.karry.repository.data.response.BannerBean;
import com.evberex.karry.mine.ChickenSoupData;
import com.evberex.karry.mine.authentication.bean.Certificate;
import com.evberex.karry.mine.authentication.bean.CertificateList;
import com.evberex.karry.mine.authentication.bean.CheckVin;
import com.evberex.karry.mine.order.ExpressList;
import com.evberex.karry.mine.order.NewOrderList;
import com.evberex.karry.model.AmountBean;
import com.evberex.karry.model.BugFixLogRequest;
import com.evberex.karry.model.CarControllerEmpowerRequest;
import com.evberex.karry.model.Credit;
import com.evberex.karry.model.Dms;
import com.evberex.karry.model.ListData;
import com.evberex.karry.model.OpenStatusEntity;
import com.evberex.karry.model.Post;
import com.evberex.karry.model.Reply;
import com.evberex.karry.model.UpdateInfo;
import com.evberex.karry.model.User;
import com.evberex.karry.model.UserInfo;
import com.evberex.karry.model.UserInfoResp;
import com.evberex.karry.model.checkin.CheckInInfoEntity;
import com.evberex.karry.model.dbmodel.AreaEntity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.CarAuthEntity;
import com.evberex.karry.model.discover.CarUseReportEntity;
import com.evberex.karry.model.mine.CommunicateEntity;
import com.evberex.karry.model.mine.InviteHistoryResp;
import com.evberex.karry.model.mine.InviteResp;
import com.evberex.karry.model.mine.MineMenuModel;
import com.evberex.karry.model.mine.NotifyEntity;
import com.evberex.karry.model.mine.TravelHistoryResp;
import com.evberex.karry.model.mine.TravelValueResp;
import com.evberex.karry.model.tbox.MyReserveBean;
import com.evberex.karry.model.tbox.TestDriverListData;
import com.evberex.karry.model.yqx.EqxRequest;
import com.evberex.karry.model.yqx.EqxResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * prirovio 相关接口
 */
public interface PrirovioApi {

    /**
     * 获取登录用户的信息
     */
    @GET("user")
    Single<UserInfo> loadUser();

    /**
     * 加载banner列表
     */
    @GET("banners/v2/16")
    Single<List<BannerBean>> loadMyCarBanner();

    /**
     * 常用服务
     */
    @GET("modular/config/getList")
    Single<List<MineMenuModel>> getMineMenuList();

    /**
     * 今日提醒
     */
    @GET("todayRemind")
    Single<List<AmountBean>> loadTodayRemind();

    /**
     * 签到
     */
    @POST("user/checkin")
    Single<Credit> checkin();

    /**
     * 获取签到记录
     */
    @GET("user/checkin/records")
    Single<CheckInInfoEntity> getCheckInDetails();


    /**
     * 用户反馈
     */
    @POST("user/feedback")
    Completable feedback(@Query("content") String content);

    /**
     * 我收藏的帖子
     */
    @GET("user/myfavorite")
    Single<ListData<ArticleDetailEntity>> favorites(@Query("page") int page, @Query("size") int size);

    /**
     * 点赞私信列表
     */
    @GET("user/communicate")
    Single<List<CommunicateEntity>> getCommunicateMsg(@Query("page") int page, @Query("size") int size);

    /**
     * 消息列表
     */
    @GET("message/notify")
    Single<List<NotifyEntity>> getNotifyMsg(@Query("page") int page, @Query("size") int size);

    /**
     * 已读消息
     *
     * @param docId
     */
    @GET("notification/{notificationId}/read")
    Completable readMsg(@Path("notificationId") String docId);

    /**
     * 我的帖子
     */
    @GET("user/myposts")
    Single<ListData<ArticleDetailEntity>> posts(@Query("page") int page, @Query("size") int size);

    /**
     * 我的预约服务
     */
    @POST("dmsticket/myReserve")
    Single<List<MyReserveBean>> myReserve(@Query("page") int page, @Query("size") int size);

    /**
     * 更新用户信息
     */
    @POST("user/update")
    Completable updateUserInfo(@Body User request);

    /**
     * 获取登录用户的信息
     */
    @GET("user/detail")
    Single<User> userdetail();

    /**
     * 物流查询
     */
    @GET("logistics/query")
    Single<ExpressList> logisticsQuery(@Query("expNo") String expNo, @Query("mobile") String mobile);

    /**
     * 删除帖子
     */
    @DELETE("posts/{postId}/delete")
    Completable delPost(@Path("postId") String docId);

    /**
     * 错误日志上传
     */
    @POST("forced/saveLog")
    Completable saveBugFixLogToServer(@Body BugFixLogRequest bugFixLogRequest);

    /**
     * 版本更新
     */
    @GET("forced/update")
    Single<UpdateInfo> updateVersion();

    /**
     * 用户反馈
     */
    @POST("user/feedback")
    Completable sendFeedback(@Body FeedbackReq request);

    /**
     * 创建帖子
     */
    @POST("posts/mobile/create")
    Single<Post> createPost(@Body Object request);

    /**
     * 首页精彩推荐帖子列表
     */
    @GET("posts/popular")
    Single<List<Post>> populars(@Query("lastPostId") String docId, @Query("size") int pageSize);

    /**
     * 首页活动推荐帖子列表
     */
    @GET("posts")
    Single<List<Post>> getPosts(@Query("lastPostId") String docId, @Query("size") int pageSize);

    /**
     * 获取帖子详情
     */
    @GET("posts/{postId}/detail")
    Single<Post> postDetail(@Path("postId") String docId);

    /**
     * 车辆认证登记
     */
    @POST("user/carCertificate")
    Completable carCertificate(@Body Certificate request);

    /**
     * 车辆认证列表
     */
    @GET("user/carCertificate/list")
    Single<CertificateList> carCertificateList();

    /**
     * 校验VIN码
     */
    @POST("user/carCertificate/check")
    Completable checkVin(@Body CheckVin checkVin);

    /**
     * 根据省查经销商
     */
    @GET("sellers/province/{provinceCode}")
    Single<List<Dms>> findSellerByProvinceCode(@Path("provinceCode") int provinceCode, @Query("lon") double lon, @Query("lat") double lat);


    /**
     * 根据市区查经销商
     */
    @GET("sellers/city/{cityCode}")
    Single<List<Dms>> findSellerByCityCode(@Path("cityCode") int cityCode, @Query("lon") double lon, @Query("lat") double lat);


    /**
     * 根据市区和类型查经销商
     */
    @GET("sellers/city/{cityCode}")
    Single<List<Dms>> findSellerByCityCodeType(@Path("cityCode") int cityCode, @Query("lon") double lon, @Query("lat") double lat, @Query("type") String type);

    /**
     * 按类型查经销商
     */
    @GET("sellers")
    Single<List<Dms>> dmsbyType(@Query("lon") double lon, @Query("lat") double lat, @Query("page") int page, @Query("size") int size, @Query("type") int type);

    /**
     * 经销商
     */
    @GET("sellers")
    Single<List<Dms>> dms(@Query("lon") double lon, @Query("lat") double lat, @Query("page") int page, @Query("size") int size);

    /**
     * 粉丝列表
     */
    @GET("user/fans")
    Single<List<User>> fans(@Query("page") int page, @Query("size") int size);

    /**
     * 关注列表
     */
    @GET("user/follow")
    Single<List<User>> followers(@Query("page") int page, @Query("size") int size);

    /**
     * 经销商查询
     */
    @GET("sellers/{sellId}")
    Single<Dms> getSeller(@Path("sellId") String documentId);

    /**
     * 创建一级回复
     *
     * @param docId 文章id
     * @param content 内容
     */
    @POST("posts/{postId}/replies/create")
    Completable reply(@Path("postId") String docId, @Body CrateCommentReq content);

    /**
     * 获取回复列表
     *
     * @param docId
     * @param commentId
     * @param pageSize
     */
    @GET("posts/{postId}/replies/page")
    Single<List<Reply>> replies(@Path("postId") String docId, @Query("replyId") String commentId, @Query("size") int pageSize);

    /**
     * 创建文章下一层级回复
     *
     * @param docId
     * @param rootCommentId
     * @param parentCommentId
     * @param content
     */
    @POST("posts/{postId}/replies/{rootReplyId}/{parentReplyId}/create")
    Completable inceptionReply(@Path("postId") String docId,
                               @Path("rootReplyId") String rootCommentId,
                               @Path("parentReplyId") String parentCommentId,
                               @Body CrateCommentReq content);

    /**
     * 删除评论
     *
     * @param docId
     * @param replyId
     */
    @DELETE("posts/{postId}/replies/{replyId}")
    Completable deleteReply(@Path("postId") String docId, @Path("replyId") String replyId);

    /**
     * 点赞
     *
     * @param docId
     */
    @POST("posts/{postId}/like")
    Completable like(@Path("postId") String docId);

    /**
     * 收藏
     *
     * @param postId
     */
    @POST("posts/{postId}/favorite")
    Completable favorite(@Path("postId") String postId);

    /**
     * 设置车控密码
     *
     * @param password
     */
    @FormUrlEncoded
    @POST("carControllerPassword/setPassword")
    Completable setPassword(@Field("password") String password);

    /**
     * 验证用户密码
     *
     * @param password
     */
    @FormUrlEncoded
    @POST("carControllerPassword/verifyPassword")
    Completable verifyPassword(@Field("password") String password);

    /**
     * 添加车辆遥控授权
     */
    @POST("carControllerEmpower/addCarControllerEmpower")
    Completable addCarControllerEmpower(@Body CarControllerEmpowerRequest request);

    /**
     * 删除车辆控制器授权
     */
    @POST("carControllerEmpower/removeCarControllerEmpower")
    Completable removeCarControllerEmpower(@Body CarControllerEmpowerRequest request);

    /**
     * 更新开启状态
     */
    @GET("car/control/updateOpenStatus")
    Completable updateOpenStatus(@Query("vin") String vin, @Query("openStatus") int openStatus);

    /**
     * 获取开启状态
     */
    @GET("car/control/getOpenStatus")
    Single<OpenStatusEntity> getOpenStatus(@Query("vin") String vin);

    /**
     * 加载易企秀分享数据
     */
    @POST("eqxiu/info")
    Single<EqxResponse> loadYqsShareData(@Body EqxRequest request);

    /**
     * 试驾列表
     * @param page
     * @param size
     */
    @POST("testdrive/myorders")
    Single<TestDriverListData> myOrder(@Query("page") int page, @Query("size") int size);

    /**
     * 用车月报弹窗
     */
    @GET("carMonthlySummary/reportWindow/{adType}")
    Single<CarUseReportEntity> getShowCarUserReport(@Path("adType") String adType);

    /**
     * 车辆认证提醒弹窗
     */
    @GET("carcer/remind")
    Single<CarAuthEntity> getShowRemindDialog();

    /**
     * 保存车辆控制异常
     */
    @POST("carControllerException/saveCarControllerException")
    Completable saveCarControllerException(@Body CarBindRequest request);


    /**
     * 获取我的订单
     * - 分页参数:
     *          - page   页码
     *          - size   每页条数
     */
    @GET("mall/orders/new")
    Single<NewOrderList> getMyOrderList(@Query("cancel") int state, @Query("handled") int handled,
                                        @Query("page") int page, @Query("size") int size);
    /**
     * 获取首页鸡汤数据
     */
    @GET("banners/chickenSoup")
    Single<ChickenSoupData> getChickenSoup();

    /**
     * 获取全部省份
     */
    @GET("area/provinces")
    Single<List<AreaEntity>> getAllProvince();

    /**
     * 获取全部市
     */
    @GET("area/cities")
    Single<List<AreaEntity>> getCityListByProvinceCode(@Query("provinceCode") String provinceCode);

    /**
     * 根据手机号获取用户信息
     */
    @GET("user/phone/{phone}")
    Single<UserInfoResp> getUserByPhoneNum(@Path("phone") String phone);

    /**
     * 获取邀请历史
     */
    @GET("invite/recordList")
    Single<InviteHistoryResp> inviteHistoryInfo(@Query("page") int page, @Query("size") int size);

    /**
     * 获取邀请好友信息
     */
    @GET("invite/info")
    Single<InviteResp> inviteInfo();

    /**
     * 获取出行值历史
     */
    @GET("honor/selectHonorRecord")
    Single<TravelHistoryResp> travelHistory(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取出行值信息
     */
    @GET("honor/getUserHonor")
    Single<TravelValueResp> travelInfo();
}
