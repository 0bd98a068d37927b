/*
 * Fetches pages of saved goods from StoreLogic and forwards progress and results to the view.
 * Every subscription adds its dispose action to mDisposables. unsubscribe runs them all and
 * empties the list, which otherwise grows with each load.
 */
package com.evberex.karry.mine.favourite;

import java.util.ArrayList;
import java.util.List;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.StoreLogic;

public class ShopFavouritePresenter implements ShopFavouriteContract.Presenter {

    private final StoreLogic mStoreLogic;
    private final ShopFavouriteContract.View mView;
    private final List<Runnable> mDisposables = new ArrayList<>();

    public ShopFavouritePresenter(ShopFavouriteContract.View view) {
        mView = view;
        mStoreLogic = new StoreLogic();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        for (Runnable dispose : mDisposables) {
            dispose.run();
        }
        mDisposables.clear();
    }

    @Override
    public void loadData(int page) {
        mStoreLogic.listFavorite(page)
                .doOnSubscribe(disposable -> {
                    mDisposables.add(disposable::dispose);
                    // Progress shows as soon as the request is subscribed, and doAfterTerminate
                    // hides it once the request succeeds or fails.
                    mView.showProgressBar();
                })
                .doAfterTerminate(() -> mView.dismissProgressBar())
                .doOnSuccess(listData -> mView.refreshDataList(listData))
                .subscribe(Subscriber.create());
    }
}
