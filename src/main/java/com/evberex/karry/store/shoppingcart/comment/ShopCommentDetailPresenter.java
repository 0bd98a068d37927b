/*
 * Presenter for a comment-detail screen. Each method starts a reactive request from StoreLogic or
 * DiscoveryLogic, attaches view callbacks to that request's success, completion or error signals,
 * and subscribes with Subscriber.create(). The view given to the constructor receives every
 * result, and the two logic objects are built once per presenter. The two comment-creating methods
 * check the text locally first, then send a JSON body holding the content and, when present, a
 * positive pid and a non-empty toUid.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

import io.reactivex.functions.Action;

public class ShopCommentDetailPresenter implements ShopDetailContract.Presenter {

    /**
     * Set once by the constructor; every callback below calls it directly.
     */
    private ShopDetailContract.View mView;
    private DiscoveryLogic discoveryLogic = new DiscoveryLogic();
    private StoreLogic mStoreLogic = new StoreLogic();

    public ShopCommentDetailPresenter(ShopDetailContract.View view) {
        this.mView = view;
    }


    @Override
    public void getDetail(String commentid) {
        // The progress bar appears on subscribe and is dismissed by doAfterTerminate, so it closes
        // after both success and error. Only success hands the loaded detail to the view.
        mStoreLogic.getShopCommentInfo(commentid)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(commentDetail -> mView.getDetailSuccess(commentDetail))
                .subscribe(Subscriber.create());

    }

    @Override
    public void getCommentList(String postId, long lastCommentId) {

    }

    @Override
    public void setFavourite(String postId) {
        // Success passes the server's favourite state straight to the view. An error only shows a
        // toast and leaves the view as it was.
        discoveryLogic.setFavourite(postId)
                .doOnSuccess(favoured -> mView.setFavourite(favoured))
                .doOnError(throwable -> ToastMaster.showToastMsg("操作失败"))
                .subscribe(Subscriber.create());
    }

    @Override
    public void setLike(String postId) {

        // likeComment is handled through completion, not a value, so the view is always told true
        // when it completes. It never receives a toggled state from the server.
        mStoreLogic.likeComment(postId)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.setLike(true);
                    }
                })
                .doOnError(throwable -> ToastMaster.showToastMsg("操作失败"))
                .subscribe(Subscriber.create());

    }

    @Override
    public void setFollow(String userId) {
        // The first argument says whether the request succeeded, and the second carries the follow
        // state returned on success. An error sends false, false and shows a toast.
        discoveryLogic.setFollow(userId)
                .doOnSuccess(isFollow -> {
                    mView.setFollow(true, isFollow);
                })
                .doOnError(throwable -> {
                    mView.setFollow(false, false);
                    ToastMaster.showToastMsg("操作失败");
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void getShareData(String postId) {
        // Only success reaches the view; no error callback is attached here.
        discoveryLogic.getShareData(postId)
                .doOnSuccess(shareEntity -> mView.getShareDataSuccess(shareEntity))
                .subscribe(Subscriber.create());

    }

    @Override
    public void crateRootComment(String cid, int pid, String content) {
        // Blank content is rejected before any request is made. The view still gets
        // crateCommentFailed, just as it does when the request errors.
        if (StringUtil.isBlank(content)) {
            ToastMaster.showToastMsg("评论内容不可为空");
            mView.crateCommentFailed();
            return;
        }
        JSONObject object = new JSONObject();

        object.put("content", content);
        // pid is sent only when it is positive. For example, pid 0 gives {"content":"hi"}, while
        // pid 12 gives {"content":"hi","pid":12}.
        if (pid > 0) {
            object.put("pid", pid);
        }

        mStoreLogic.crateRootComment(cid, object)
                .doOnComplete(() -> mView.crateCommentSuccess())
                .doOnError(throwable -> mView.crateCommentFailed())
                .doAfterTerminate(mView::dismissProgressBar)
                .subscribe(Subscriber.create());


    }

    @Override
    public void crateChildComment(String cid, int pid, String toUid, String content) {
        if (StringUtil.isBlank(content)) {
            ToastMaster.showToastMsg("评论内容不可为空");
            mView.crateCommentFailed();
            return;
        }
        JSONObject object = new JSONObject();
        object.put("content", content);
        if (pid > 0) {
            object.put("pid", pid);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so toUid is sent only when it has
        // characters.
        if (!TextUtils.isEmpty(toUid)) {
            object.put("toUid", toUid);
        }
        // Uses the same crateRootComment request as a root comment; only the optional toUid key
        // sets this body apart.
        mStoreLogic.crateRootComment(cid, object)
                .doOnComplete(() -> mView.crateCommentSuccess())
                .doOnError(throwable -> mView.crateCommentFailed())
                .doAfterTerminate(mView::dismissProgressBar)
                .subscribe(Subscriber.create());
    }


}
