/*
 * Holds the event IDs and parameter keys that are passed to UMTools.putEvent and from there to the
 * Umeng analytics SDK. They are grouped in nested objects by screen or feature, so callers write
 * UMEventKey.Group.NAME. Every member is a compile-time constant, so it is inlined at each call
 * site. Two ID formats coexist: the Discovery, Mine and Login groups use dotted section.action.tap
 * strings, and the later groups use flat karry_app_ names. The SDK records the value string, not
 * the Kotlin name.
 */
package com.evberex.karry.util

/**
 * Pure namespace with no state; nesting exists only to organise the constants.
 */
object UMEventKey {
    /** 发现 */
    object Discovery {
        /**
         * The value starts with find, not the group name, so search reports by this string.
         */
        const val ONLINE_SERVICE_NUM = "find.Online_Service_num.tap"
    }

    /** 个人中心 */
    object Mine {
        /** 登陆态-帮助与反馈 */
        const val ENTER_HELP = "mine.enter_help.tap"

        /** 消息中心模块 */
        object Message {
            /** 登陆态-进入消息中心 */
            const val ENTER_MESSAGE_CENTRE_NUM = "mine.enter_message_centre_num.tap"
        }

        /** 设置模块 */
        object Setting {
            /** Setting页-使用规则 */
            const val ENTER_TERM_OF_USE = "setting.enter_term_of_use.tap"
        }
    }

    /** 登录页 */
    object Login {
        /** 登录页-微信登录 */
        const val LOGIN_BY_WECHAT = "login.wechat.tap"

        /** 登录页-未登陆态-忘记密码 */
        const val RESET_PWD = "login.reset_password.tap"
    }

    /**
     * 华为账号一键登录
     */
    object HuaweiLogin {
        /** 华为登录页-未登陆态-取消按钮 */
        const val dismiss_click_login = "karry_app_dismiss_one_click_login"

        /** 华为登录页-其他方式 */
        const val other_click_login = "karry_app_other_click_login"

        /** 华为登录页-密码登录 */
        const val password_login = "karry_app_password_login"

        /** 华为登录页-一键登录 */
        const val one_click_login = "karry_app_one_click_login"

        /** 华为登录页-获取验证码 */
        const val obtain_dynamic_code = "karry_app_obtain_dynamic_code"
    }

    /** 事件参数键 */
    object HuaWeiParams {
        /**
         * These are parameter keys, not event IDs; use them as map keys in putEvent(key, map),
         * whose values must be Strings.
         */
        const val phone = "phone"
        /**
         * The value is camelCase userId although the Kotlin name is snake case; the value is what
         * is sent.
         */
        const val user_id = "userId"

        const val authorizationPhone = "authorizationPhone"
    }


    /** 开屏页 */
    object LaunchHuaWei {
        /**
         * The values use a starPage segment rather than the object name.
         */
        const val star_skip_click = "karry_app_starPage_skipClick"
        const val star_jump_click = "karry_app_starPage_jumpClick"
    }


    /** 精选 */
    object EssenceHuaWei {
        /**
         * Each ID here follows the karry_app_featurePage_ action Click pattern; new entries in
         * that pattern sort together with these.
         */
        const val feature_topic_click = "karry_app_featurePage_topicClick"
        const val feature_banner_click = "karry_app_featurePage_bannerClick"
        const val feature_follow_click = "karry_app_featurePage_followClick"
        const val feature_like_click = "karry_app_featurePage_likeClick"
        const val feature_quick_click = "karry_app_featurePage_quickClick"
        const val feature_post_click = "karry_app_featurePage_postClick"
    }

    /** 动态 */
    object DynamicHuaWei {
        const val dynamic_top_click = "karry_app_dynamicPage_topClick"
    }

    /** 圈子 */
    object CircleHuaWei {
        const val circle_click = "karry_app_circlePage_click"
    }

    /** 服务 */
    object ServeHuaWei {
        const val serve_click = "karry_app_servePage_click"
    }

    /** 我的 */
    object MineHuaWei {
        const val mine_click = "karry_app_minePage_click"
    }

    /** 专题 */
    object SpecialHuaWei {
        const val special_click = "karry_app_specialPage_click"
    }

    /** 活动 */
    object ActivityHuaWei {
        const val activity_click = "karry_app_activityPage_click"
    }

    /** 卡瑞数字车控 */
    object CarControlHuaWei {
        /** 远程车控 */
        const val car_control_experience = "karry_app_car_control_experience"

        /** 车辆open事件ID */
        const val car_open = "karry_app_car_control_car_open"

        /** 车辆close事件ID */
        const val car_close = "karry_app_car_control_car_close"


        /** 寻车事件ID */
        const val car_search = "karry_app_car_control_car_search_car"

        /** 打开点灯事件ID */
        const val car_light = "karry_app_car_control_car_light"

        /** 车况体检事件ID */
        const val car_check = "karry_app_car_control_car_check"


        /** 车况状态事件ID */
        const val car_status = "karry_app_car_control_car_status"

        /** 车辆位置事件ID */
        const val car_location = "karry_app_car_control_car_location"
        /**
         * Navigation and both location taps are separate IDs, so each button is counted on its
         * own.
         */
        const val car_navigation = "karry_app_car_control_navigation"
        const val car_my_location = "karry_app_car_control_my_location"
        const val car_my_car_location = "karry_app_car_control_my_car_location"

        /** 发起授权男女朋友弹窗选择事件ID */
        const val car_authorization_radio =
            "karry_app_car_control_authorization_car_control_radio"

        /** 一次授权事件ID */
        const val car_authorization_one_time =
            "karry_app_car_control_authorization_one_time"

        /** 长期授权事件ID */
        const val car_authorization_long_time =
            "karry_app_car_control_authorization_long_time"

        /** 发起授权事件ID */
        const val car_authorization =
            "karry_app_car_control_car_authorization"

        /** 发起授权下一步事件ID */
        const val car_authorization_next =
            "karry_app_car_control_authorization_next"

        /** 发起授权添加授权人事件ID */
        const val car_authorization_add =
            "karry_app_car_control_authorization_add"
        /**
         * Charging order and charge centre IDs keep the karry_app_car_control_ prefix like the
         * rest of this group.
         */
        const val car_order_charge = "karry_app_car_control_order_charge"
        const val car_charge_center = "karry_app_car_control_charge_center"


        const val car_order_preheat = "karry_app_car_control_order_preheat"
        const val car_charge_analyse="karry_app_car_control_charge_analyse"
        const val car_drive_analyse="karry_app_car_control_drive_analyse"
        /**
         * Item-level tap, recorded apart from the page-level drive analysis ID above.
         */
        const val car_drive_analyse_item="karry_app_car_control_drive_analyse_item"


        const val buy_car = "karry_app_car_control_buy_car"

        /**
         * This value and the two below lack the car_control segment, although they sit in
         * CarControlHuaWei.
         */
        const val buy_car_now = "karry_app_buy_car_now"

        const val car_hall = "karry_app_car_hall"

        const val know_car_detail = "karry_app_know_car_detail"
    }
}
