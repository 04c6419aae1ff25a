/*
 * Declares the home concern tab. The presenter pages through the notes of followed babies and
 * handles likes and follows, and the view updates a single row for each action.
 */
package com.beldadex.wj.ui.home.concern;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * Pairs the view and presenter interfaces for the home concern tab; showResult gets a
 * HomeConcernResultBean, or null when the first page is empty.
 */
public interface ConcernContract {

    interface ConcernView extends BaseView {
        /**
         * likeFlag is 1 after a like and 0 after an unlike; followFlag uses the same values.
         */
        void updateLikeState(int position, int likeFlag);

        void updateFollowState(int position, int followFlag);

        void reloadIfEmpty();
    }

    interface ConcernPresenter extends BasePresenter {
        void getConcernList(int page, int pageSize);

        void like(int position, String noteId);

        void unlike(int position, String noteId);

        void follow(int position, String babyId);

        void unfollow(int position, String babyId);
    }
}
