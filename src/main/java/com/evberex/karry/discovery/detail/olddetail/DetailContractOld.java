/*
 * Pairs a passive view with a presenter for an article detail screen. Presenter requests fetch or
 * change data, and results come back through matching View callbacks, such as getDetail ending in
 * getDetailSuccess. Both comment-creation requests report through crateCommentSuccess or
 * crateCommentFailed.
 */
package com.evberex.karry.discovery.detail.olddetail;

import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.CommentEntity;
import com.evberex.karry.model.discover.ShareEntity;

import java.util.List;

public interface DetailContractOld {
    interface View {
        void showProgressBar();

        void dismissProgressBar();

        void getCommentListSuccess(List<CommentEntity> comments);

        void getDetailSuccess(ArticleDetailEntity articleDetailEntity);

        void crateCommentSuccess();

        void crateCommentFailed();

        /**
         * The boxed Boolean result for favourite, like and follow is passed through as received
         * from the logic layer.
         */
        void setFavourite(Boolean success);

        void setLike(Boolean success);

        void setFollow(Boolean success);

        void getShareDataSuccess(ShareEntity shareEntity);
    }

    interface Presenter {
        void getDetail(String postId);

        void getCommentList(String postId, long lastCommentId);

        void crateRootComment(String postId, String content);

        /**
         * A child comment carries both a root comment id and the id of the comment it answers.
         */
        void crateChildComment(String postId, long rootCommentId, long toCommentId, String content);

        void setFavourite(String postId);

        void setLike(String postId);

        void setFollow(String userId);

        void getShareData(String postId);
    }
}
