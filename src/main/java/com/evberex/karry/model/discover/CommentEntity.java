/*
 * Comment node parsed by Gson. It has a Data payload of ids, authors, time and text, and a
 * children list of replies that may nest further. Ordering compares data.createTime, so sorting
 * puts older comments first. getAllSecondComments flattens the whole reply tree below a comment
 * into one list.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentEntity implements Comparable<CommentEntity> {


    @SerializedName("data")
    public Data data;
    @SerializedName("children")
    public List<CommentEntity> children;   // 回复
    @SerializedName("deleted")
    public boolean deleted;

    @SerializedName("replyId")
    public long replyId;

    /**
     * getAllSecondComments builds a fresh list on each call and does not store it in this field.
     */
    public List<CommentEntity> allSecondComments;//所有二级评论



    @Override
    public int compareTo(CommentEntity commentEntity) {
        // Both entities need a non-null data; equal timestamps compare as 0.
        return Long.compare(this.data.createTime,commentEntity.data.createTime);
    }

    /**
     * Non-static inner class, so each Data is tied to an enclosing CommentEntity.
     */
    public class Data {
        @SerializedName("postId")
        public String postId;
        @SerializedName("id")
        public long id;
        @SerializedName("rootReplyId")
        public long rootReplyId;
        @SerializedName("repliedReplyId")
        public long repliedReplyId;
        @SerializedName("replier")
        public AuthorEntity replier;
        @SerializedName("repliedAuthor")
        public AuthorEntity repliedAuthor;
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("content")
        public String content;
        @SerializedName("deleted")
        public boolean deleted;

    }


    /**
     * Depth-first walk that adds each child's descendants before the child itself: for A with
     * child B, which has child C, the result is [C, B]. children must be non-null at every level
     * visited, including leaves.
     */
    public List<CommentEntity> getAllSecondComments() {
        List<CommentEntity> result = new ArrayList<>();
        for (CommentEntity subComment : this.children) {
            if(subComment.children.size() > 0){
                result.addAll(subComment.getAllSecondComments());
            }
            result.add(subComment);
        }

        return result;
    }

}
