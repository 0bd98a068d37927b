/*
 * Pairs the follow-list screen with its presenter: the presenter fetches pages and toggles
 * follows, then reports the results back through the view's two callbacks.
 */
package com.evberex.karry.mine.follow;

import com.evberex.karry.BaseContract;
import com.evberex.karry.model.User;

import java.util.List;

public interface FollowListContract {

    interface View extends BaseContract.BaseView {
        void refreshList(List<User> list);

        void setFollow(boolean success, int pos, boolean follow);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void getFollowList(int page);

        void getFansList(int page);

        void setFollow(int pos, String userId);
    }
}
