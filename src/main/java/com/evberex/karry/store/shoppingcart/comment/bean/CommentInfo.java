/*
 * Holds a product review as read-only data: every field is private and exposed only through a
 * getter, with no setters. Replies nest in two levels below the review: first-level replies in
 * replies, and under each of them a further list of replies. UserBean is shared by the review's
 * author and the users at both reply levels.
 */
package com.evberex.karry.store.shoppingcart.comment.bean;

import java.util.List;

/** A product review with its author, rating, pictures and the replies under it. */
public class CommentInfo {
    private long id;
    private String productId;
    private String content;
    private long createdTime;
    /**
     * star is a float, so fractional ratings such as 4.5 can be held.
     */
    private float star;
    private int likeCount;
    private boolean like;
    /**
     * replyCount is a separate field, and nothing in this class ties it to the size of replies.
     */
    private int replyCount;
    private List<String> pics;
    private UserBean customer;
    private List<RepliesBeanX> replies;

    public long getId() { return id; }
    public String getProductId() { return productId; }
    public String getContent() { return content; }
    public long getCreatedTime() { return createdTime; }
    public float getStar() { return star; }
    public int getLikeCount() { return likeCount; }
    public boolean isLike() { return like; }
    public int getReplyCount() { return replyCount; }
    public List<String> getPics() { return pics; }
    public UserBean getCustomer() { return customer; }
    public List<RepliesBeanX> getReplies() { return replies; }

    public static class UserBean {
        private String id;
        private String name;
        /**
         * Each user carries two separate image URLs, avatorUrl and iconUrl.
         */
        private String avatorUrl;
        private String iconUrl;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getAvatorUrl() { return avatorUrl; }
        public String getIconUrl() { return iconUrl; }
    }

    /** A first-level reply and the replies to it. */
    public static class RepliesBeanX {
        private long id;
        private String content;
        private long createdTime;
        private UserBean fromUser;
        private List<RepliesBean> replies;

        public long getId() { return id; }
        public String getContent() { return content; }
        public long getCreatedTime() { return createdTime; }
        public UserBean getFromUser() { return fromUser; }
        public List<RepliesBean> getReplies() { return replies; }

        public static class RepliesBean {
            /**
             * The deepest replies carry pid rather than id, and each of them names both its sender
             * and the user it answers.
             */
            private long pid;
            private String content;
            private UserBean fromUser;
            private UserBean toUser;

            public long getPid() { return pid; }
            public String getContent() { return content; }
            public UserBean getFromUser() { return fromUser; }
            public UserBean getToUser() { return toUser; }
        }
    }
}
