/*
 * Declares the calls between the post-creation screen and its presenter: loading topics, creating
 * text, image or video posts, and uploading images. A second presenter and view pair covers image
 * upload alone.
 */
package com.evberex.karry.discovery.cratepost;

import com.evberex.karry.BaseContract;
import com.evberex.karry.api.request.PostVideo;
import com.evberex.karry.model.discover.TopicEntity;

import java.util.List;

public class CratePostContract {
    public interface Presenter extends BaseContract.BasePresenter {
        void loadTopicList();

        void crateVideo(PostVideo post);

        void cratePost(String title, String content, int topic, List<String> imgs, boolean isAutoGetLocation);

        void uploadImage(UploadImgTask uploadImgTask);
    }

    public interface View extends BaseContract.BaseView<Presenter> {
        void showToast(int resId);

        void showProgressBar();

        void dismissProgressBar();

        void loadTopicSuccess(List<TopicEntity> topicEntity);

        void cratePostSuccess();

        void refreshUploadStatus();
    }

    public interface WebViewPresenter extends BaseContract.BasePresenter {
        void uploadImage(UploadImgTask uploadImgTask);
    }

    public interface UploadView extends BaseContract.BaseView<Presenter> {
        void showToast(int resId);

        void showProgressBar();

        void dismissProgressBar();

        /**
         * Reports one upload outcome with its URL and a code, plus the item's position within a
         * batch of the given size.
         */
        void onUploadResult(String uploadUrl,int code,int pos,int size);
    }
}
