/*
 * Runs the boutique view's requests through DiscoveryLogic as RxJava Singles, wires each result to
 * a view callback, and subscribes with Subscriber.create(). Article and header loads show the
 * Lottie progress on subscribe and hide it when the Single ends, whether it succeeds or fails. The
 * header load waits for two ad lists and the theme list together and builds one HomeHeaderEntity
 * from them.
 */
package com.evberex.karry.discovery.boutique;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.model.discover.HomeHeaderEntity;
import com.evberex.karry.util.ToastMaster;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BoutiquePresenter implements BoutiqueContract.BoutiquePresenter {
    private final DiscoveryLogic discoveryLogic = new DiscoveryLogic();

    private final BoutiqueContract.View mView;

    public BoutiquePresenter(BoutiqueContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getArticleData(String postId) {
        // A null cursor becomes empty, the same value initData sends for the first page.
        if (null == postId) {
            postId = "";
        }
        // doAfterTerminate runs after success or error, so the progress is hidden even when the
        // load fails; refreshArticleSuccess runs only on success.
        discoveryLogic.getBoutiqueList(postId)
                .doOnSubscribe(disposable -> mView.showLottieProgressBar())
                .doAfterTerminate(mView::dismissLottieProgressBar)
                .doOnSuccess(mView::refreshArticleSuccess)
                .subscribe(Subscriber.create());
    }

    @Override
    public void setLike(final int pos, String postId) {
        // On failure only a toast appears and setLikeResult is not called, so the row keeps its
        // previous state.
        discoveryLogic.setLike(postId)
                .doOnSuccess(it -> mView.setLikeResult(pos, it))
                .doOnError(it -> ToastMaster.showToastMsg("操作失败"))
                .subscribe(Subscriber.create());
    }

    /**
     * zip emits once all three lists have arrived and fails as a whole if any one fails, in which
     * case no header is shown. subscribeOn runs the requests on the io scheduler, and observeOn
     * brings the callbacks back to the main thread.
     */
    @Override
    public void loadHeaderData() {
        // the ad list of type 22 goes first, the one of type 19 second
        Single.zip(discoveryLogic.getHomeAd(19), discoveryLogic.getHomeAd(22), discoveryLogic.getThemeList(),
                (ad19List, ad22List, themeList) -> new HomeHeaderEntity(ad22List, ad19List, themeList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLottieProgressBar())
                .doAfterTerminate(mView::dismissLottieProgressBar)
                .doOnSuccess(mView::showHeaderData)
                .subscribe(Subscriber.create());
    }

    @Override
    public void setFollow(int pos, String userId) {
        // A failed follow is reported to the view as false, the same as an unfollow.
        discoveryLogic.setFollow(userId)
                .doOnSuccess(it -> mView.setFollow(pos, it))
                .doOnError(it -> mView.setFollow(pos, false))
                .subscribe(Subscriber.create());
    }
}
