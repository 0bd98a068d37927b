/*
 * Pairs the saved-goods screen with its presenter: loadData fetches a page by number, and the view
 * receives it as a FavoriteListBean.
 */
package com.evberex.karry.mine.favourite;

import com.evberex.karry.BaseContract;
import com.evberex.karry.mine.favourite.bean.FavoriteListBean;

public interface ShopFavouriteContract {

    interface View extends BaseContract.BaseView<Presenter> {

        void refreshDataList(FavoriteListBean listData);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void loadData(int page);
    }
}
