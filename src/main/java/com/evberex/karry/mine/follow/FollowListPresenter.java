/*
 * Runs the follow-list requests for a FollowListContract.View and routes each result back to it.
 * On subscribe, every request records a dispose action and shows progress; after it terminates,
 * progress is dismissed, and on success the data is reported. unsubscribe disposes all recorded
 * requests and empties the list.
 */
package com.evberex.karry.mine.follow;

import java.util.ArrayList;
import java.util.List;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.util.ToastMaster;

public class FollowListPresenter implements FollowListContract.Presenter {
    private FollowListContract.View mView;

    private AccountLogic accountLogic;
    private DiscoveryLogic discoveryLogic;
    private final List<Runnable> mDisposables = new ArrayList<>();

    public FollowListPresenter(FollowListContract.View view) {
        this.mView = view;
        accountLogic = new AccountLogic();
        discoveryLogic = new DiscoveryLogic();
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
    public void getFollowList(int page) {
        // Page 0 is treated as page 1; other values, including negatives, pass through unchanged.
        page = page == 0 ? 1 : page;
        accountLogic.getFollowers(page)
                .doOnSubscribe((d) -> {
                    // Disposers are removed only by unsubscribe, so the list grows with each
                    // request made during the screen's life.
                    mDisposables.add(d::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(() -> mView.dismissProgressBar())
                .doOnSuccess((data) -> {
                    mView.refreshList(data);
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void getFansList(int page) {
        page = page == 0 ? 1 : page;
        accountLogic.getFans(page)
                .doOnSubscribe((d) -> {
                    mDisposables.add(d::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(() -> mView.dismissProgressBar())
                .doOnSuccess((data) -> {
                    mView.refreshList(data);
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void setFollow(final int pos, final String userId) {
        // The success value is passed to the view as the new follow state; an error reports
        // failure with false, so the view redraws the row unchanged, and a failure toast is shown.
        discoveryLogic.setFollow(userId)
                .doOnSubscribe((d) -> {
                    mDisposables.add(d::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(() -> mView.dismissProgressBar())
                .doOnSuccess((success) -> mView.setFollow(true, pos, success))
                .doOnError((e) -> {
                    mView.setFollow(false, pos, false);
                    ToastMaster.showToastMsg("操作失败");
                })
                .subscribe(Subscriber.create());
    }
}
