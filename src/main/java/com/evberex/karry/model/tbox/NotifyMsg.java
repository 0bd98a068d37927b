/*
 * Gson-mapped notification message with an id, a type code, a title, content, a creation time and
 * a jump url. getTypeName turns the type code into a Chinese display label using the MessageType
 * constants.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class NotifyMsg {
    public static class MessageType {
        //系统通知
        public static final String SYSTEM_NOTI = "T001";
        public static final String CAR_CONDITION_NOTI = "T002";
        public static final String ACTIVITY_NOTI = "T003";
    }

    @SerializedName("id")
    public String id; //	string	唯一主键
    @SerializedName("msgType")
    public String msgType; //	string	"T001 系统通知T002 车况通知T003 活动通知"
    @SerializedName("title")
    public String title; //	string	标题
    @SerializedName("content")
    public String content; //	string	内容
    @SerializedName("createTime")
    public long createTime; //	string	时间  long
    @SerializedName("url")
    public String url; //	string	跳转的url路径

    /**
     * Each check calls equals on the constant rather than on msgType, so a null msgType reaches
     * the fallback instead of throwing. For example, T002 gives 车况通知, while null or T009 gives
     * 其他消息类型.
     */
    public String getTypeName() {
        if (MessageType.SYSTEM_NOTI.equals(msgType)) {
            return "系统通知";
        }
        if (MessageType.CAR_CONDITION_NOTI.equals(msgType)) {
            return "车况通知";
        }
        if (MessageType.ACTIVITY_NOTI.equals(msgType)) {
            return "活动通知";
        }
        return "其他消息类型";
    }
}
