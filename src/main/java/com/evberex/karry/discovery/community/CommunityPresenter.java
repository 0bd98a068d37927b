/*
 * Turns view requests into DiscoveryLogic calls and routes each single result back to the view.
 * Feed loads show the Lottie progress when subscribed and dismiss it after success or error; only
 * a success reaches loadArticleSuccess. Like errors show a toast, while follow errors are reported
 * to the view as false. Each chain is started with Subscriber.create() and its subscription is not
 * kept.
 */
package com.evberex.karry.discovery.community;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.util.ToastMaster;

public class CommunityPresenter implements CommunityContract.Presenter {

    private CommunityContract.View mView;

    private DiscoveryLogic discoveryLogic;

    public CommunityPresenter(CommunityContract.View view) {
        this.discoveryLogic = new DiscoveryLogic();
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadDataByTopic(int topicId, String lastArticleId) {
        // A null cursor becomes empty, which requests the first page.
        if (lastArticleId == null) {
            lastArticleId = "";
        }
        // -1 selects the community list; any other id selects that topic's list. Both calls pass 0
        // as their second argument.
        if (topicId == -1) {
            discoveryLogic.getNewCommunityList(0, lastArticleId)
                    .doOnSubscribe(disposable -> {
                        mView.showLottieProgressBar();
                    }).doAfterTerminate(() -> {
                mView.dismissLottieProgressBar();
            }).doOnSuccess(list -> {
                mView.loadArticleSuccess(list);
            }).subscribe(Subscriber.create());
            return;
        }
        discoveryLogic.getNewArticleByTopic(topicId, 0, lastArticleId)
                .doOnSubscribe(disposable -> {
                    mView.showLottieProgressBar();
                }).doAfterTerminate(() -> {
            mView.dismissLottieProgressBar();
        }).doOnSuccess(list -> {
            mView.loadArticleSuccess(list);
        }).subscribe(Subscriber.create());
    }

    @Override
    public void setLike(int pos, String postId) {
        discoveryLogic.setLike(postId)
                .doOnSuccess(booleanRsp -> {
                    // The returned boolean is passed to the view as the row's new liked state.
                    mView.setLikeResult(pos, booleanRsp);
                }).doOnError(throwable -> {
            ToastMaster.showToastMsg("操作失败");
        }).subscribe(Subscriber.create());
    }

    @Override
    public void setFollow(int position, String userId) {
        discoveryLogic.setFollow(userId).doOnSuccess(booleanRsp -> {
            mView.setFollow(position, booleanRsp);
        }).doOnError(throwable -> {
            // A failed request is reported as not following, which clears the row's follow state.
            mView.setFollow(position, false);
        }).subscribe(Subscriber.create());
    }

    @Override
    public void loadFollowPostList(int pageNum) {
        discoveryLogic.getFollowPostList(pageNum)
                .doOnSubscribe(disposable -> {
                    mView.showLottieProgressBar();
                }).doAfterTerminate(() -> {
            mView.dismissLottieProgressBar();
        }).doOnSuccess(followListEntity -> {
            // Only the data list of the response reaches the view, which requires it not to be
            // null.
            mView.loadArticleSuccess(followListEntity.data);
        }).subscribe(Subscriber.create());
    }
}
