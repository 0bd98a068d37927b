/*
 * Loads a page of question-and-answer entries for a view: loadQAData asks DiscoveryLogic for the
 * entries after lastId and passes a successful list to the view's refreshQAList.
 */
package com.evberex.karry.discovery.questionanswer;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;

public class QuestionAnswerPresenter implements QuestionAnswerContract.Presenter {
    private DiscoveryLogic discoveryLogic;

    private QuestionAnswerContract.View mView;

    public QuestionAnswerPresenter(QuestionAnswerContract.View view){
        mView = view;
        discoveryLogic = new DiscoveryLogic();
    }

    @Override
    public void loadQAData(String lastId) {
        // The progress bar appears when the request is subscribed and is hidden once it ends,
        // whether it succeeds or fails.
        discoveryLogic.getQAList(lastId)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(() -> mView.dismissProgressBar())
                .doOnSuccess(questionAnswerEntities1 -> mView.refreshQAList(questionAnswerEntities1))
                .subscribe(Subscriber.create());
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

}
