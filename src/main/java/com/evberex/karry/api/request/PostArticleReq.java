package com.evberex.karry.api.request;

import java.util.List;

/** Body of publishing a community post: text, topic, theme, images and where it was made. */
public class PostArticleReq {
    public String title;
    public String content;
    public int topic;
    public int themeId;
    public List<String> imgs;
    public boolean userShare;
    public LocationReq location;

    public static class LocationReq {
        public float lat;
        public float lon;
    }
}
