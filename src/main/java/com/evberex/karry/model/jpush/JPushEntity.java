/*
 * Maps a push payload whose JSON keys carry a jt- prefix onto type, time and content, and lists
 * the known type codes in PUSH_TYPE. The codes are Strings, so a received type must be matched
 * with equals, not ==. Numbers such as 3001, 3004, 5001 and 9030 also appear as int constants in
 * NotifyEntity, so moving between the two needs parsing.
 */
package com.evberex.karry.model.jpush;

import com.google.gson.annotations.SerializedName;

public class JPushEntity {
    /**
     * A hyphen is not legal in a Java identifier, so each jt- key needs an explicit serialized
     * name.
     */
    @SerializedName("jt-type")
    public String type;
    @SerializedName("jt-time")
    public long time;
    @SerializedName("jt-content")
    public String content;

    //push消息类型
    public static class PUSH_TYPE {
        //导航
        public static final String TYPE_NAVI = "1002";
        //电子围栏归来
        public static final String TYPE_FENCE = "1003";
        //防盗
        public static final String TYPE_ANTI_THIEF = "1004";
        //系统消息
        public static final String TYPE_SYSTEM_MESSAGE = "1005";
        //带Url的活动
        public static final String TYPE_ACTIVITY_WITH_URL = "1006";
        //有关car的
        public static final String TYPE_CAR_REPORT = "11007";

        //以下为问答模块中使用

        //评论
        public static final String TYPE_OR_COMMENT = "3001";
        public static final String TYPE_POST_02 = "3002";
        //新粉丝
        public static final String TYPE_NEW_FANS = "3003";
        //帖子被设置精品
        public static final String TYPE_POPULAR = "3004";
        public static final String TYPE_POST_11 = "3011";
        public static final String TYPE_POST_12 = "3012";
        //回答
        public static final String TYPE_QA_ANSWER = "3005";
        //问答默认消息
        public static final String TYPE_QA_DEF_MSG = "5001";
        //问答生日
        public static final String TYPE_QA_BIRTHDAY = "5002";
        //OTA升级消息
        public static final String TYPE_OTA = "2001";
        //无忧定金
        public static final String TYPE_WUYOU_JIJIN = "9030";
        //DMS定金
        public static final String TYPE_DMS_JIJIN = "9040";
    }
}
