package com.evberex.karry.store.shoppingcart.comment;

import com.evberex.karry.model.discover.ShareEntity;
import com.evberex.karry.store.shoppingcart.comment.bean.CommentInfo;

import java.util.List;

/**
 * Contract for the shop comment detail screen, covering favourite, like, follow, share and reply
 * actions alongside the detail itself.
 */
public interface ShopDetailContract {

    interface Presenter {

        /**
         * commentid identifies the comment whose detail is delivered to getDetailSuccess.
         */
        void getDetail(String commentid);

        /**
         * 加载评论数据
         *
         * @param postId
         */
        void getCommentList(String postId, long lastCommentId);


        /**
         * 收藏接口
         * @param postId
         */
        void setFavourite(String postId);

        /**
         * 点赞或取消点赞接口
         * @param postId
         */
        void setLike(String postId);

        /**
         * 关注/取消关注
         *
         * @param userId
         */
        void setFollow(String userId);

        /**
         * 获取分享信息
         */
        void getShareData(String postId);

        /**
         * 发表评论
         * @param cid
         * @param pid
         * @param content
         */
        void crateRootComment(String cid,int pid, String content);

        /**
         * 回复评论
         * @param cid    评论Id
         * @param pid 一级评论id
         * @param toUid  用户Id
         * @param content
         */
        void crateChildComment(String cid,int pid,String toUid, String content);

    }


    /**
     * In ShopCommentDetailPresenter, setFollow gets true and the server result on success, and
     * false for both arguments on error.
     */
    interface View {

        void dismissProgressBar();

        void showProgressBar();


        /**
         * 请求数据成功
         * @param commentInfo
         */
        void getDetailSuccess(CommentInfo commentInfo);

        void getCommentListSuccess(List<CommentInfo.RepliesBeanX> data);

        /**
         * 收藏/取消收藏
         *
         * @param favourite
         */
        void setFavourite(Boolean favourite);

        /**
         * 点赞或取消点赞
         * @param like
         */
        void setLike(Boolean like);

        /**
         * 关注/取消关注
         *
         * @param isFollow
         * @param result
         */
        void setFollow(Boolean isFollow, Boolean result);

        void getShareDataSuccess(ShareEntity entity);

        void crateCommentSuccess();

        /**
         * Also called when the content is blank, before any request is sent.
         */
        void crateCommentFailed();
    }

}
