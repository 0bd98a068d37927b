/*
 * Push message for a post event, carrying an int type, a long time, a url, and post data with the
 * post, reply and operator details.
 */
package com.evberex.karry.model.tbox;

public class NotificationPopularPost {
    public int type;
    public long time;
    public Post data;
    public String url;

    public static class Post {
        public String id;
        public String title;
        public long time;
        public String postId;
        /**
         * Boxed Boolean, so a missing flag stays null rather than false.
         */
        public Boolean operatorIsOfficial;
        public String operatorUserId;
        public String replyId;
        public String operatorUsername;
        public String replierName;
        public String operatorAvatorUrl;
        public String content;
    }
}
