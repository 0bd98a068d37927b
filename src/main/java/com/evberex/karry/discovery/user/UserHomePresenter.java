/*
 * Loads a user's profile, post pages and follow changes through DiscoveryLogic and pushes each
 * result to the view. Every call shows the view's progress bar on subscribe and dismisses it after
 * success or error. Load failures are dropped silently, while a follow failure is reported to the
 * view and shown as a toast.
 */
package com.evberex.karry.discovery.user;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

public class UserHomePresenter implements UserHomeContract.Presenter {

    private final UserHomeContract.View mView;
    private DiscoveryLogic discoveryLogic;

    public UserHomePresenter(UserHomeContract.View view) {
        mView = view;
        discoveryLogic = new DiscoveryLogic();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void loadUserInfo(String userId) {
        // An empty id returns at once, so no progress bar is shown and the view keeps its previous
        // content.
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        discoveryLogic.getUserHomePageInfo(userId)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(mView::refreshUserInfo)
                .doOnError(e -> {
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void loadUserPosts(String userId, int page) {
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        discoveryLogic.getUserPosts(userId, page)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(mView::refreshUserPosts)
                .doOnError(e -> {
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void setFollow(String followerUserId) {
        // The boolean emitted on success is the new follow state and is passed to the view as
        // isFollowed.
        discoveryLogic.setFollow(followerUserId)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(b -> mView.setFollow(true, b))
                .doOnError(e -> {
                    // Reporting failure makes the view flip the CheckBox back to its state before
                    // the tap.
                    mView.setFollow(false, false);
                    ToastMaster.showToastMsg("关注失败");
                })
                .subscribe(Subscriber.create());
    }
}
