/*
 * Holds the app's fixed strings: a User-Agent value, one identifier and the addresses of the web
 * pages the app opens for its sections. There are only public static final fields and no methods.
 * Most fields join string literals, which Java folds into compile-time constants that are copied
 * into calling classes when they compile. The rest are computed once, when Constant is first
 * loaded, from ApiConfig's base URL or from a system property. Two host choices are made by
 * comparing two fixed literals, so their outcome is settled in the source.
 */
package com.evberex.karry;

import android.text.TextUtils;

import com.evberex.karry.config.ApiConfig;

/**
 * USER_AGENT_VALUE is built once at class load from the formatted product token with its trailing
 * space, followed by the system "http.agent" property. If that property is absent, string
 * concatenation appends the text "null" instead of failing.
 */
public class Constant {
    // ******************************   Network   ******************************
    //user-agent
    public static final String USER_AGENT_VALUE = String.format("Prirovio/%s ", "3.9.0")
            + System.getProperty("http.agent");

    /**
     * A fixed 32-character hexadecimal identifier held as a literal. Values parsed at runtime are
     * separate String objects, so compare them against this one with equals, not ==.
     */
    public static final String OFFICIAL_USER_ID = "a596bf7553cf4d2992f33230bf6bda7e";


    /**
     * Uses a hard-coded host rather than ApiConfig's base URL, so changing the configured base URL
     * does not move this page.
     */
    public static final String URL_PRIZE = "https://manager.vendor.example/karry/uni/h5/#/pages/sub_pages_mine/my_prizes/index";




    // ******************************   My   ******************************

    public static final String URL_USER_S_AGREEMENT = ApiConfig.getInstance().getBaseUrl() + "/karry/uni/h5/#/pages/sub_pages_agreement/user/user";

    /**
     * Produces exactly the same string as URL_USER_S_AGREEMENT above, since both join the same
     * base URL and path. ApiConfig is read only while Constant is being initialised, so a base URL
     * changed later leaves these agreement addresses pointing at the old host.
     */
    public static final String URL_USER_AGREEMENT = ApiConfig.getInstance().getBaseUrl() + "/karry/uni/h5/#/pages/sub_pages_agreement/user/user";

    /**
     * Built the same way as the agreement address. It is under the /karry/uni/h5 page tree, whose
     * routes follow the '#' fragment.
     */
    public static final String URL_USER_PRIVACY_AGREEMENT = ApiConfig.getInstance().getBaseUrl() + "/karry/uni/h5/#/pages/sub_pages_agreement/privacy/privacy";

    /**
     * Points into the /karry/h5 tree instead of /karry/uni/h5. It is still prefixed with the base
     * URL that ApiConfig holds when Constant loads.
     */
    public static final String URL_USER_INTRODUCE = ApiConfig.getInstance().getBaseUrl() + "/karry/h5/index/#/introduceIndex";

    /**
     * The two literals "pro" and "sit" never match, so the comparison is always false and the
     * second, non-sit host is always chosen. CHARGE_MAP uses the same test.
     */
    public static final String URL_JOIN_PRIROVIO = TextUtils.equals("pro", "sit")
            ? "https://manager-sit.vendor.example/karry/h5/index#/maintenance"
            : "https://manager.vendor.example/karry/h5/index#/maintenance";


    /**
     * The only address here on a partner host. Like the hard-coded entries, it ignores ApiConfig.
     */
    public static final String URL_JOIN_KR = "http://h5.partner.example/#/pages/home/Partner";

    /**
     * KRB规则
     */
    public static final String URL_KRB_GZ = ApiConfig.getInstance().getBaseUrl() + "/karry/h5/karryCoin/karrycoin.html";
    /**
     * 个人隐私
     */
    public static final String URL_PERSONAL_DETAIL = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/privacy/privacy";
    /**
     * 打卡
     */
    public static final String URL_PUNCH = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/punch/punch";

    /**
     * 在线咨询
     */
    public static final String URL_ONLINE = "https://onlinechat.support.example/chat/chatClient/chatbox" +
            ".jsp?companyID=COMPANY_ID&configID=86&enterurl=开瑞APP";

    //打卡跳转至我的--服务中心
    public static final String SERVICE_CENTER = "https://manager.vendor.example" +"/karry/h5/#/missionCenter";

    //底部车主认证
    public static final String CAR_OWNER_AUTH = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_carOwner_auth/index";

    //供电宝看一看
    public static final String CHARGE_MAP = TextUtils.equals("pro", "sit")
            ? "https://charge-sit.vendor.example/#/charge/pages/index/index"
            : "https://charge.vendor.example/#/charge/pages/index/index";


    //优惠列表
    public static final String CARD_VOUCHER = "https://manager.vendor.example" +"/karry/uni/h5/#pages/sub_pages_card/index";

    //铂智积分
    public static final String URL_REWARDDETAILS ="https://manager.vendor.example" +"/karry/h5/#/rewardDetails";

    //联合抽奖
    public static final String URL_RAFFLE ="https://manager.vendor.example" +"/karry/h5/index#/raffle";
    //投诉建议
    public static final String COMPLAINT_CREATE ="https://manager.vendor.example" +"/karry/h5/#/complaint";
    /**
     * Ends with a slash, so a path appended to it should not start with another slash, or the
     * result contains "//".
     */
    public static final String MALL_URL = "https://mall.vendor.example/";

    //认证
    public static final String AUTH_LIST = "https://manager.vendor.example" +"/karry/h5/#/carAuthList";
    /**
     * Opens the manual route in the /karry/h5 tree. CAR_CONTROL_CHARGE_TIP reaches a manual page
     * in the /karry/uni/h5 tree instead.
     */
    public static final String MY_BOOKS = "https://manager.vendor.example" +"/karry/h5/#/manual";
    /**
     * A route under the prize-write-off section of the /karry/h5 tree.
     */
    public static final String HEXIAO_CODE = "https://manager.vendor.example" +"/karry/h5/#/prize-write-off/home";
    /**
     * The car list route in the /karry/h5 tree, separate from the car-owner authentication page in
     * the uni tree.
     */
    public static final String MY_CARS = "https://manager.vendor.example" +"/karry/h5/#/myCars";
    /**
     * Shares the sub_pages_manual route with nothing else in this class. It is kept apart from
     * MY_BOOKS, which uses the other page tree.
     */
    public static final String CAR_CONTROL_CHARGE_TIP = "https://manager.vendor.example" +"/karry/uni/h5/#/pages/sub_pages_manual/index";
    /**
     * Names a standalone HTML file rather than a '#' route, so the page is loaded directly with no
     * fragment routing.
     */
    public static final String SLIDE_CODE = "https://manager.vendor.example" +"/karry/h5/aliCaptcha.html";
    /**
     * A page under the uni tree with a fixed host. This differs from URL_KRB_GZ, whose host comes
     * from ApiConfig.
     */
    public static final String MY_KR_COIN = "https://manager.vendor.example" +"/karry/uni/h5/#/pages/sub_pages_mine/karryCoin/index";





    // ******************************   Home   ******************************
    /**
     * 搜索
     */
    public static final String URL_HOME_SEARCH = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_home_search/search";

    /**
     * 话题
     */
    public static final String URL_HOME_TOPIC = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_topic_name/topic_name";

    /**
     * 圈子
     */
    public static final String URL_HOME_CIRCLE = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/circle_name/circle_name";

    /**
     * 精选
     */
    public static final String URL_HOME_PREFECTURE = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/content_detail/content_detail";

    /**
     * 车辆展厅
     */
    public static final String URL_CAR_EXHIBITION_HALL = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_vehicle_display/vehicle/vehicle";

    /**
     * 车辆购买
     */
    public static final String URL_CAR_BUY_NOW = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_home/nowPrice/nowPrice";

    /**
     * 车辆详情
     */
    public static final String URL_CAR_DETAIL = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_home/details/details";

    /**
     * 车控体验
     */
    public static final String URL_CHECK_CAR_CONTROL = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_vehicle_display/controlExperience/controlExperience";

    /**
     * 预约门店
     */
    public static final String URL_MY_APPOINTMENT = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages/appointment/index";

    /**
     * 邀请码
     */
    public static final String URL_INVITE = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages/invite/index";


    /**
     * 公告
     */
    public static final String URL_MESSAGE = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/message/indexType";

    /**
     * 帖子详情
     */
    public static final String URL_ARTICLE_DETAIL = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/detailed_comments/comments";

    /**
     * 创建帖子
     */
    public static final String URL_CREATE_POST = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_topic_name/post_updates/post_updates";

    /**
     * 我的关注
     */
    public static final String URL_ATTENTION = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/my_attention/my_attention";

    /**
     * 用户详情
     */
    public static final String URL_USER_DETAIL = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_topic_name/user_detail/user_detail";

    /**
     * 用户信息
     */
    public static final String URL_USER_INFO = "https://manager.vendor.example" +"/karry/uni/h5/#/pages/sub_pages_mine/userInfo/userInfo";
    /**
     * 粉丝
     */

    public static final String URL_USER_FANS = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/fans/index";
    /**
     * 我的活动
     */
    public static final String URL_MY_ACTIVITY = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_my_activities/my_activities/my_activities";

    /**
     * 活动详情
     */
    public static final String URL_ACTIVITY_DETAIL = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_my_activities/event_details/event_details";

    /**
     * 我的发布
     */
    public static final String URL_MY_PUBLISH = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/mypublish/index";

    /**
     * 商城订单
     */
    public static final String URL_MALL_ORDER = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/my_order/index";

    /**
     * Another fixed-host page under the sub_pages_mine group, like URL_MALL_ORDER above it.
     */
    public static final String URL_BITPAY = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/bitPay/index";



    // ******************************   通用   ******************************
    public static final String URL_SETTING = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_mine/setting/setting";

    /**
     * Sits on the mall host rather than the manager host and points at its middleLogin page.
     */
    public static final String URL_STORE_ADDRESS = "https://mall.vendor.example" + "/h5/#/pages/user/login/middleLogin/middleLogin";

    // ******************************   工信部   ******************************
    public static final String URL_BEIAN_URL = "https://beian.miit.gov.cn/#/Integrated/index";


    /**
     * 政府系统跳转地址
     */
    public static final String URL_GOVERNMENT_ONLINE = "https://www.vendor.example/";

    /**
     * 活动页面
     */
    public static final String URL_EQXIU_PAGE = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/activity/index";


    /**
     * 积分商城获取e秀链接的地址
     */
    public static final String URL_EQXIU = "api/eqxiu/redirect";

    //服务网店名称跳转
    public static final String URL_SERVICE_SHOP_NAME = "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_BranchInquiry/sub_pages_BranchInquiry";

    //维保记录
    public static final String URL_MAINTAINCE= "https://manager.vendor.example" + "/karry/uni/h5/#/pages/sub_pages_wbjl/sub_pages_wbjl/sub_pages_wbjl";

}
