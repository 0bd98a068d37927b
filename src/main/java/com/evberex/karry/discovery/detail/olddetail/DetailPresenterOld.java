/*
 * Turns each presenter request into a DiscoveryLogic stream, attaches side-effect callbacks that
 * push results into the view, and subscribes with Subscriber.create(). Nothing is returned or
 * stored, so every call starts an independent request. Only getDetail shows the progress bar,
 * while the detail, comment-list and both comment-creation calls dismiss it when their streams
 * terminate.
 */
package com.evberex.karry.discovery.detail.olddetail;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

public class DetailPresenterOld implements DetailContractOld.Presenter {
    private DetailContractOld.View mView;
    /**
     * All network work for this presenter goes through this one instance.
     */
    private DiscoveryLogic discoveryLogic = new DiscoveryLogic();

    public DetailPresenterOld(DetailContractOld.View view) {
        this.mView = view;
    }

    @Override
    public void getDetail(String postId) {
        // doOnSubscribe shows the bar before the request starts, and doAfterTerminate hides it
        // after success or error, so a failed request also hides it.
        discoveryLogic.getArticleDetail(postId)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(entity -> mView.getDetailSuccess(entity))
                .subscribe(Subscriber.create());
    }

    @Override
    public void getCommentList(String postId, long lastCommentId) {
        // Only the response's children list is passed to the view.
        discoveryLogic.getCommentList(postId, lastCommentId)
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(response -> mView.getCommentListSuccess(response.children))
                .subscribe(Subscriber.create());
    }

    @Override
    public void crateRootComment(String postId, String content) {
        // Blank content is rejected locally with a toast and crateCommentFailed, and no request is
        // made.
        if (StringUtil.isBlank(content)) {
            ToastMaster.showToastMsg("评论内容不可为空");
            mView.crateCommentFailed();
            return;
        }

        // Success is signalled by completion with no value. Success or error is reported first,
        // then dismissProgressBar runs after either one.
        discoveryLogic.crateRootComment(postId, content).doOnComplete(() -> mView.crateCommentSuccess())
                .doOnError(e -> mView.crateCommentFailed())
                .doAfterTerminate(mView::dismissProgressBar)
                .subscribe(Subscriber.create());
    }

    @Override
    public void crateChildComment(String postId, long rootCommentId, long toCommentId, String content) {

        // Same local blank check as crateRootComment.
        if (StringUtil.isBlank(content)) {
            ToastMaster.showToastMsg("评论内容不可为空");
            mView.crateCommentFailed();
            return;
        }
        // doAfterTerminate is placed before the callbacks here, but it runs only after the
        // terminal event has passed downstream. The view therefore sees success or failure before
        // the bar is dismissed.
        discoveryLogic.crateChildComment(postId, rootCommentId, toCommentId, content)
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnComplete(() -> mView.crateCommentSuccess())
                .doOnError(e -> mView.crateCommentFailed())
                .subscribe(Subscriber.create());
    }

    @Override
    public void setFavourite(String postId) {
        // The view receives whatever Boolean the logic layer emits, and this chain calls no view
        // method on error.
        discoveryLogic.setFavourite(postId)
                .doOnSuccess(b -> mView.setFavourite(b))
                .subscribe(Subscriber.create());
    }

    @Override
    public void setLike(String postId) {
        discoveryLogic.setLike(postId)
                .doOnSuccess(b -> mView.setLike(b))
                .subscribe(Subscriber.create());
    }

    @Override
    public void setFollow(String userId) {
        discoveryLogic.setFollow(userId)
                .doOnSuccess(b -> mView.setFollow(b))
                .subscribe(Subscriber.create());
    }

    @Override
    public void getShareData(String postId) {
        // Only a successful emission reaches the view; errors are left to the subscriber.
        discoveryLogic.getShareData(postId)
                .doOnSuccess(entity -> mView.getShareDataSuccess(entity))
                .subscribe(Subscriber.create());
    }
}
