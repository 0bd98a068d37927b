/*
 * Pairs the saved-posts screen with its presenter: the presenter loads a page by number and hands
 * the result to refreshDataList.
 */
package com.evberex.karry.mine.favourite;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.ListData;
import com.evberex.karry.model.discover.ArticleDetailEntity;

public interface FavouriteContract {

    interface View extends BaseContract.BaseView<Presenter> {

        void refreshDataList(ListData<ArticleDetailEntity> listData);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void loadData(int page);
    }
}
