/*
 * Drives a store screen. Each get method starts one asynchronous request, shows the view's
 * progress bar on subscribe, hides it when the request ends either way, and hands a successful
 * result to the view. Every request records its dispose action in a shared list. unsubscribe
 * cancels all of them, so the owner should call it when the view goes away to keep callbacks off a
 * dead view.
 */
package com.evberex.karry.store;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.logic.StoreLogic;

import java.util.ArrayList;
import java.util.List;

public class StorePresenter implements StoreContract.Presenter {

    private final StoreContract.View mView;
    private DiscoveryLogic discoveryLogic;
    private StoreLogic storeLogic;
    /**
     * Dispose actions for the requests started so far. Entries stay after a request finishes and
     * are removed only by unsubscribe; disposing a request that has already finished does nothing.
     */
    private final List<Runnable> mPending = new ArrayList<>();

    public StorePresenter(StoreContract.View view) {
        mView = view;
        discoveryLogic = new DiscoveryLogic();
        storeLogic = new StoreLogic();
    }

    /**
     * Nothing is subscribed here; requests started later are released in unsubscribe.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Runs each dispose action, then empties the list, so a second call with no new requests
        // does nothing.
        for (Runnable dispose : mPending) {
            dispose.run();
        }
        mPending.clear();
    }

    @Override
    public void getBannerData() {
        discoveryLogic.getBannerList()
                .doOnSubscribe(disposable -> {
                    mPending.add(disposable::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(mView::refreshBanner)
                .subscribe(Subscriber.create());
    }

    @Override
    public void getVehData() {
        storeLogic.getVehicleList()
                .doOnSubscribe(disposable -> {
                    mPending.add(disposable::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(vehicles -> {
                    // Shows only the first vehicle of the first group. If there are no groups, or
                    // the first group is empty, the view is left as it was, but the progress bar
                    // is still dismissed.
                    if (vehicles.size() > 0 && vehicles.get(0).data.size() > 0) {
                        mView.refreshVehData(vehicles.get(0).data.get(0));
                    }
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void getVehDataById(String vehId) {
        storeLogic.getVehicleDetail(vehId)
                .doOnSubscribe(disposable -> {
                    mPending.add(disposable::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(mView::refreshVehData)
                .subscribe(Subscriber.create());
    }
}
