/*
 * Declares the view and presenter pair for the community feed. The presenter issues feed, like and
 * follow requests. The view gets results back as article lists or as booleans for one row, keyed
 * by adapter position. It also gets show and dismiss calls for two kinds of progress indicator.
 */
package com.evberex.karry.discovery.community;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.discover.ArticleDetailEntity;

import java.util.List;

public class CommunityContract {
    public interface View extends BaseContract.BaseView<Presenter> {
        @Override
        void showProgressBar();

        @Override
        void dismissProgressBar();

        void loadArticleSuccess(List<ArticleDetailEntity> data);

        void setLikeResult(int pos, boolean isSuccess);

        void setFollow(int position, boolean result);

        void showLottieProgressBar();

        void dismissLottieProgressBar();
    }

    public interface Presenter extends BaseContract.BasePresenter {
        /**
         * A topicId of -1 selects the general community list. lastArticleId is the paging cursor,
         * empty or null for the first page.
         */
        void loadDataByTopic(int topicId, String lastArticleId);

        /**
         * 设置点赞数
         */
        void setLike(int pos, String postId);

        /**
         * 设置关注
         */
        void setFollow(int position, String userId);

        /**
         * 获取关注列表
         */
        void loadFollowPostList(int pageNum);
    }
}
