/*
 * Fetches one page of news for a category through DiscoveryLogic and reports progress and results
 * to the view it was built with.
 */
package com.evberex.karry.discovery.newlist;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;

public class NewsListPresenter implements NewsListContract.Presenter {

    private NewsListContract.View mView;
    private DiscoveryLogic discoveryLogic;

    public NewsListPresenter(NewsListContract.View view) {
        this.mView = view;
        discoveryLogic = new DiscoveryLogic();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void getNewsList(int type, String lastNewsId) {
        // The category is sent as its decimal string, so type 3 becomes "3". dismissProgressBar
        // runs after success or error, while getNewsListSuccess runs only on success.
        discoveryLogic.getNews(String.valueOf(type), lastNewsId)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(list -> mView.getNewsListSuccess(type, list))
                .subscribe(Subscriber.create());
    }
}
