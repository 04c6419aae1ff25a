/*
 * Pairs the follow screen's view and presenter: the presenter loads pages and sends follow or
 * unfollow requests, and passes the row position back to the view's success callbacks.
 */
package com.beldadex.wj.ui.home.baby.follow;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface FollowContract {
    interface FollowViewContract extends BaseView {
        public void onFollowSuccess(int position);

        public void onUnfollowSuccess(int position);
    }

    interface FollowPresenterContract extends BasePresenter {
        public void loadFollows(int page, int pageSize, String userId);

        public void follow(int position, String followId, String followType);

        public void unfollow(int position, String followId, String followType);
    }
}
