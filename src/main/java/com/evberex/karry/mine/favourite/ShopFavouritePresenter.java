package com.evberex.karry.mine.favourite;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.StoreLogic;

public class ShopFavouritePresenter implements ShopFavouriteContract.Presenter {

    private final StoreLogic mStoreLogic;
    private final ShopFavouriteContract.View mView;

    public ShopFavouritePresenter(ShopFavouriteContract.View view) {
        mView = view;
        mStoreLogic = new StoreLogic();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Progress shows on subscribe and is dismissed after success or error. The view gets data only
     * on success.
     */
    @Override
    public void loadData(int page) {
        mStoreLogic.listFavorite(page)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(() -> mView.dismissProgressBar())
                .doOnSuccess(listData -> mView.refreshDataList(listData))
                .subscribe(Subscriber.create());
    }
}
