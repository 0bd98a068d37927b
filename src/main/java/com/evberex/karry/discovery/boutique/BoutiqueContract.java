/*
 * Pairs the boutique presenter with its view. The view asks the presenter for a page of articles,
 * the header data, likes and follows. The presenter answers through the view's callbacks and
 * passes back the same position it received, so the view can update that row. The progress methods
 * let the presenter frame each request.
 */
package com.evberex.karry.discovery.boutique;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.HomeHeaderEntity;

import java.util.List;

public class BoutiqueContract {

    public interface BoutiquePresenter extends BaseContract.BasePresenter {

        void getArticleData(String postsId);

        void setLike(int pos, String postsId);

        void loadHeaderData();

        void setFollow(int position,String userId);
    }

    public interface View extends BaseContract.BaseView<BoutiquePresenter> {
        void refreshArticleSuccess(List<ArticleDetailEntity> dataList);

        void setLikeResult(int pos, boolean result);
        void setFollow(int position,boolean success);

        void showHeaderData(HomeHeaderEntity data);

        void showProgressBar();

        void dismissProgressBar();

        void showLottieProgressBar();

        void dismissLottieProgressBar();

    }

}
