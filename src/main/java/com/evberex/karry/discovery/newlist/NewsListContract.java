/*
 * Defines how the news list screen and its presenter talk to each other: the presenter fetches a
 * page, and the view receives the result and the progress callbacks.
 */
package com.evberex.karry.discovery.newlist;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.discover.ArticleDetailEntity;

import java.util.List;

public interface NewsListContract {

    interface View extends BaseContract.BaseView<Presenter> {

        void getNewsListSuccess(int type, List<ArticleDetailEntity> dataList);

        void getNewsListFailed();

        @Override
        void showProgressBar();

        @Override
        void dismissProgressBar();
    }

    /**
     * 资讯列表的Presenter
     */
    interface Presenter extends BaseContract.BasePresenter {
        /**
         * lastNewsId is the paging cursor; the activity passes an empty string for the first page.
         */
        void getNewsList(int type, String lastNewsId);
    }
}
