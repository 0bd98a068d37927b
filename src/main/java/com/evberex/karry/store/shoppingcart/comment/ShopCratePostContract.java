/*
 * Pairs the presenter and view interfaces for a create-post screen. The presenter extends
 * BaseContract.BasePresenter, and the view extends BaseContract.BaseView typed on that presenter.
 */
package com.evberex.karry.store.shoppingcart.comment;

import com.evberex.karry.BaseContract;
import com.evberex.karry.api.request.PostVideo;
import com.evberex.karry.discovery.cratepost.UploadImgTask;
import com.evberex.karry.model.discover.TopicEntity;

import java.util.List;

public class ShopCratePostContract {

    public interface Presenter extends BaseContract.BasePresenter {

        void crateVideo(PostVideo postVideo);

        void loadTopicList();

        void cratePost(String title, String content, int topic, List<String> pics);

        void uploadImage(UploadImgTask task);

    }

    public interface View extends BaseContract.BaseView<Presenter> {

        void dismissProgressBar();

        void showProgressBar();

        /**
         * Takes a resource id, not a text string.
         */
        void showToast(int id);

        void loadTopicSuccess(List<TopicEntity> data);

        void refreshUploadStatus();

        void cratePostSuccess();
    }

}
