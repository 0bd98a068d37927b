/*
 * Defines the question-and-answer list screen: the presenter loads a page of ArticleDetailEntity
 * items after a given last id, and the view shows progress and receives each page.
 */
package com.evberex.karry.discovery.questionanswer;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.discover.ArticleDetailEntity;

import java.util.List;

public interface QuestionAnswerContract {

    interface View extends BaseContract.BaseView<Presenter> {

        void showProgressBar();

        void dismissProgressBar();

        void refreshQAList(List<ArticleDetailEntity> articleDetailEntityPageEntity);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void loadQAData(String lastId);
    }
}
