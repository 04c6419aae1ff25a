/*
 * Declares the hot tab's view callbacks and presenter requests, implemented on the presenter side
 * by HotPresenterImpl. The position argument lets like and follow results update one row without
 * reloading the list.
 */
package com.beldadex.wj.ui.home.hot;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * Pairs the view and presenter interfaces for the home hot tab.
 */
public interface HotContract {

    interface HotView extends BaseView {
        // showResult gets the home data (HomeListResultBean), or null when it could not be loaded.
        void showHotList(Object hotListResultBean);

        /**
         * likeTag and followTag are 1 after a like or follow succeeds and 0 after it is undone.
         */
        void updateLikeState(int position, int likeTag);

        void updateFollowState(int position, int followTag);

        void reloadIfEmpty();
    }

    interface HotPresenter extends BasePresenter {
        void loadHomeData();

        void loadHotList(int page, int pageSize);

        // 上报看过的手记
        void reportLookedNotes(String noteIds);

        void like(int position, String noteId);

        void cancelLike(int position, String noteId);

        void follow(int position, String babyId);

        void cancelFollow(int position, String babyId);
    }
}
