/*
 * Gathers the user-agent string and the full addresses of the in-app H5 pages into one companion
 * object. Each address is the host from ApiConfig.getBaseUrl plus a fixed path, and most of them
 * share the UNI prefix, which puts the page route after a "#" so everything past it is a URL
 * fragment. The values are built once, when the companion is first initialized, so a change to the
 * karry.api.base property made after that is not seen here.
 */
package com.evberex.karry.constant

import com.evberex.karry.config.ApiConfig

/**
 * Values the main screens share, chiefly the addresses of the H5 pages. Every address is built on
 * ApiConfig's base URL when this class is first loaded.
 */
class Constants {
    companion object {
        private val BASE = ApiConfig.getInstance().baseUrl
        private val UNI = "$BASE/karry/uni/h5/#/pages"

        /**
         * A product token with version 3.9.0 and a trailing space, then the JVM's http.agent
         * property; if that property is unset, Kotlin's string concatenation appends the text
         * "null".
         */
        val USER_AGENT_VALUE = String.format("Prirovio/%s ", "3.9.0") + System.getProperty("http.agent")

        // 商城 (ends in "/")
        val MALL_URL = "$BASE/mall/"
        val URL_STORE_ADDRESS = "$BASE/mall/h5/#/pages/user/login/middleLogin/middleLogin"
        // 滑块验证
        val SLIDE_URL = "$BASE/karry/h5/aliCaptcha.html"

        // 协议
        val URL_USER_S_AGREEMENT = "$UNI/sub_pages_agreement/user/user"
        /**
         * Resolves to the same path as URL_USER_S_AGREEMENT, so both name one page.
         */
        val URL_USER_AGREEMENT = "$UNI/sub_pages_agreement/user/user"
        val URL_USER_PRIVACY_AGREEMENT = "$UNI/sub_pages_agreement/privacy/privacy"
        val URL_PERSONAL_DETAIL = "$UNI/sub_pages_mine/privacy/privacy"

        // 我的
        val URL_PRIZE = "$UNI/sub_pages_mine/my_prizes/index"
        val URL_PUNCH = "$UNI/sub_pages_mine/punch/punch"
        val CAR_OWNER_AUTH = "$UNI/sub_pages_carOwner_auth/index"
        val CARD_VOUCHER = "$UNI/sub_pages_card/index"
        /**
         * Resolves to the same path as CARD_VOUCHER.
         */
        val COUPON_CARD_LIST = "$UNI/sub_pages_card/index"
        /**
         * Unlike its neighbours, this page sits under /karry/h5/ rather than the UNI prefix.
         */
        val COMPLAINT_CREATE = "$BASE/karry/h5/#/complaint"
        val MY_KR_COIN = "$UNI/sub_pages_mine/karryCoin/index"
        val CAR_CONTROL_CHARGE_TIP = "$UNI/sub_pages_manual/index"
        val URL_MESSAGE = "$UNI/sub_pages_mine/message/indexType"
        val URL_ATTENTION = "$UNI/my_attention/my_attention"
        val URL_USER_INFO = "$UNI/sub_pages_mine/userInfo/userInfo"
        val URL_USER_FANS = "$UNI/sub_pages_mine/fans/index"
        val URL_MY_ACTIVITY = "$UNI/sub_pages_my_activities/my_activities/my_activities"
        val URL_ACTIVITY_DETAIL = "$UNI/sub_pages_my_activities/event_details/event_details"
        val URL_MY_PUBLISH = "$UNI/sub_pages_mine/mypublish/index"
        val URL_MALL_ORDER = "$UNI/sub_pages_mine/my_order/index"
        val URL_BITPAY = "$UNI/sub_pages_mine/bitPay/index"

        // 首页
        val URL_HOME_SEARCH = "$UNI/sub_pages_home_search/search"
        val URL_HOME_TOPIC = "$UNI/sub_pages_topic_name/topic_name"
        val URL_HOME_CIRCLE = "$UNI/circle_name/circle_name"
        val URL_HOME_PREFECTURE = "$UNI/content_detail/content_detail"
        val URL_CAR_EXHIBITION_HALL = "$UNI/sub_pages_vehicle_display/vehicle/vehicle"
        val URL_CAR_BUY_NOW = "$UNI/sub_pages_home/nowPrice/nowPrice"
        val URL_CAR_DETAIL = "$UNI/sub_pages_home/details/details"
        val URL_MY_APPOINTMENT = "$UNI/sub_pages/appointment/index"
        val URL_INVITE = "$UNI/sub_pages/invite/index"
        val URL_ARTICLE_DETAIL = "$UNI/detailed_comments/comments"
        val URL_CREATE_POST = "$UNI/sub_pages_topic_name/post_updates/post_updates"
        val URL_EQXIU_PAGE = "$UNI/activity/index"

        // 服务
        val URL_SERVICE_SHOP_NAME = "$UNI/sub_pages_BranchInquiry/sub_pages_BranchInquiry"
        val URL_MAINTAINCE = "$UNI/sub_pages_wbjl/sub_pages_wbjl/sub_pages_wbjl"
    }
}
