/*
 * Defines the baby detail screen's presenter and view. The presenter sends requests for the card,
 * energy, note likes, following and note upload tokens, and answers come back through the matching
 * view callbacks or through showError.
 */
package com.beldadex.wj.ui.baby.detail;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyDetailResultBean;
import com.beldadex.wj.domain.BabyPlusEnergyResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;

public interface BabyDetailContract {

    interface BabyDetailPresenter extends BasePresenter {

        /**
         * The whole screen: card, energy users and notes; the reply goes to showResult.
         */
        void getBabyDetail(String babyId);

        /**
         * Loads the card again and shows the server's hint beside the baby's avatar.
         */
        void refreshBabyCard(String babyId);

        void plusEnergy(String babyId);

        void getEnergyUsers(String babyId);

        /**
         * pos is the note row whose upload is sent again once the token is here.
         */
        void getUploadToken(String babyId, int pos);

        /**
         * position is the row to update once the server confirms.
         */
        void likeNote(int position, String noteId);

        void unlikeNote(int position, String noteId);

        void followBaby(String babyId);

        void unfollowBaby(String babyId);
    }

    interface BabyDetailView extends BaseView {

        /**
         * Gets the whole detail bean and serves both the plain energy reload and the card refresh.
         */
        void showEnergyUsers(BabyDetailResultBean babyDetailResultBean);

        /**
         * followFlag 1 is followed, 0 not.
         */
        void updateFollowState(int followFlag);

        void showTooltip(String msg);

        /**
         * Gets the answer's data bean as is, which may be null.
         */
        void showEnergyAdded(BabyPlusEnergyResultBean.DataBean babyPlusEnergyResultBean);

        /**
         * Also called with null when no token came, so the screen can stop its loading.
         */
        void onUploadTokenReceived(GetTokenResultBean tokenBean, int pos);

        void removeNote(int pos);

        /**
         * followFlag here is 1 after a like and 0 after an unlike.
         */
        void updateNoteLikeState(int pos, int followFlag);

        void hideContent();

        void showContent();
    }
}
