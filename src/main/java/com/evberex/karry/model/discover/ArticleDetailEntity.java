/*
 * Holds one discover post as parsed by Gson: text and content blocks, image and video lists,
 * author and answerer, counters, favorite, follow and like flags, question-and-answer fields, and
 * timestamps. Nested AuthorEntity, ContentEntity and ImageEntity objects are built from the JSON
 * objects and arrays. Fields without a SerializedName, such as themeId, displayMode and the custom
 * fields, are matched by their own names and otherwise keep their initial values. PostType gathers
 * category label strings.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleDetailEntity {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("brief")
    public String brief;
    @SerializedName("cover")
    public String cover;
    @SerializedName("majorImg")
    public String majorImg;
    @SerializedName("type")
    public String type;
    /**
     * contentStr holds the content as one string, while contentList below holds the same key's
     * parsed blocks from the JSON key content.
     */
    @SerializedName("contentStr")
    public String contentStr;
    @SerializedName("content")
    public List<ContentEntity> contentList;
    @SerializedName("imgs")
    public List<ImageEntity> imgs;
    /**
     * Videos reuse ImageEntity, whose duration and snapshot fields serve video items.
     */
    @SerializedName("videos")
    public List<ImageEntity> videos;
    @SerializedName("author")
    public AuthorEntity author;
    @SerializedName("replyCount")
    public long replyCount;
    @SerializedName("likeCount")
    public long likeCount;
    @SerializedName("shareCount")
    public long shareCount;
    @SerializedName("readCount")
    public long readCount;
    @SerializedName("favorite")
    public boolean favorite;
    @SerializedName("follow")
    public boolean follow;
    @SerializedName("like")
    public boolean like;
    @SerializedName("checked")
    public boolean checked;
    @SerializedName("top")// 运营全局置顶
    public boolean top;
    @SerializedName("official")// 官方
    public boolean official;
    @SerializedName("popular") // 官方推荐
    public boolean popular;
     @SerializedName("video")
    public String video;
     @SerializedName("videoCover")
    public String videoCover;
     @SerializedName("videoType")
    public long videoType;
     @SerializedName("askType")
    public String askType;
     @SerializedName("carType")
    public String carType;
      @SerializedName("answerTime")
    public long answerTime;
     @SerializedName("carSeries")
    public List<String> carSeries;
     @SerializedName("answerer")
    public AuthorEntity answerer;
     @SerializedName("answer")
    public String answer;
     @SerializedName("mileage")
    public String mileage;
     @SerializedName("drivingHabit")
    public String drivingHabit;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("updateTime")
    public long updateTime;
    @SerializedName("deleted")
    public boolean deleted;
    @SerializedName("topic")
    public String topic;
    @SerializedName("themesName")
    public List<String> themesName;
    @SerializedName("location")
    public String location;
    @SerializedName("ipAddress")
    public String ipAddress;
    /**
     * The class has an implicit no-argument constructor, so Gson runs these initializers and keeps
     * false and true when the JSON lacks isTitle or enableReply.
     */
    @SerializedName("isTitle") //自定义是否是标题
    public boolean isTitle = false;
    @SerializedName("enableReply") //是否允许回复
    public boolean enableReply = true;
    public int themeId = 0;
    /**
     * Reads the static DISPLAY_MODE_GRID_IMG, set to 0 when the class loads, so each new instance
     * starts in grid mode even though the constant is declared below.
     */
    public int displayMode = DISPLAY_MODE_GRID_IMG ;  // DISPLAY_MODE_GRID_IMG 或 DISPLAY_MODE_RICH_TEXT
    /**
     * The mode constants are static but not final, so assigning to them changes the default that
     * later instances receive.
     */
    public static int DISPLAY_MODE_RICH_TEXT = 1;
    public static int DISPLAY_MODE_GRID_IMG = 0;

    public PostActivityEvaluationDigest activityEvaluationDigest;// 活动评价快照

    public String customContents;
    public List<String> customImgUrls;
    /**
     * Non-static inner class, so building one in code needs an enclosing ArticleDetailEntity
     * instance.
     */
    public class PostActivityEvaluationDigest {
        public String activityId;
        public String title;
        public String majorImg;
        public String level;
    }

    /**
     * Interface fields are implicitly public static final; each value is a Chinese category label
     * string.
     */
    public interface PostType {
        String TYPE_INDUSTRY_NEWS = "行业新闻";
        String TYPE_MAINTAINER = "保养小知识";
        String TYPE_BOUTIQUE = "精品";
        String TYPE_PRIROVIO_NEWS = "公司动态";
        String TYPE_QA = "问答";
        String TYPE_COMMUNITY="资讯";
    }
}
