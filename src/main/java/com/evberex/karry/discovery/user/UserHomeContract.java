/*
 * Pairs the user-home screen with its presenter. The presenter loads the profile, post pages and
 * follow changes by user id, and the view receives each result through a matching callback.
 */
package com.evberex.karry.discovery.user;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.UserEntity;

import java.util.List;

public interface UserHomeContract {
    interface View extends BaseContract.BaseView<Presenter> {

        void refreshUserInfo(UserEntity data);

        void refreshUserPosts(List<ArticleDetailEntity> dataList);

        /**
         * When success is false, the activity ignores isFollowed and only reverts the toggle.
         */
        void setFollow(boolean success, boolean isFollowed);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void loadUserInfo(String userId);

        void loadUserPosts(String userId, int page);

        void setFollow(String followerUserId);
    }
}
