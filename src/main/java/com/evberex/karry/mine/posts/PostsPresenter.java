/*
 * Runs the my-posts requests through AccountLogic and passes the results back to the view. For
 * each request it records a dispose action, then shows progress when the request starts. It hides
 * progress when the request ends either way, and forwards the result on success. unsubscribe
 * disposes every recorded request at once.
 */
package com.evberex.karry.mine.posts;

import java.util.ArrayList;
import java.util.List;

import com.evberex.karry.Subscriber;
import com.evberex.karry.login.AccountLogic;

public class PostsPresenter implements PostsContract.Presenter {

   private final PostsContract.View mView;
   private final AccountLogic accountLogic;
   private final List<Runnable> mDisposables = new ArrayList<>();

    public PostsPresenter(PostsContract.View mView) {
        this.mView = mView;
        this.accountLogic = new AccountLogic();
    }


    @Override
    public void loadData(int page) {
        // The list reaches refreshDataList only on success; on failure only dismissProgressBar
        // runs, so the current list stays as it was.
        accountLogic.getMyPosts(page)
                .doOnSubscribe(disposable -> {
                    // Each subscription's dispose is kept so unsubscribe can cancel it; entries
                    // build up, one per request, until unsubscribe clears them.
                    mDisposables.add(disposable::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(mView::refreshDataList)
                .subscribe(Subscriber.create());
    }

    @Override
    public void delPost(int position,String postId) {
        accountLogic.delMyPosts(postId)
                .doOnSubscribe(disposable -> {
                    mDisposables.add(disposable::dispose);
                    mView.showProgressBar();
                })
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnComplete(()->{
                    // The position comes from when the user confirmed, so the view removes that
                    // row once the server reports completion.
                    mView.delPostSuccess(position);
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Runs every stored dispose, including those of finished requests, then empties the list
        // so nothing is disposed twice.
        for (Runnable dispose : mDisposables) {
            dispose.run();
        }
        mDisposables.clear();
    }
}
