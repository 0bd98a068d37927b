/*
 * Loads the relationship list from DiscoveryLogic and drives the view. The lottie progress shows
 * on subscribe and hides after the request ends, and a success hands the list to onLoadSuccess.
 */
package com.evberex.karry.discovery.news;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;

public class InformationPresenter implements InformationContract.Presenter {
    private DiscoveryLogic discoveryLogic = new DiscoveryLogic();
    private InformationContract.View mView;

    public InformationPresenter(InformationContract.View view) {
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadRelationShipList() {
        // On an error, onLoadSuccess is skipped, but doAfterTerminate still dismisses the
        // progress.
        discoveryLogic.getRelationShipList().doOnSubscribe(disposable -> mView.showLottieProgressBar())
                .doAfterTerminate(() -> mView.dismissLottieProgressBar())
                .doOnSuccess(relationEntityList -> mView.onLoadSuccess(relationEntityList))
                .subscribe(Subscriber.create());
    }
}
