/*
 * A mutable bean of getters and setters with no checks, naming the text, topic, theme, videos and
 * place of a video post. Two nested types describe each uploaded video and the coordinates, while
 * addr uses a separate location type from the model package, so location and addr are set apart
 * from each other.
 */
package com.evberex.karry.api.request;

import java.util.List;

/** Body of creating a video post: text, topic, theme, the uploaded videos and where it was made. */
public class PostVideo {
    private String title;
    private String content;
    /**
     * topic and themeId stay 0 when never set; videos, location and addr stay null.
     */
    private int topic;
    private int themeId;
    private List<VideosBean> videos;
    private LocationBean location;
    /**
     * Fully qualified because the nested LocationBean shadows the model type of the same simple
     * name.
     */
    private com.evberex.karry.model.LocationBean addr;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getTopic() { return topic; }
    public void setTopic(int topic) { this.topic = topic; }
    public int getThemeId() { return themeId; }
    public void setThemeId(int themeId) { this.themeId = themeId; }
    public List<VideosBean> getVideos() { return videos; }
    public void setVideos(List<VideosBean> videos) { this.videos = videos; }
    public LocationBean getLocation() { return location; }
    public void setLocation(LocationBean location) { this.location = location; }
    public com.evberex.karry.model.LocationBean getAddr() { return addr; }
    public void setAddr(com.evberex.karry.model.LocationBean addr) { this.addr = addr; }

    /** An uploaded video: its URL, length in seconds and frame size. */
    public static class VideosBean {
        private String url;
        private int duration;
        private int width;
        private int height;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public int getDuration() { return duration; }
        public void setDuration(int duration) { this.duration = duration; }
        public int getWidth() { return width; }
        public void setWidth(int width) { this.width = width; }
        public int getHeight() { return height; }
        public void setHeight(int height) { this.height = height; }
    }

    /** Coordinates the post was made at. */
    public static class LocationBean {
        /**
         * Held as float, which keeps about seven significant digits, so a longitude above 100
         * keeps roughly four or five decimals.
         */
        private float lat;
        private float lon;

        public float getLat() { return lat; }
        public void setLat(float lat) { this.lat = lat; }
        public float getLon() { return lon; }
        public void setLon(float lon) { this.lon = lon; }
    }
}
