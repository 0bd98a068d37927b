/*
 * Declares the two sides of the my-posts screen: the presenter fetches a page or deletes a post,
 * and the view receives the loaded list, the row to remove and progress bar changes.
 */
package com.evberex.karry.mine.posts;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.ListData;
import com.evberex.karry.model.discover.ArticleDetailEntity;

public interface PostsContract {

    interface Presenter extends BaseContract.BasePresenter {

        void loadData(int page);

        void delPost(int position,String postId);
    }

    interface View extends BaseContract.BaseView< PostsContract.Presenter> {

        void refreshDataList(ListData<ArticleDetailEntity> contentList);

        void delPostSuccess(int position);

        @Override
        void showProgressBar();

        @Override
        void dismissProgressBar();

    }
}
