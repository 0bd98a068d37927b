/*
 * Holds one system notification parsed by Gson and derives what a list shows from its numeric
 * type. getTitle, getDesc and getRes compare type against the static codes and fall back to a
 * default when none matches; the text comes from the nested Data object.
 */
package com.evberex.karry.model.mine;

import com.evberex.karry.R;
import com.evberex.karry.util.StringUtil;
import com.google.gson.annotations.SerializedName;

/**
 * 说明:系统通知消息
 */

public class NotifyEntity {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public int type;

    /**
     * Initialized to -1, which stays when the JSON has no status key.
     */
    @SerializedName("status")
    public int status = -1;

    @SerializedName("time")
    public long time;

    @SerializedName("userId")
    public String userId;


    //drivingState 记账评价
    @SerializedName("settleNumber")
    public String settleNumber;

    //drivingState 用车无忧评价uri
    @SerializedName("dmsReviewUrl")
    public String dmsReviewUrl;

    //抽奖结果
    @SerializedName("lotteryUrl")
    public String lotteryUrl;

    @SerializedName("data")
    public Data data;

    //帖子升级为精品贴
    public static int TYPE_POST_UPGRADE_POPULAR=3004;

    //帖子的评论数
    public static int TYPE_ORDER=3001;

    //系统通知
    public static int TYPE_SYSTEM_NOTIFY=-1;

    //转介绍成功奖励
    public static int TYPE_INTRODUCE=3008;

    //抽奖
    public static int TYPE_USE_CHOUJIANG=9040;

    //用车无忧
    public static int TYPE_USE_CAR=9030;

    //维保
    public static int TYPE_TITLE_ORDER=8001;

    //维保
    public static int TYPE_DMS_ORDER=9022;


    //问答 -- 生日
    public static int TYPE_HAPPY= 5002;

    //5001问答 appTitle
    public static int TYPE_TITLE_PUSH= 5001;

    //获取最终的title
    public String getTitle(){
        // Unmatched codes keep this fallback: 3008 returns 转介绍成功奖励, while 8001 and -1 have no
        // branch and return 其他通知.
        String res= "其他通知";
        if(type==TYPE_POST_UPGRADE_POPULAR){
            res="帖子升级为精品贴";
        }else if(type==TYPE_ORDER){
            res="帖子被评论";
        }else if(type==TYPE_HAPPY){
            res="祝福消息";
        }else if(type== TYPE_TITLE_PUSH){
            // Only code 5001 takes its title from the server's data.title.
            res=data.title;
        }else if(type==TYPE_DMS_ORDER){
            res="维保评价";
        }else if(type==TYPE_USE_CAR){
            res="用车无忧";
        }else if(type==TYPE_USE_CHOUJIANG){
            res="抽奖";
        }else if(type==TYPE_INTRODUCE){
            res="转介绍成功奖励";
        }
        return res;
    }

    //获取最终的描述
    public String getDesc(){
        String res= "";
        if(type==TYPE_POST_UPGRADE_POPULAR){
            // A title of abc yields 您的帖子 ' abc ' 被设置为精品贴; a missing title leaves 您的帖子被设置为精品贴.
            res=String.format("您的帖子%s被设置为精品贴",data!=null&&!StringUtil.isEmpty(data.title)?" ' "+data.title+" ' ":"");
        }else if(type==TYPE_ORDER){
            // Uses the title unless StringUtil.isEmpty reports it empty, then the content; null
            // data gives an empty string.
            res=data==null?"":(!StringUtil.isEmpty(data.title)?data.title:data.content);
        }else{
            res=data.content;
        }
        return res;
    }

    public int getRes(){
        // 3004 and 3001 get the post icon, 5002 the wish icon, and every other code the system
        // icon.
        int res=R.drawable.notice_icon_system;
        if(type==TYPE_POST_UPGRADE_POPULAR||type==TYPE_ORDER){
            res=R.drawable.notice_icon_post;
        }else if(type==TYPE_HAPPY){
            res=R.drawable.notice_icon_wish;
        }
        return res;
    }


    public class Data {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
    }
}
