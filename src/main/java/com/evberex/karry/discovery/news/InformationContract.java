/*
 * Pairs a view contract and a presenter contract for the relationship list: the presenter loads
 * the list, and the view shows two kinds of progress indicator and receives the loaded entities.
 */
package com.evberex.karry.discovery.news;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.RelationEntity;

import java.util.List;

public interface InformationContract {
    interface View extends BaseContract.BaseView<InformationContract.Presenter> {
        void showProgressBar();

        void dismissProgressBar();

        void showLottieProgressBar();

        void dismissLottieProgressBar();

        void onLoadSuccess(List<RelationEntity> circleEntities);

    }

    interface Presenter extends BaseContract.BasePresenter {
        void loadRelationShipList();

    }
}
