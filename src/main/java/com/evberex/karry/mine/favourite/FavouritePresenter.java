/*
 * Loads pages of saved posts from AccountLogic and reports progress and results to the view. Each
 * subscription's dispose action is stored in mDisposables, and unsubscribe runs and clears them
 * all; until then, entries accumulate with every load.
 */
package com.evberex.karry.mine.favourite;

import java.util.ArrayList;
import java.util.List;

import com.evberex.karry.Subscriber;
import com.evberex.karry.login.AccountLogic;

public class FavouritePresenter implements FavouriteContract.Presenter {

    private final AccountLogic              accountLogic;
    private final FavouriteContract.View mView;
    private final List<Runnable> mDisposables = new ArrayList<>();

    public FavouritePresenter(FavouriteContract.View view) {
        mView = view;
        accountLogic = new AccountLogic();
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
        accountLogic.getMyFavourites(page)
                .doOnSubscribe(disposable -> {
                    mDisposables.add(disposable::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(() -> mView.dismissProgressBar())
                .doOnSuccess(listData -> mView.refreshDataList(listData))
                .subscribe(Subscriber.create());
    }
}
