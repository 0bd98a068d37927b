/*
 * Turns detail-screen requests into DiscoveryLogic calls and passes results to the view. Every
 * chain ends in Subscriber.create(). Only getDetail shows the progress bar; the comment calls only
 * dismiss it. Blank comments are rejected before any request is sent.
 */
package com.evberex.karry.discovery.detail;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

public class DetailPresenter implements DetailContract.Presenter {
  private DiscoveryLogic discoveryLogic = new DiscoveryLogic();

  private DetailContract.View mView;

  public DetailPresenter(
      DetailContract.View view) {
    mView = view;
  }

  @Override
  public void getDetail(String articleId) {
    discoveryLogic.getArticleDetail(articleId)
        .doOnSubscribe(disposable -> mView.showProgressBar())
        .doAfterTerminate(() -> mView.dismissProgressBar())
        .doOnSuccess(entity -> mView.getDetailSuccess(entity))
        .subscribe(Subscriber.create());
  }

  @Override
  public void setFavourite(String articleId) {
    discoveryLogic.setFavourite(articleId)
        .doOnSuccess(entity -> mView.setFavourite(entity))
        .subscribe(Subscriber.create());
  }

  @Override
  public void setLike(String articleId) {
    discoveryLogic.setLike(articleId)
        .doOnSuccess(entity -> mView.setLike(entity))
        .subscribe(Subscriber.create());
  }

  @Override
  public void setFollow(String authorId) {
    discoveryLogic.setFollow(authorId)
        .doOnSuccess(isSuccess -> mView.setFollow(true, isSuccess))
        .doOnError(throwable -> mView.setFollow(false, false))
        .subscribe(Subscriber.create());
  }

  @Override
  public void getShareData(String articleId) {
    discoveryLogic.getShareData(articleId)
        .doOnSuccess(shareEntity -> mView.getShareDataSuccess(shareEntity))
        .subscribe(Subscriber.create());
  }

  @Override
  public void getCommentList(String articleId, long commentId) {
    discoveryLogic.getCommentList(articleId, commentId)
        .doAfterTerminate(() -> mView.dismissProgressBar())
        .doOnSuccess(entity -> mView.getCommentListSuccess(entity.children))
        .subscribe(Subscriber.create());
  }

  @Override
  public void crateRootComment(String articleId, String content) {
    // Content that is empty or only whitespace is rejected with a toast and a failure callback,
    // and no request is made.
    if (StringUtil.isBlank(content)) {
      ToastMaster.showToastMsg("评论内容不可为空");
      mView.crateCommentFailed();
      return;
    }
    discoveryLogic.crateRootComment(articleId, content)
        .doOnComplete(() -> mView.crateCommentSuccess())
        .doOnError(throwable -> mView.crateCommentFailed())
        .doAfterTerminate(() -> mView.dismissProgressBar())
        .subscribe(Subscriber.create());
  }

  @Override
  public void crateChildComment(String articleId, long rootCommentId, long toUserId, String content) {
    if (StringUtil.isBlank(content)) {
      ToastMaster.showToastMsg("评论内容不可为空");
      mView.crateCommentFailed();
      return;
    }
    discoveryLogic.crateChildComment(articleId, rootCommentId, toUserId, content)
        .doAfterTerminate(() -> mView.dismissProgressBar())
        .doOnComplete(() -> mView.crateCommentSuccess())
        .doOnError(throwable -> mView.crateCommentFailed())
        .subscribe(Subscriber.create());
  }

}
